/*
 * Animates a fling on a TouchImageView. The constructor starts a scroller from the image's current
 * translation, within bounds that keep an oversized image covering the view. Each run applies the
 * scroller's movement since the last frame to the matrix and reposts itself until the scroller
 * stops. cancel ends the fling early and puts the view back in the NONE state.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.graphics.Matrix;

class FlingRunnable implements Runnable {
    final TouchImageView view;
    TouchScroller scroller;
    int lastX;
    int lastY;

    FlingRunnable(TouchImageView view, int velocityX, int velocityY) {
    	this.view = view;
		view.setState(ImageState.FLING);
        scroller = new TouchScroller(view, view.context);
        view.matrix.getValues(view.matrixValues);
        int startX = (int) view.matrixValues[Matrix.MTRANS_X];
        int startY = (int) view.matrixValues[Matrix.MTRANS_Y];
        int minX, maxX, minY, maxY;

        // If the image is wider than the view, the translation may range from viewWidth minus the
        // image width up to 0: a 1500 pixel image in a 1000 pixel view gives -500 to 0. Otherwise
        // both bounds equal the start, so there is no horizontal fling.
        if (view.getImageWidth() > view.viewWidth) {
            minX = view.viewWidth - (int) view.getImageWidth();
            maxX = 0;
        } else {
            minX = maxX = startX;
        }

        if (view.getImageHeight() > view.viewHeight) {
            minY = view.viewHeight - (int) view.getImageHeight();
            maxY = 0;
        } else {
            minY = maxY = startY;
        }

        scroller.fling(startX, startY, velocityX, velocityY, minX,
                maxX, minY, maxY);
        lastX = startX;
        lastY = startY;
    }

    public void cancel() {
        if (scroller != null) {
        	view.setState(ImageState.NONE);
            scroller.forceFinished(true);
        }
    }

    @Override
    public void run() {
        if (view.matrixChangeListener != null) {
        	view.matrixChangeListener.onMatrixChanged();
        }
        if (scroller.isFinished()) {
            // Nulling the scroller ends the loop; cancel checks for null, so calling it afterwards
            // does nothing.
            scroller = null;
            return;
        }

        if (scroller.computeScrollOffset()) {
            int newX = scroller.getCurrX();
            int newY = scroller.getCurrY();
            int transX = newX - lastX;
            int transY = newY - lastY;
            lastX = newX;
            lastY = newY;
            view.matrix.postTranslate(transX, transY);
            view.fixTranslation();
            view.setImageMatrix(view.matrix);
            view.postOnAnimationCompat(this);
        }
    }
}
