package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;
import android.widget.ProgressBar;

/**
 * Converts loaded byte counts into a percentage for the bar.
 */
class AdsImageProgressListener implements com.a.a.b.f.b {
    final AdsGridAdapter adapter;
    private final ProgressBar progressBar;

    AdsImageProgressListener(AdsGridAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    @Override
    public void a(String imageUri, View view, int current, int total) {
        // For example, 512 of 2048 gives 25.
        progressBar.setProgress(Math.round(100.0f * current / total));
    }
}
