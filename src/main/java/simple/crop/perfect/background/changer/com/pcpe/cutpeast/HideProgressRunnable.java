/*
 * UI-thread task that LoadingStateHandler queues when a step advances; only step 5 has an effect,
 * removing the activity's options layout.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import android.view.View;

class HideProgressRunnable implements Runnable {
    final LoadingStateHandler host;
    private final int interationStep;

    HideProgressRunnable(LoadingStateHandler loadingStateHandler, int step) {
        this.host = loadingStateHandler;
        this.interationStep = step;
    }

    @Override
    public void run() {
        // Any other step value leaves the layout as it is; GONE also frees the space it took.
        if (this.interationStep == 5) {
            this.host.activity.optionsLayout.setVisibility(View.GONE);
        }
    }
}
