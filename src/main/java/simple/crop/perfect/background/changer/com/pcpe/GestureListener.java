/*
 * Turns gestures recognised on a TouchImageView into actions. Single taps and double-tap events go
 * to an optional user listener, and single taps fall back to the view's click. A long press
 * triggers a long click, a fling replaces any running FlingRunnable, and a double tap animates the
 * zoom.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureListener extends GestureDetector.SimpleOnGestureListener {
    final TouchImageView view;

    GestureListener(TouchImageView view) {
    	this.view = view;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (view.doubleTapListener != null) {
            return view.doubleTapListener.onSingleTapConfirmed(e);
        }
        return view.performClick();
    }

    @Override
    public void onLongPress(MotionEvent e) {
    	view.performLongClick();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
    		float velocityY) {
        if (view.flingRunnable != null) {
            view.flingRunnable.cancel();
        }
        view.flingRunnable = new FlingRunnable(view, (int) velocityX, (int) velocityY);
        view.postOnAnimationCompat(view.flingRunnable);
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        boolean consumed = false;
        if (view.doubleTapListener != null) {
            consumed = view.doubleTapListener.onDoubleTap(e);
        }
        // The zoom toggles only from the NONE state. At exactly the minimum zoom it goes to the
        // maximum; otherwise it goes to the minimum, so with a minimum of 1 a zoom of 1.5 goes
        // back to 1. The event counts as consumed even if the user listener returned false.
        if (view.state == ImageState.NONE) {
            float targetZoom = (view.currentZoom == view.minZoom) ? view.maxZoom
                    : view.minZoom;
            ZoomAnimation doubleTap = new ZoomAnimation(view, targetZoom, e.getX(), e.getY(), false);
            view.postOnAnimationCompat(doubleTap);
            consumed = true;
        }
        return consumed;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        if (view.doubleTapListener != null) {
            return view.doubleTapListener.onDoubleTapEvent(e);
        }
        return false;
    }
}
