/*
 * Keeps the crop rectangle in bitmap pixels and converts it to view coordinates only to draw and
 * hit-test, using the scale and offsets that fit derives whenever the bitmap or the view size
 * changes. A drag saves the touch point and the rectangle at ACTION_DOWN, and each move rebuilds
 * the rectangle from that saved start plus the whole displacement, so rounding errors never add up
 * over many moves.
 */
package simple.crop.perfect.background.changer.com.pcpe.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap fitted and centred in the view with a crop rectangle over it. The rectangle
 * starts on the whole bitmap; dragging a corner or an edge resizes it, dragging inside moves it.
 * It stays inside the bitmap and no smaller than MIN_SIZE_DP on screen (or the bitmap, if that is
 * smaller).
 */
public class CropImageView extends View {

    /**
     * Bit flags, so a corner grab is two sides at once, such as LEFT | TOP = 3; MOVE sets all four
     * bits, 15, and grab returns it only for a touch inside the rectangle away from every side.
     */
    private static final int LEFT = 1, TOP = 2, RIGHT = 4, BOTTOM = 8;
    private static final int MOVE = LEFT | TOP | RIGHT | BOTTOM;
    /** How far from a side or corner a touch still grabs it. */
    private static final float REACH_DP = 16f;
    private static final float MIN_SIZE_DP = 48f;

    private Bitmap bitmap;
    private boolean fixedAspectRatio;
    /** The crop rectangle in bitmap pixels. */
    private final RectF crop = new RectF();
    /** The crop rectangle when the current drag began. */
    private final RectF start = new RectF();
    /**
     * scale is view pixels per bitmap pixel, and offsetX, offsetY place the fitted bitmap's
     * top-left corner in the view.
     */
    private float scale, offsetX, offsetY;
    private float downX, downY;
    /**
     * The flags grab returned for the current drag; 0 means the touch was declined.
     */
    private int grabbed;
    private final float density;
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        dimPaint.setColor(0x99000000);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
    }

    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        crop.set(0, 0, bm.getWidth(), bm.getHeight());
        fit();
        invalidate();
    }

    /** The pixels of the bitmap under the crop rectangle, its sides rounded to whole pixels. */
    public Bitmap getCroppedImage() {
        int left = Math.round(crop.left);
        int top = Math.round(crop.top);
        return Bitmap.createBitmap(bitmap, left, top,
                Math.round(crop.right) - left, Math.round(crop.bottom) - top);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fit depends on the view's size; a bitmap set before layout finds width 0, fit
        // returns early, and this call sets the scale later.
        fit();
    }

    private void fit() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // For a 1000x500 bitmap in a 400x400 view, scale is min(0.4, 0.8) = 0.4, offsetX is 0 and
        // offsetY is (400 - 200) / 2 = 100.
        scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        offsetX = (getWidth() - bitmap.getWidth() * scale) / 2;
        offsetY = (getHeight() - bitmap.getHeight() * scale) / 2;
    }

    /** Maps a rectangle in bitmap pixels to view coordinates. */
    private RectF toView(RectF r) {
        return new RectF(offsetX + r.left * scale, offsetY + r.top * scale,
                offsetX + r.right * scale, offsetY + r.bottom * scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        RectF image = toView(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()));
        canvas.drawBitmap(bitmap, null, image, null);
        RectF r = toView(crop);
        // The top and bottom strips span the image's full width and the side strips only the
        // crop's height, so no area is dimmed twice.
        canvas.drawRect(image.left, image.top, image.right, r.top, dimPaint);
        canvas.drawRect(image.left, r.bottom, image.right, image.bottom, dimPaint);
        canvas.drawRect(image.left, r.top, r.left, r.bottom, dimPaint);
        canvas.drawRect(r.right, r.top, image.right, r.bottom, dimPaint);
        canvas.drawRect(r, framePaint);
        float h = REACH_DP * density;
        for (float x : new float[] {r.left, r.right}) {
            for (float y : new float[] {r.top, r.bottom}) {
                canvas.drawRect(x - h / 2, y - h / 2, x + h / 2, y + h / 2, framePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                start.set(crop);
                grabbed = grab(toView(crop), downX, downY);
                // Returning false on ACTION_DOWN declines the gesture, so no MOVE events arrive
                // for a touch away from the rectangle.
                return grabbed != 0;
            case MotionEvent.ACTION_MOVE:
                // Dividing by scale turns the view displacement into bitmap pixels, measured from
                // the touch-down point, not from the last move.
                drag((event.getX() - downX) / scale, (event.getY() - downY) / scale);
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /** The sides within reach of the touch, MOVE inside the rectangle, or 0 away from it. */
    private int grab(RectF r, float x, float y) {
        float reach = REACH_DP * density;
        int sides = 0;
        // A side counts only inside its reach band along its length; the else-if prefers LEFT over
        // RIGHT, and TOP over BOTTOM, when a narrow rectangle puts both within reach.
        if (y > r.top - reach && y < r.bottom + reach) {
            if (Math.abs(x - r.left) <= reach) {
                sides |= LEFT;
            } else if (Math.abs(x - r.right) <= reach) {
                sides |= RIGHT;
            }
        }
        if (x > r.left - reach && x < r.right + reach) {
            if (Math.abs(y - r.top) <= reach) {
                sides |= TOP;
            } else if (Math.abs(y - r.bottom) <= reach) {
                sides |= BOTTOM;
            }
        }
        return sides == 0 && r.contains(x, y) ? MOVE : sides;
    }

    /** Applies a drag of (dx, dy) bitmap pixels since the touch went down. */
    private void drag(float dx, float dy) {
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        if (grabbed == MOVE) {
            // The shift is clamped so the moved rectangle stays inside the bitmap: with start.left
            // 20, start.right 80 and w 100, dx stays within -20..20.
            dx = Math.max(-start.left, Math.min(dx, w - start.right));
            dy = Math.max(-start.top, Math.min(dy, h - start.bottom));
            crop.set(start);
            crop.offset(dx, dy);
            return;
        }
        // 48 dp at density 2 is 96 view pixels, which at scale 0.4 is 240 bitmap pixels, capped at
        // the bitmap's own size.
        float minW = Math.min(MIN_SIZE_DP * density / scale, w);
        float minH = Math.min(MIN_SIZE_DP * density / scale, h);
        crop.set(start);
        // Each grabbed side is clamped between the bitmap edge and the opposite side of the start
        // rectangle less the minimum; only one side of each opposite pair can be grabbed.
        if ((grabbed & LEFT) != 0) crop.left = clamp(start.left + dx, 0, start.right - minW);
        if ((grabbed & RIGHT) != 0) crop.right = clamp(start.right + dx, start.left + minW, w);
        if ((grabbed & TOP) != 0) crop.top = clamp(start.top + dy, 0, start.bottom - minH);
        if ((grabbed & BOTTOM) != 0) crop.bottom = clamp(start.bottom + dy, start.top + minH, h);
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(v, max));
    }
}
