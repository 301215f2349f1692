/*
 * Drives one-finger dragging on a TouchImageView and routes every touch event. The scale and
 * gesture detectors see each event first, and drag handling runs only in the NONE, DRAG or FLING
 * states. The resulting matrix is then applied, and the optional user touch listener and matrix
 * listener are told. Returning true keeps the view receiving the rest of each gesture.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class TouchListener implements View.OnTouchListener {
    final TouchImageView view;
    private PointF lastTouch;

    TouchListener(TouchImageView view) {
    	this.view = view;
        lastTouch = new PointF();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
	public boolean onTouch(View v, MotionEvent event) {
		view.scaleDetector.onTouchEvent(event);
		view.gestureDetector.onTouchEvent(event);
		PointF curTouch = new PointF(event.getX(), event.getY());

		if (view.state == ImageState.NONE || view.state == ImageState.DRAG || view.state == ImageState.FLING) {
		    switch (event.getAction()) {
		        case MotionEvent.ACTION_DOWN:
		            // A new touch stops any running fling, so the finger catches the moving image.
		            lastTouch.set(curTouch);
		            if (view.flingRunnable != null) {
		            	view.flingRunnable.cancel();
		            }
		            view.setState(ImageState.DRAG);
		            break;

		        case MotionEvent.ACTION_MOVE:
		            if (view.state == ImageState.DRAG) {
		                float deltaX = curTouch.x - lastTouch.x;
		                float deltaY = curTouch.y - lastTouch.y;
		                // Each axis delta is limited by fixDragTranslation against the view and
		                // image size, and fixTranslation then corrects the whole matrix.
		                float fixTransX = view.fixDragTranslation(deltaX, view.viewWidth, view.getImageWidth());
		                float fixTransY = view.fixDragTranslation(deltaY, view.viewHeight, view.getImageHeight());
		                view.matrix.postTranslate(fixTransX, fixTransY);
		                view.fixTranslation();
		                // Storing the point on each move makes the next delta relative to this
		                // event, not to the first touch.
		                lastTouch.set(curTouch.x, curTouch.y);
		            }
		            break;

		        case MotionEvent.ACTION_UP:
		        case MotionEvent.ACTION_POINTER_UP:
		        	view.setState(ImageState.NONE);
		            break;
		    }
		}

		view.setImageMatrix(view.matrix);

		// User-defined OnTouchListener
		if (view.userTouchListener != null) {
			view.userTouchListener.onTouch(v, event);
		}
		// MatrixChangeListener is set: TouchImageView dragged by user.
		if (view.matrixChangeListener != null) {
			view.matrixChangeListener.onMatrixChanged();
		}
		return true; // indicate event was handled
    }
}
