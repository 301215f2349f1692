/*
 * Carries only data: the listener's code writes and reads the package-visible fields directly, and
 * every field is zero until it is set.
 */
package simple.crop.perfect.background.changer.com.pcpe;

/**
 * One update of a two-finger gesture, as TouchTransformListener.transformView applies it to a
 * view: offsets, a scale factor and an angle about a pivot, and the bounds of the view's scale.
 */
class TransformInfo {
	float deltaX;
	float deltaY;
	float deltaScale;
	float deltaAngle;
	float pivotX;
	float pivotY;
	float minimumScale;
	float maximumScale;

	// Made for the listener whose settings filled it in; it keeps nothing of it.
	TransformInfo(TouchTransformListener listener) {
	}
}
