/*
 * Puts an auto erase's result bitmap into the view and closes the progress dialog, posted to the
 * main thread.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import android.graphics.Bitmap;

/**
 * On the main thread: shows the result of an auto erase and closes its progress dialog.
 */
class ShowAutoEraseRunnable implements Runnable {
    final EraseView view;
    private final Bitmap result;

    ShowAutoEraseRunnable(EraseView eraseView, Bitmap result) {
        this.view = eraseView;
        this.result = result;
    }

    @Override
    public void run() {
        // The bitmap is set before refresh so the redraw shows it, and the dialog stays up until
        // then.
        this.view.current = this.result;
        this.view.refresh();
        this.view.progressDialog.dismiss();
    }
}
