/*
 * Forwards a swatch tap to ExploreAdapter.onColorTapped with the image view's id, which the
 * adapter set to the cell's color value.
 */
package simple.crop.perfect.background.changer.com.pcpe.morefunction;

import android.view.View;
import android.widget.ImageView;

class ExploreClickListener implements View.OnClickListener {
    final ExploreAdapter adapter;
    private final ImageView imageView;

    ExploreClickListener(ExploreAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        this.adapter.onColorTapped(this.imageView.getId());

    }

}
