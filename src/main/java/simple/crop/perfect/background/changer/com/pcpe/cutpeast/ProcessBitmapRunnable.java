/*
 * Runs the activity's processBitmap on the source bitmap and size, stores the result in slot 0 of
 * the shared array, then dismisses the progress dialog.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

class ProcessBitmapRunnable implements Runnable {
    final Act_Fether activity;
    private final ProgressDialog progress;
    private final Bitmap[] results;
    private final Bitmap source;
    private final int size;

    ProcessBitmapRunnable(Act_Fether activity, Bitmap[] results, Bitmap bitmap, int size, ProgressDialog progressDialog) {
        this.activity = activity;
        this.results = results;
        this.source = bitmap;
        this.size = size;
        this.progress = progressDialog;
    }

    @Override
    public void run() {
        this.results[0] = this.activity.processBitmap(this.source, this.size);
        // Dismissing after the store means a dismiss listener reading the array sees the new
        // bitmap; if processBitmap throws, the dialog is never dismissed.
        this.progress.dismiss();
    }
}
