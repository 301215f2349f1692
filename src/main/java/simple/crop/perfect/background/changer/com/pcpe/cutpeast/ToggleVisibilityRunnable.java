/*
 * UI-thread task that LoadingStateHandler queues when a step is reverted. Step 0 removes the brush
 * layout, step 1 shows it, and any other value leaves it unchanged.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import android.view.View;

class ToggleVisibilityRunnable implements Runnable {
    final LoadingStateHandler host;
    private final int step;

    ToggleVisibilityRunnable(LoadingStateHandler loadingStateHandler, int step) {
        this.host = loadingStateHandler;
        this.step = step;
    }

    @Override
    public void run() {
        if (this.step == 0) {
            this.host.activity.brushLayout.setVisibility(View.GONE);
        }
        if (this.step == 1) {
            this.host.activity.brushLayout.setVisibility(View.VISIBLE);
        }
    }
}
