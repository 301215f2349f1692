/*
 * Builds multi-pointer MotionEvents for view tests, where each pointer's id equals its index and
 * each event's time is 10 ms after the last one built.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.MotionEvent;

/** Touch events for tests: pointer i of an event has id i and sits at xy[2i], xy[2i + 1]. */
public final class Touches {
	private static long time;

	private Touches() {
	}

	/** ACTION_POINTER_DOWN or ACTION_POINTER_UP of the second pointer. */
	public static int second(int action) {
		// With a shift of 8, this puts pointer index 1 in the action's index bits, so
		// ACTION_POINTER_DOWN (5) becomes 261.
		return action | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
	}

	public static MotionEvent event(int action, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// The static counter is shared by all events, so times keep rising within and across
		// gestures.
		time += 10;
		return MotionEvent.obtain(0, time, action, n, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}
}
