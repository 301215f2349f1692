/*
 * Reports the download progress of one ad icon as a whole percentage on the tile's progress bar.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class AdsImageProgressListener implements ImageLoadingProgressListener {
    final AdsGridAdapter adapter;
    private final ProgressBar progressBar;

    AdsImageProgressListener(AdsGridAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // For example, current 512 of total 2048 gives round(25.0), which is 25.
        progressBar.setProgress(Math.round(100.0f * current / total));
    }
}
