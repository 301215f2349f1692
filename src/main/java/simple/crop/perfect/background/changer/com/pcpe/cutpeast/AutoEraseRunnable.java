/*
 * Moves a flood erase off the UI thread: floodErase builds a new bitmap from its own pixel array,
 * and only the runnable posted at the end touches the view.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import android.graphics.Bitmap;

/**
 * Runs an auto erase on a worker thread and posts its result back to the view.
 */
class AutoEraseRunnable implements Runnable {
    final EraseView view;
    private final Bitmap base;
    private final int x;
    private final int y;
    private final int limit;

    AutoEraseRunnable(EraseView eraseView, Bitmap base, int x, int y, int limit) {
        this.view = eraseView;
        this.base = base;
        this.x = x;
        this.y = y;
        this.limit = limit;
    }

    @Override
    public void run() {
        Bitmap result = EraseView.floodErase(this.base, this.x, this.y, this.limit);
        // post queues the result on the view's UI thread.
        this.view.post(new ShowAutoEraseRunnable(this.view, result));
    }
}
