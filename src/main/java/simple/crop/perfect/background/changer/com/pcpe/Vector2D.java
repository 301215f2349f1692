/*
 * A PointF with in-place normalisation and a signed angle between two directions.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.graphics.PointF;

public class Vector2D extends PointF {
	/**
	 * A zero-length vector divides by zero and leaves both components NaN.
	 */
	public void normalize() {
		float length = (float) Math.sqrt((x * x) + (y * y));
		x /= length;
		y /= length;
	}

	/**
	 * Normalizes both arguments in place. The result is in degrees, between -360 and 360.
	 */
	public static float angleBetween(Vector2D from, Vector2D to) {
		from.normalize();
		to.normalize();
		// Each atan2 is in -π..π and the factor is 180/π, so going from (1, 0) to (0, 1) gives 90.
		return (float) (57.29577951308232 * (Math.atan2(to.y, to.x) - Math.atan2(from.y, from.x)));
	}
}
