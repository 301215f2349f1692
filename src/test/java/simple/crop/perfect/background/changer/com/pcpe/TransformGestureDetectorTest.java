package simple.crop.perfect.background.changer.com.pcpe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static simple.crop.perfect.background.changer.com.pcpe.Touches.event;
import static simple.crop.perfect.background.changer.com.pcpe.Touches.second;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransformGestureDetectorTest {
	@Test
	public void reportsScaleAngleAndFocusOfATwoFingerMoveFromItsStart() {
		View view = new View(RuntimeEnvironment.getApplication());
		final Vector2D[] start = new Vector2D[1];
		final float[] seen = new float[4];
		// the way TransformGestureListener measures: angle from the span at the begin
		TransformGestureDetector detector = new TransformGestureDetector(new SimpleTransformGestureListener() {
			@Override
			public boolean onGestureBegin(View v, TransformGestureDetector d) {
				start[0] = d.getCurrentSpanVector();
				return true;
			}

			@Override
			public boolean onGestureUpdate(View v, TransformGestureDetector d) {
				Vector2D from = new Vector2D();
				from.set(start[0]);
				seen[0] = d.getScaleFactor();
				seen[1] = Vector2D.angleBetween(from, d.getCurrentSpanVector());
				seen[2] = d.getFocusX();
				seen[3] = d.getFocusY();
				return false;
			}
		});

		detector.onTouchEvent(view, event(MotionEvent.ACTION_DOWN, 100, 100));
		detector.onTouchEvent(view, event(MotionEvent.ACTION_MOVE, 120, 100));
		assertFalse(detector.isInProgress());
		detector.onTouchEvent(view, event(second(MotionEvent.ACTION_POINTER_DOWN), 100, 100, 200, 100));
		assertTrue(detector.isInProgress());

		// the second finger swings a quarter turn and the span doubles
		detector.onTouchEvent(view, event(MotionEvent.ACTION_MOVE, 100, 100, 100, 300));
		assertArrayEquals(new float[] {2, 90, 100, 200}, seen, 0.01f);
		// the update was not taken, so the next one is still measured from the begin
		detector.onTouchEvent(view, event(MotionEvent.ACTION_MOVE, 100, 100, 50, 100));
		assertArrayEquals(new float[] {0.5f, 180, 75, 100}, seen, 0.01f);

		detector.onTouchEvent(view, event(second(MotionEvent.ACTION_POINTER_UP), 100, 100, 50, 100));
		assertFalse(detector.isInProgress());
	}
}
