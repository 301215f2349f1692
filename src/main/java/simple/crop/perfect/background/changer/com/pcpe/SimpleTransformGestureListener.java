/*
 * Base listener with default answers: a subclass that overrides nothing accepts every gesture at
 * begin and returns false from each update.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

/**
 * Callbacks of a TransformGestureDetector, doing nothing until overridden. Begin returns whether
 * the gesture is taken; the detector does not read what update returns.
 */
public class SimpleTransformGestureListener {

	public boolean onGestureBegin(View view, TransformGestureDetector detector) {
		return true;
	}

	public boolean onGestureUpdate(View view, TransformGestureDetector detector) {
		return false;
	}
}
