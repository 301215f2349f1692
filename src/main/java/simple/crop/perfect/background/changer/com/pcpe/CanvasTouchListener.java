/*
 * onTouch first feeds every event to a TransformGestureDetector, whose listener handles the
 * two-finger scale and rotation. It then handles the one-finger drag itself with lastTouchX,
 * lastTouchY and activePointerId. Each event also calls select, which writes the layer's images
 * into Pcpe_Class_13's statics and updates that editor's bars, panels and tutorial step.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * A cut-out layer of the portrait editor: one finger drags it, two fingers scale and rotate it as
 * in TouchTransformListener, the landscape editor's twin. Every touch also selects the layer in
 * Pcpe_Class_13's static state instead of the landscape editor's.
 */
class CanvasTouchListener extends TouchTransformListener {
	private final TransformGestureDetector gestureDetector =
			new TransformGestureDetector(new TransformGestureListener(this));
	private float lastTouchX;
	private float lastTouchY;
	/**
	 * Id of the finger that drives the drag; it is INVALID_POINTER_ID between gestures.
	 */
	private int activePointerId = MotionEvent.INVALID_POINTER_ID;

	/**
	 * The layer holds the source bitmap at child 0 and its masked copy at child 1. The adjust
	 * panel opens with its bars on the layer's own opacity and edge width, and tutorial step 2
	 * (the layer still to be tapped) moves to step 3 (a bar still to be moved).
	 */
	private static void select(RelativeLayout layer) {
		Pcpe_Class_13.previewImage = (ImageView) layer.getChildAt(1);
		Pcpe_Class_13.cachedBitmap = ((BitmapDrawable) ((ImageView) layer.getChildAt(0))
				.getDrawable()).getBitmap();
		Pcpe_Class_13.blurSeekBar.setProgress(
				Pcpe_Class_13.blurSeekBar.getMax() - Pcpe_Class_13.previewImage.getImageAlpha());
		Pcpe_Class_13.secondarySeekBar.setProgress(
				Integer.parseInt(Pcpe_Class_13.previewImage.getContentDescription().toString()));
		Pcpe_Class_13.tutorialLayout.setVisibility(View.GONE);
		Pcpe_Class_13.tutorialActive = true;
		Pcpe_Class_13.seekBarPanel.setVisibility(View.VISIBLE);
		Pcpe_Class_13.backgroundChanged = false;
		Pcpe_Class_13.removeButton.setVisibility(View.VISIBLE);
		// An unset "tut" reads as 9, so only a stored 2 advances the tutorial.
		if (Pcpe_Class_13.preferences.getInt("tut", 9) == 2) {
			Pcpe_Class_13.adjustText.setVisibility(View.GONE);
			Pcpe_Class_13.imageClickText.setVisibility(View.GONE);
			Pcpe_Class_13.seekBarClickText.setVisibility(View.VISIBLE);
			SharedPreferences.Editor editor = Pcpe_Class_13.preferences.edit();
			editor.putInt("tut", 3);
			editor.commit();
		}
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouch(View view, MotionEvent event) {
		// The detector sees the event before the drag code, so isInProgress below already reflects
		// this event.
		gestureDetector.onTouchEvent(view, event);
		// The touched layer is drawn above its siblings from now on.
		view.bringToFront();
		select((RelativeLayout) view);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastTouchX = event.getX();
			lastTouchY = event.getY();
			activePointerId = event.getPointerId(0);
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// When the tracked finger lifts, the drag goes on with the other one.
			if (event.getPointerId(event.getActionIndex()) == activePointerId) {
				// With two fingers down, lifting the one at index 0 hands the drag to index 1, and
				// lifting any other index hands it to 0.
				int other = event.getActionIndex() == 0 ? 1 : 0;
				lastTouchX = event.getX(other);
				lastTouchY = event.getY(other);
				activePointerId = event.getPointerId(other);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			int index = event.findPointerIndex(activePointerId);
			// The view follows the finger, so the touch in view space is again at lastTouch and the
			// difference is the new movement, mapped through the view's scale and rotation.
			if (index != -1 && !gestureDetector.isInProgress()) {
				float[] delta = { event.getX(index) - lastTouchX, event.getY(index) - lastTouchY };
				// getX is measured in the view's own unscaled space; at scale 2, for example, a
				// 10-pixel finger move reads as 5 and maps back to 10.
				view.getMatrix().mapVectors(delta);
				view.setTranslationX(view.getTranslationX() + delta[0]);
				view.setTranslationY(view.getTranslationY() + delta[1]);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			activePointerId = MotionEvent.INVALID_POINTER_ID;
			break;
		}
		// Returning true keeps the rest of the gesture's events coming to this listener.
		return true;
	}
}
