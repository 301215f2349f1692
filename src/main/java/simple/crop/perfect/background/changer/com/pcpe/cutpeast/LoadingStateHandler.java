/*
 * Receives step callbacks, possibly off the UI thread, and moves each onto the UI thread: an
 * advanced step becomes a HideProgressRunnable and a reverted step a ToggleVisibilityRunnable.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

class LoadingStateHandler implements LoadingStateListener {
    final ACt_Erase activity;

    LoadingStateHandler(ACt_Erase aCt_Erase) {
        this.activity = aCt_Erase;
    }

    @Override
    public void onStepAdvanced(int interationStep) {
        this.activity.runOnUiThread(new HideProgressRunnable(this, interationStep));
    }

    @Override
    public void onStepReverted(int step) {
        this.activity.runOnUiThread(new ToggleVisibilityRunnable(this, step));
    }
}
