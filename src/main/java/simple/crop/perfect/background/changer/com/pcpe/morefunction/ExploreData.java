/*
 * Sticker drawable ids, fixed at build time from the generated R class. A new sticker needs its
 * drawable and an entry in this array.
 */
package simple.crop.perfect.background.changer.com.pcpe.morefunction;

import simple.crop.perfect.background.changer.com.pcpe.R;

/**
 * The drawables of the sticker grid (StickerAdapter).
 */
public class ExploreData {
    public static final int[] items = {
            R.drawable.pcpe_sticker_1, R.drawable.pcpe_sticker_2, R.drawable.pcpe_sticker_3,
            R.drawable.pcpe_sticker_4, R.drawable.pcpe_sticker_5, R.drawable.pcpe_sticker_6,
            R.drawable.pcpe_sticker_7, R.drawable.pcpe_sticker_8};
}
