/*
 * Keeps the stickers in a list whose order is their drawing order, so the last one is on top and
 * is hit first. A gesture is a small state machine: the down picks a mode from the framed
 * sticker's icons or from the sticker under the finger, and saves that sticker's matrix and the
 * start point. Each move rebuilds the matrix from that saved copy. The lift turns a short drag
 * into a click, applies a delete or flip, and tells the listener.
 */
package simple.crop.perfect.background.changer.com.pcpe.morefunction;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import simple.crop.perfect.background.changer.com.pcpe.R;

/**
 * Layer of stickers over the editor's picture, inflated from its layout. Each sticker is drawn
 * through its matrix, above any child views. The sticker last touched or added is framed, with a
 * delete icon at its top-left corner, a flip icon at its top-right and a zoom icon at its
 * bottom-right. One finger drags a sticker, two fingers (or dragging the zoom icon) scale and
 * rotate it. A touch that hits no sticker or icon is left to the views below.
 */
public class StickerView extends FrameLayout {

    /**
     * Icon radius in dp, used both for drawing and for hits. At density 3 it is 48 px, so an icon
     * is 96 px wide and takes touches within 48 px of its corner.
     */
    private static final float ICON_RADIUS_DP = 16.0F;

    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * Target of every gesture and of updateSticker. It is null after a delete or after a down that
     * hits no sticker.
     */
    private Sticker handlingSticker;
    /**
     * Set on the down and reset to NONE when the gesture or its second finger ends.
     */
    private ActionMode currentMode = ActionMode.NONE;
    private boolean locked;
    private boolean constrained;
    private StickerOperationListener onStickerOperationListener;

    private final Drawable deleteIcon;
    private final Drawable zoomIcon;
    private final Drawable flipIcon;
    private final float iconRadius;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;

    // the sticker's matrix when the current gesture started, and the gesture's start values
    private final Matrix downMatrix = new Matrix();
    /**
     * Rebuilt from downMatrix on every move, so each move is measured from the gesture's start and
     * rounding never builds up across events.
     */
    private final Matrix moveMatrix = new Matrix();
    /**
     * Pivot for scale and rotation: the sticker's mapped centre for icon zoom, or the midpoint of
     * the two fingers when the second one lands.
     */
    private PointF midPoint = new PointF();
    private float downX;
    private float downY;
    /**
     * Scale is current distance divided by oldDistance, and rotation is current angle minus
     * oldRotation.
     */
    private float oldDistance;
    private float oldRotation;

    // the last click, for telling a double tap
    private Sticker lastClickedSticker;
    private long lastClickTime;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        deleteIcon = context.getDrawable(R.drawable.pcpe_sticker_icon_delete);
        zoomIcon = context.getDrawable(R.drawable.pcpe_sticker_icon_zoom);
        flipIcon = context.getDrawable(R.drawable.pcpe_sticker_icon_flip);
        iconRadius = ICON_RADIUS_DP * getResources().getDisplayMetrics().density;
        borderPaint.setColor(0xFF00B0FF);
        borderPaint.setStrokeWidth(2.0F * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Adds the sticker on top, centred in the view and scaled to fit half of it, and frames it.
     * The view must be laid out.
     */
    public void addSticker(Sticker sticker) {
        // Example: a 1000×800 view and a 400×200 sticker give min(2.5, 4) / 2 = 1.25. The sticker
        // is moved by (300, 300) to centre it, then scaled about (500, 400) to 500×250, half the
        // view's width.
        float scale = Math.min(getWidth() / (float) sticker.getWidth(), getHeight() / (float) sticker.getHeight()) / 2.0F;
        // A new matrix drops any earlier transform, so an added sticker always starts centred.
        sticker.matrix = new Matrix();
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth()) / 2.0F, (getHeight() - sticker.getHeight()) / 2.0F);
        sticker.matrix.postScale(scale, scale, getWidth() / 2.0F, getHeight() / 2.0F);
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
    }

    /**
     * Puts the given sticker in the slot of the framed one, with its matrix and flip. Without a
     * framed sticker nothing changes.
     */
    public void updateSticker(Sticker sticker) {
        if (handlingSticker == null) {
            return;
        }
        // The new sticker takes over the old matrix, so a sticker of another intrinsic size gets
        // the same scale, not the same size on screen.
        sticker.matrix = new Matrix(handlingSticker.getMatrix());
        sticker.setFlipped(handlingSticker.isFlipped());
        // Replaced at the same index, so it keeps its stacking position.
        stickers.set(stickers.indexOf(handlingSticker), sticker);
        handlingSticker = sticker;
        invalidate();
    }

    /** A locked view takes no touches and draws no frame or icons, so a snapshot is clean. */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /** A constrained view keeps a dragged sticker's centre inside the view. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(StickerOperationListener listener) {
        this.onStickerOperationListener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, then the stickers over them, then the frame over all stickers.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker == null || locked) {
            return;
        }
        // corners: top-left, top-right, bottom-left, bottom-right
        float[] p = handlingSticker.getMappedBoundPoints();
        canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint);
        canvas.drawLine(p[0], p[1], p[4], p[5], borderPaint);
        canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint);
        canvas.drawLine(p[4], p[5], p[6], p[7], borderPaint);
        // Icons are drawn after the border lines so they cover the line ends.
        drawIcon(canvas, deleteIcon, p[0], p[1]);
        drawIcon(canvas, flipIcon, p[2], p[3]);
        drawIcon(canvas, zoomIcon, p[6], p[7]);
    }

    private void drawIcon(Canvas canvas, Drawable icon, float x, float y) {
        icon.setBounds((int) (x - iconRadius), (int) (y - iconRadius), (int) (x + iconRadius), (int) (y + iconRadius));
        icon.draw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Takes the gesture from child views when it starts on a sticker or an icon.
        if (locked || event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            // Only the down is tested. Once this returns true, the framework sends the rest of the
            // gesture to onTouchEvent.
            return false;
        }
        // Icons are tested first because they reach past the sticker's edges.
        return iconAt(event.getX(), event.getY()) != ActionMode.NONE || stickerAt(event.getX(), event.getY()) != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The down's result decides whether this view gets the rest of the gesture. It is
                // false when no sticker is framed or hit.
                return onTouchDown(event);
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only a one-finger drag becomes a two-finger zoom. A second finger during an icon
                // zoom is ignored.
                if (handlingSticker != null && currentMode == ActionMode.DRAG) {
                    currentMode = ActionMode.ZOOM_WITH_TWO_FINGER;
                    // Reset to the current matrix so the drag so far is kept and the zoom builds
                    // on top of it.
                    downMatrix.set(handlingSticker.getMatrix());
                    midPoint = new PointF((event.getX(0) + event.getX(1)) / 2.0F, (event.getY(0) + event.getY(1)) / 2.0F);
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (currentMode == ActionMode.ZOOM_WITH_TWO_FINGER && onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerZoomFinished(handlingSticker);
                }
                // After a second finger lifts, the remaining finger moves nothing until a new
                // down.
                currentMode = ActionMode.NONE;
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel applies no delete or flip and tells the listener nothing.
                currentMode = ActionMode.NONE;
                break;
        }
        return true;
    }

    private boolean onTouchDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        // The framed sticker's icons are tested before a new sticker is picked, so an icon hit
        // keeps the current frame.
        currentMode = iconAt(downX, downY);
        if (currentMode == ActionMode.NONE) {
            currentMode = ActionMode.DRAG;
            // A down that hits no sticker sets this to null, which removes the frame.
            handlingSticker = stickerAt(downX, downY);
        }
        invalidate();
        if (handlingSticker == null) {
            currentMode = ActionMode.NONE;
            return false;
        }
        downMatrix.set(handlingSticker.getMatrix());
        // the zoom icon scales and rotates about the sticker's centre
        midPoint = handlingSticker.getMappedCenter();
        // Example: a drag from 100 px to 150 px away from the centre gives scale 1.5.
        oldDistance = distance(midPoint.x, midPoint.y, downX, downY);
        oldRotation = angle(midPoint.x, midPoint.y, downX, downY);
        return true;
    }

    private void onTouchMove(MotionEvent event) {
        moveMatrix.set(downMatrix);
        if (currentMode == ActionMode.DRAG) {
            // Total offset since the down. Down at (200, 300) and now at (260, 280) translates by
            // (60, -20).
            moveMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
            handlingSticker.getMatrix().set(moveMatrix);
            if (constrained) {
                constrain(handlingSticker);
            }
        } else if (currentMode == ActionMode.ZOOM_WITH_TWO_FINGER) {
            // Example: fingers that start 100 px apart and are now 150 px apart give scale 1.5.
            float scale = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) / oldDistance;
            moveMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
            moveMatrix.postRotate(angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) - oldRotation, midPoint.x, midPoint.y);
            handlingSticker.getMatrix().set(moveMatrix);
        } else if (currentMode == ActionMode.ZOOM_WITH_ICON) {
            float scale = distance(midPoint.x, midPoint.y, event.getX(), event.getY()) / oldDistance;
            moveMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
            moveMatrix.postRotate(angle(midPoint.x, midPoint.y, event.getX(), event.getY()) - oldRotation, midPoint.x, midPoint.y);
            handlingSticker.getMatrix().set(moveMatrix);
        }
    }

    private void onTouchUp(MotionEvent event) {
        // The sticker and mode are taken before the reset, so the listener still gets a sticker
        // that was deleted.
        Sticker sticker = handlingSticker;
        ActionMode mode = currentMode;
        currentMode = ActionMode.NONE;
        // Only a drag can become a click, and only if it moved less than touchSlop on both axes.
        if (mode == ActionMode.DRAG && Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
            mode = ActionMode.CLICK;
        }
        // The delete or flip happens on the lift, chosen by the icon under the finger at the down,
        // wherever the finger is when it lifts.
        if (mode == ActionMode.DELETE) {
            stickers.remove(sticker);
            handlingSticker = null;
        } else if (mode == ActionMode.FLIP_HORIZONTAL) {
            PointF center = sticker.getCenter();
            // preScale mirrors in the sticker's own coordinates, before its current transform, so
            // a rotated sticker flips about its own axis.
            sticker.getMatrix().preScale(-1.0F, 1.0F, center.x, center.y);
            sticker.setFlipped(!sticker.isFlipped());
        }
        // Delete and flip have already been applied, so without a listener only the notices are
        // skipped.
        if (onStickerOperationListener == null) {
            return;
        }
        switch (mode) {
            case DELETE:
                onStickerOperationListener.onStickerDeleted(sticker);
                break;
            case FLIP_HORIZONTAL:
                onStickerOperationListener.onStickerFlipped(sticker);
                break;
            case ZOOM_WITH_ICON:
                onStickerOperationListener.onStickerZoomFinished(sticker);
                break;
            case DRAG:
                onStickerOperationListener.onStickerDragFinished(sticker);
                break;
            case CLICK:
                onStickerOperationListener.onStickerClicked(sticker);
                // a second click on the same sticker in time is also a double tap
                if (sticker == lastClickedSticker && event.getEventTime() - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
                    onStickerOperationListener.onDoubleTapped(sticker);
                }
                // Each click is recorded, so a quick third tap on the same sticker gives another
                // double tap.
                lastClickedSticker = sticker;
                lastClickTime = event.getEventTime();
                break;
            // Reached for ZOOM_WITH_TWO_FINGER, which was already reported when the finger lifted,
            // and for NONE.
            default:
                break;
        }
    }

    // the icon of the framed sticker under the point, or NONE
    private ActionMode iconAt(float x, float y) {
        if (handlingSticker == null) {
            return ActionMode.NONE;
        }
        float[] p = handlingSticker.getMappedBoundPoints();
        // Tested in this order, so where icons overlap on a small sticker, delete wins over flip
        // and flip over zoom.
        if (distance(p[0], p[1], x, y) <= iconRadius) {
            return ActionMode.DELETE;
        }
        if (distance(p[2], p[3], x, y) <= iconRadius) {
            return ActionMode.FLIP_HORIZONTAL;
        }
        if (distance(p[6], p[7], x, y) <= iconRadius) {
            return ActionMode.ZOOM_WITH_ICON;
        }
        return ActionMode.NONE;
    }

    // the topmost sticker under the point, or null
    private Sticker stickerAt(float x, float y) {
        // Scanned from the end of the list, so where stickers overlap the one drawn on top is
        // picked.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    // moves the sticker back so that its centre is inside the view
    private void constrain(Sticker sticker) {
        PointF center = sticker.getMappedCenter();
        // Example: in a 1000×800 view, a centre at (-30, 900) gives dx = 30 and dy = -100, which
        // moves it to (0, 800).
        float dx = Math.max(0.0F, -center.x) + Math.min(0.0F, getWidth() - center.x);
        float dy = Math.max(0.0F, -center.y) + Math.min(0.0F, getHeight() - center.y);
        sticker.getMatrix().postTranslate(dx, dy);
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    // direction from the first point to the second, in degrees
    private static float angle(float x1, float y1, float x2, float y2) {
        // atan2 gives -180 to 180 degrees. A jump of 360 across that edge is the same rotation for
        // postRotate.
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
