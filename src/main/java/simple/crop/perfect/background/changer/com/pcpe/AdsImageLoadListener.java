/*
 * Drives one ad tile's progress bar from the image loader's events. When loading starts, it resets
 * the bar to zero and shows it. It hides the bar again once the load completes or fails, so a
 * broken icon does not leave the bar on screen.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class AdsImageLoadListener extends SimpleImageLoadingListener {
    final AdsGridAdapter adapter;
    private final ProgressBar progressBar;

    AdsImageLoadListener(AdsGridAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        progressBar.setVisibility(View.GONE);
    }
}
