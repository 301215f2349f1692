package simple.crop.perfect.background.changer.com.pcpe;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Shows the progress bar while an icon loads and hides it afterwards.
 */
class AdsImageLoadListener extends com.a.a.b.f.c {
    final AdsGridAdapter adapter;
    private final ProgressBar progressBar;

    AdsImageLoadListener(AdsGridAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    /**
     * Resets the bar to 0 and makes it visible.
     */
    @Override
    public void a(String imageUri, View view) {
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the bar once a bitmap is delivered.
     */
    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Also hides the bar when given a failure reason, so it never stays spinning.
     */
    @Override
    public void a(String imageUri, View view, com.a.a.b.a.b failReason) {
        progressBar.setVisibility(View.GONE);
    }
}
