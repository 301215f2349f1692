/*
 * One shared array of colours for the text, background and shadow grids, built once when the class
 * loads.
 */
package simple.crop.perfect.background.changer.com.pcpe.morefunction;

import android.graphics.Color;

/**
 * The colours of the text, background and shadow grids. The first two are the markers that the
 * editors test: #123123 (cell 0, shown as an image) opens the text colour picker and clears the
 * background or shadow; #f2f1f0 opens the background or shadow colour picker.
 */
public class ColorPalette {
    /**
     * The two markers must stay at indexes 0 and 1 and differ from every real swatch, because the
     * editors find them by comparing colour values. Real colours may be added or reordered after
     * them.
     */
    public static final int[] items = {
            Color.parseColor("#123123"), Color.parseColor("#f2f1f0"),
            Color.BLACK, Color.WHITE, Color.GRAY, Color.parseColor("#e53935"),
            Color.parseColor("#fb8c00"), Color.parseColor("#fdd835"), Color.parseColor("#43a047"),
            Color.parseColor("#00acc1"), Color.parseColor("#1e88e5"), Color.parseColor("#3949ab"),
            Color.parseColor("#8e24aa"), Color.parseColor("#d81b60"), Color.parseColor("#6d4c41")};
}
