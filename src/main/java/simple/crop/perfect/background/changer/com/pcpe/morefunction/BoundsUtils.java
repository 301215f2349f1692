/*
 * Computes the bounding rectangle of flat x,y coordinate pairs, which Sticker.contains uses for
 * hit testing.
 */
package simple.crop.perfect.background.changer.com.pcpe.morefunction;

import android.graphics.RectF;

class BoundsUtils {
    // bounding box of x,y pairs, each coordinate rounded to one decimal
    public static RectF getRectFromPoints(float[] points) {
        // Starts inverted so the first point sets every edge; with no points, sort() swaps it into
        // an infinite rect that contains everything. A trailing unpaired value is skipped.
        RectF rect = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

        for (int i = 1; i < points.length; i += 2) {
            float x = (float) Math.round(points[i - 1] * 10.0F) / 10.0F;
            float y = (float) Math.round(points[i] * 10.0F) / 10.0F;
            rect.left = x < rect.left ? x : rect.left;
            rect.top = y < rect.top ? y : rect.top;
            rect.right = x > rect.right ? x : rect.right;
            rect.bottom = y > rect.bottom ? y : rect.bottom;
        }

        rect.sort();
        return rect;
    }
}
