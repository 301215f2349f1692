/*
 * Gesture callback that turns detector readings into a TransformInfo and applies it through
 * TouchTransformListener.transformView. On each update it reads that listener's enable flags and
 * scale limits.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

class TransformGestureListener extends SimpleTransformGestureListener {

	final TouchTransformListener touchListener;
	private float startX;
	private float startY;
	private Vector2D lastVector = new Vector2D();

	TransformGestureListener(TouchTransformListener listener) {
		this.touchListener = listener;
	}

	@Override
	public boolean onGestureBegin(View view, TransformGestureDetector gestureDetector) {
		// The focus point and span vector at gesture start are kept. Translation and the pivot are
		// both measured from this start focus.
		startX = gestureDetector.getFocusX();
		startY = gestureDetector.getFocusY();
		lastVector.set(gestureDetector.getCurrentSpanVector());
		return true;
	}

	@Override
	public boolean onGestureUpdate(View view, TransformGestureDetector gestureDetector) {
		TransformInfo transformState = new TransformInfo(touchListener);
		// A disabled feature falls back to its identity value: scale 1, angle 0 or no movement.
		transformState.deltaScale = touchListener.scalingEnabled ? gestureDetector.getScaleFactor() : 1.0f;
		// Rotation is the angle from the span vector recorded at gesture begin to the current one,
		// because lastVector is set only in onGestureBegin.
		transformState.deltaAngle = touchListener.rotationEnabled ? Vector2D.angleBetween(lastVector, gestureDetector.getCurrentSpanVector()) : 0.0f;
		transformState.deltaX = touchListener.translationEnabled ? gestureDetector.getFocusX() - startX : 0.0f;
		transformState.deltaY = touchListener.translationEnabled ? gestureDetector.getFocusY() - startY : 0.0f;
		transformState.pivotX = startX;
		transformState.pivotY = startY;
		transformState.minimumScale = touchListener.minScale;
		transformState.maximumScale = touchListener.maxScale;

		TouchTransformListener.transformView(view, transformState);

		return false;
	}
	
}
