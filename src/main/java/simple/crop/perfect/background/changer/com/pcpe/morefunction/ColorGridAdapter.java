/*
 * Background colour swatch grid. It reuses ExploreAdapter's cells and only chooses which callback
 * a tapped colour goes to.
 */
package simple.crop.perfect.background.changer.com.pcpe.morefunction;

import android.content.Context;

/**
 * Grid of background colour swatches: the cells of ExploreAdapter, with a tapped colour going to
 * onBackgroundColorChanged.
 */
public class ColorGridAdapter extends ExploreAdapter {

    public ColorGridAdapter(Context context, int defaultColor, int[] colors, EditorCallbacks callbacks) {
        super(context, defaultColor, colors, callbacks);
    }

    @Override
    void onColorTapped(int color) {
        // callbacks is the EditorCallbacks given to the constructor and kept by ExploreAdapter.
        callbacks.onBackgroundColorChanged(color);
    }
}
