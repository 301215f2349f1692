/*
 * Base for a canvas item positioned by a Matrix; matrix starts null and must be set before any
 * mapping, rotation or hit test. Subclasses supply size and drawing. getBoundPoints gives local
 * corners, the mapped variants push them through the matrix, and contains unrotates both corners
 * and touch point before a BoundsUtils box test.
 */
package simple.crop.perfect.background.changer.com.pcpe.morefunction;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

public abstract class Sticker {

    /**
     * Scratch buffer shared by every getMatrixValue call, overwritten in place on each read.
     */
    private float[] matrixValues = new float[9];
    protected Matrix matrix;
    protected boolean flipped;

    // rotation angle of the matrix in degrees
    private float calculateRotation(Matrix m) {
        float skewX = this.getMatrixValue(m, Matrix.MSKEW_X);
        float scaleX = this.getMatrixValue(m, Matrix.MSCALE_X);
        // atan2(skew, scale) gives radians and 57.2958 converts to degrees; the result is negated
        // because a rotation puts -sin in MSKEW_X. Example: 30 degrees gives skewX -0.5, scaleX
        // 0.866, so atan2 yields -30 and the method returns 30.
        return -((float) (Math.atan2(skewX, scaleX) * 57.29577951308232D));
    }

    public abstract void draw(Canvas canvas);

    public abstract Drawable getDrawable();

    public abstract int getHeight();

    public abstract int getWidth();

    private float getMatrixValue(Matrix m, int index) {
        m.getValues(this.matrixValues);
        return this.matrixValues[index];
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    public PointF getCenter() {
        return new PointF((float) (this.getWidth() / 2), (float) (this.getHeight() / 2));
    }

    public float getRotation() {
        return this.calculateRotation(this.matrix);
    }

    public void release() {
    }

    public float[] getMappedBoundPoints() {
        float[] points = new float[8];
        this.matrix.mapPoints(points, this.getBoundPoints());
        return points;
    }

    public float[] getBoundPoints() {
        float[] points = new float[]{0.0F, 0.0F, (float) this.getWidth(), 0.0F, 0.0F, (float) this.getHeight(), (float) this.getWidth(), (float) this.getHeight()};
        float[] flippedPoints = new float[]{(float) this.getWidth(), 0.0F, 0.0F, 0.0F, (float) this.getWidth(), (float) this.getHeight(), 0.0F, (float) this.getHeight()};
        // When flipped, the x values of each left/right corner pair swap, so mapped corners come
        // out mirrored.
        points = (float[]) (this.flipped ? flippedPoints : points);
        return points;
    }

    public Matrix getMatrix() {
        return this.matrix;
    }

    public boolean isFlipped() {
        return this.flipped;
    }

    public PointF getMappedCenter() {
        PointF center = this.getCenter();
        float[] mapped = this.mapPoints(new float[]{center.x, center.y});
        return new PointF(mapped[0], mapped[1]);
    }

    public boolean contains(float x, float y) {
        // undo the rotation so the hit test runs against an axis-aligned box
        Matrix unrotate = new Matrix();
        // The same rotation is applied to corners and touch point, so the box test runs in one
        // frame.
        unrotate.setRotate(-this.getRotation());
        float[] bounds = new float[8];
        float[] point = new float[2];
        unrotate.mapPoints(bounds, this.getMappedBoundPoints());
        unrotate.mapPoints(point, new float[]{x, y});
        return BoundsUtils.getRectFromPoints(bounds).contains(point[0], point[1]);
    }

    public float[] mapPoints(float[] src) {
        float[] dst = new float[src.length];
        this.matrix.mapPoints(dst, src);
        return dst;
    }

}
