/*
 * One-finger drags are applied as translation inside onTouch. Every event also goes to
 * TransformGestureDetector, whose TransformGestureListener applies pivot, move, clamped scale and
 * rotation through transformView. That listener reads the public flags and scale limits on each
 * update. onTouch expects the view to be a RelativeLayout whose child 0 is an ImageView holding a
 * BitmapDrawable, and whose child 1 is an ImageView whose content description is an integer.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Drags the touched view with one finger and hands multi-touch scale and rotation to the gesture
 * detector. Every touch also marks the view as the selection in EditorActivity's static state.
 */
public class TouchTransformListener implements View.OnTouchListener
{
	public boolean rotationEnabled = true;
	public boolean translationEnabled = true;
	public boolean scalingEnabled = true;
	public float minScale = 0.5f;
	public float maxScale = 10.0f;
	private float lastTouchX;
	private float lastTouchY;
	/**
	 * Id of the pointer that drives one-finger dragging. The value -1 means none, the same as
	 * MotionEvent.INVALID_POINTER_ID.
	 */
	private int activePointerId = -1;
	private TransformGestureDetector gestureDetector;

	{
		// Each instance gets its own detector and gesture listener, and the listener keeps this
		// object so it can read the flags and limits.
		gestureDetector = new TransformGestureDetector(new TransformGestureListener(this));
	}

	/**
	 * Wraps an angle once into the range [-180, 180]. For example, 190 becomes -170 and -200
	 * becomes 160, while inputs beyond plus or minus 540 stay out of range.
	 */
	private static float normalizeAngle(float angle)
	{
		if (angle > 180.0f)
		{
			angle -= 360.0f;
		}
		else if (angle < -180.0f)
		{
			angle += 360.0f;
		}
		return angle;
	}

	@SuppressLint("NewApi")
	private static void translateView(View view, float dx, float dy)
	{
		// The drag delta is in the view's local coordinates. Mapping it through the view matrix,
		// which includes scale and rotation, gives a parent-space offset, so a drag follows the
		// finger even on a rotated or scaled view.
		float[] matrixValues = new float[] { dx, dy };
		Matrix matrix = view.getMatrix();
		matrix.mapVectors(matrixValues);
		view.setTranslationX(view.getTranslationX() + matrixValues[0]);
		view.setTranslationY(view.getTranslationY() + matrixValues[1]);
	}

	// Moves the pivot while compensating the translation so the view stays in place on screen.
	@SuppressLint("NewApi")
	private static void setPivotKeepPosition(View view, float pivotX, float pivotY)
	{
		if (view.getPivotX() != pivotX || view.getPivotY() != pivotY)
		{
			// Maps the local origin before and after the pivot change and subtracts the shift from
			// translation. For example, if the origin moves 5 px right, translation X drops by 5.
			float pointOne[] = new float[] { 0.0f, 0.0f };
			Matrix matrix = view.getMatrix();
			matrix.mapPoints(pointOne);

			view.setPivotX(pivotX);
			view.setPivotY(pivotY);

			float pointTwo[] = new float[] { 0.0f, 0.0f };
			matrix = view.getMatrix();
			matrix.mapPoints(pointTwo);

			pointOne[0] = pointTwo[0] - pointOne[0];
			pointOne[1] = pointTwo[1] - pointOne[1];

			view.setTranslationX(view.getTranslationX() - pointOne[0]);
			view.setTranslationY(view.getTranslationY() - pointOne[1]);

		}
	}

	@SuppressLint("NewApi")
	static void transformView(View view, TransformInfo transformState)
	{
		// The pivot is set first so the scale and rotation below turn around the gesture's
		// starting focus point.
		setPivotKeepPosition(view, transformState.pivotX, transformState.pivotY);
		translateView(view, transformState.deltaX, transformState.deltaY);
		// Scale builds up by multiplication and is then clamped. For example, scale 8 times a
		// factor of 1.5 gives 12, which is clamped to the default maximum of 10. Only scaleX is
		// read, and both axes are set to the same value.
		float scale = view.getScaleX() * transformState.deltaScale;
		scale = Math.max(transformState.minimumScale, Math.min(transformState.maximumScale, scale));
		view.setScaleX(scale);
		view.setScaleY(scale);
		view.setRotation(normalizeAngle(view.getRotation() + transformState.deltaAngle));
	}

	@Override
	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	public boolean onTouch(final View view, MotionEvent motionEvent)
	{
		
		// The detector sees every event first, even when translation is disabled, so multi-touch
		// updates still run.
		gestureDetector.onTouchEvent(view, motionEvent);
		// Selection and dragging run only when translationEnabled is set. The method returns true
		// either way, so it consumes the whole gesture.
		if(translationEnabled)
		{
			// Moving the view to the front makes the touched overlay draw above its siblings.
			view.bringToFront();

			// These casts throw a ClassCastException unless the view and its first two children
			// match the layout described above.
			RelativeLayout myLayout=(RelativeLayout) view;
			EditorActivity.overlayImage=(ImageView)myLayout.getChildAt(1);
			EditorActivity.backgroundBitmap=((BitmapDrawable)((ImageView)myLayout.getChildAt(0)).getDrawable()).getBitmap();

			// The overlay's content description must parse as an integer, or parseInt throws. That
			// number becomes the edit seek bar's position.
			EditorActivity.editSeekBar.setProgress(
					Integer.parseInt(EditorActivity.overlayImage.getContentDescription().toString()));
			EditorActivity.controlFive.setVisibility(LinearLayout.VISIBLE);
			EditorActivity.selectionPanel.setVisibility(ImageView.VISIBLE);

			EditorActivity.selectionPanelHidden=false;

			EditorActivity.optionsPanel.setVisibility(ImageButton.GONE);
			EditorActivity.optionsPanelHidden=true;

			// Advance the tutorial from step 2 to step 3 on the first selection.
			if(EditorActivity.prefs.getInt("tut", 0)==2)
			{
				EditorActivity.hintFive.setVisibility(TextView.VISIBLE);
				EditorActivity.hintFour.setVisibility(RelativeLayout.GONE);
				EditorActivity.hintThree.setVisibility(RelativeLayout.GONE);
				SharedPreferences.Editor editor=EditorActivity.prefs.edit();
				editor.putInt("tut", 3);
				// commit writes synchronously, so tutorial step 3 is saved before the touch
				// handling continues.
				editor.commit();
			}

			int action = motionEvent.getAction();
			switch (action & MotionEvent.ACTION_MASK)
			{
			case MotionEvent.ACTION_DOWN:
			{
				// A down event records the start point and makes the first pointer the one that
				// drags.
				lastTouchX = motionEvent.getX();
				lastTouchY = motionEvent.getY();
				activePointerId = motionEvent.getPointerId(0);
				break;
			}


			case MotionEvent.ACTION_POINTER_UP:
			{
				// The lifted pointer's index comes from the action bits. If that pointer was
				// dragging, dragging passes on: lifting index 0 hands over to index 1, and lifting
				// any other index hands over to index 0.
				int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
				int pointerId = motionEvent.getPointerId(pointerIndex);
				if (pointerId == activePointerId)
				{
					final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
					lastTouchX = motionEvent.getX(newPointerIndex);
					lastTouchY = motionEvent.getY(newPointerIndex);
					activePointerId = motionEvent.getPointerId(newPointerIndex);
				}
				break;
			}

			case MotionEvent.ACTION_MOVE:
			{
				// A result of -1 means the tracked pointer is absent, for example after an up
				// event has cleared it, and then no move is applied.
				final int pointerIndex = motionEvent.findPointerIndex(activePointerId);
				if (pointerIndex != -1)
				{
					final float x = motionEvent.getX(pointerIndex);
					final float y = motionEvent.getY(pointerIndex);

					// Dragging happens only while no multi-touch gesture is running, so the two
					// paths never both move the view. The last touch point is not updated, because
					// the finger stays at the same view-local point as the view moves under it.
					if (!gestureDetector.isInProgress())
					{
						translateView(view, x - lastTouchX, y - lastTouchY);
					}
				}
				break;
			}

			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				// Up or cancel clears the dragging pointer, so later moves are ignored until the
				// next down event.
				activePointerId = MotionEvent.INVALID_POINTER_ID;
				break;
			}
		}
		return true;
	}


}
