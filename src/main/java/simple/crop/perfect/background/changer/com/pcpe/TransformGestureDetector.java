/*
 * Turns the touch events of a view into one begin call and a stream of update calls for a
 * two-finger gesture, and the listener reads the gesture's current numbers back through the
 * getters. onTouchEvent must get every event: a begin measures the two pointers and fixes the
 * reference span, each later move measures again before calling the listener, and any lift or
 * cancel ends the gesture.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.MotionEvent;
import android.view.View;

/**
 * Follows a two-finger gesture from the touch events of a view. It starts when a second finger
 * goes down and ends when either lifts. It measures the first two pointers: the focus is their
 * midpoint, the span vector runs from the first to the second, and the scale factor is the span
 * length over the span length at the begin.
 */
public class TransformGestureDetector {

	private final SimpleTransformGestureListener listener;
	private boolean inProgress;
	private float focusX;
	private float focusY;
	private float spanX;
	private float spanY;
	private float referenceSpan;

	public TransformGestureDetector(SimpleTransformGestureListener listener) {
		this.listener = listener;
	}

	public void onTouchEvent(View view, MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_POINTER_DOWN:
			if (!inProgress && event.getPointerCount() == 2) {
				measure(event);
				referenceSpan = getCurrentSpan();
				// The listener can decline by returning false, and then moves are ignored until a
				// new begin.
				inProgress = listener.onGestureBegin(view, this);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (inProgress) {
				measure(event);
				listener.onGestureUpdate(view, this);
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			inProgress = false;
			break;
		}
	}

	private void measure(MotionEvent event) {
		spanX = event.getX(1) - event.getX(0);
		spanY = event.getY(1) - event.getY(0);
		focusX = (event.getX(0) + event.getX(1)) / 2.0f;
		focusY = (event.getY(0) + event.getY(1)) / 2.0f;
	}

	private float getCurrentSpan() {
		return (float) Math.hypot(spanX, spanY);
	}

	public boolean isInProgress() {
		return inProgress;
	}

	public float getFocusX() {
		return focusX;
	}

	public float getFocusY() {
		return focusY;
	}

	/** A new vector each call, as Vector2D.angleBetween normalizes its arguments in place. */
	public Vector2D getCurrentSpanVector() {
		Vector2D vector = new Vector2D();
		vector.set(spanX, spanY);
		return vector;
	}

	public float getScaleFactor() {
		// Relative to the begin, not to the last update: a span of 100 at the begin and 150 now
		// gives 1.5.
		return getCurrentSpan() / referenceSpan;
	}
}
