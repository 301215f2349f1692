/*
 * Shadow colour swatch grid. It reuses ExploreAdapter's cells and only routes a tapped colour to
 * onShadowColorChanged.
 */
package simple.crop.perfect.background.changer.com.pcpe.morefunction;

import android.content.Context;

/**
 * Grid of shadow colour swatches: the cells of ExploreAdapter, with a tapped colour going to
 * onShadowColorChanged.
 */
public class ShadowGridAdapter extends ExploreAdapter {

    public ShadowGridAdapter(Context context, int defaultColor, int[] colors, EditorCallbacks callbacks) {
        super(context, defaultColor, colors, callbacks);
    }

    @Override
    void onColorTapped(int color) {
        // callbacks is the EditorCallbacks passed to the constructor and kept by ExploreAdapter.
        callbacks.onShadowColorChanged(color);
    }
}
