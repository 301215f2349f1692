/*
 * A subclass supplies step, the history move; run executes it on the calling thread, queues the
 * view refresh on the UI thread, and dismisses the dialog.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import android.app.ProgressDialog;

/**
 * Shared owner of UndoTask and RedoTask: runs one history step of the editor view on a worker
 * thread, then refreshes the view on the UI thread and closes the progress dialog.
 */
abstract class EditorHost implements Runnable {
    final ACt_Erase activity;
    private final ProgressDialog dialog;

    EditorHost(ACt_Erase activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    abstract void step();

    @Override
    public void run() {
        step();
        // Views may only be updated on the UI thread.
        this.activity.runOnUiThread(new ContentRefreshRunnable(this));
        this.dialog.dismiss();
    }
}
