/*
 * Holds the bordered source in original and edits a working copy, current, that the view shows. A
 * touch maps to picture coordinates through the image matrix, moved up by the offset; brush modes
 * paint into current on every event, while auto erase and extract act on the lift. Every edit
 * first pushes a copy of current with saveUndoState, which empties the redo list; undo and redo
 * only swap bitmaps, and the caller then calls refresh to show them. Auto erase runs floodErase on
 * a worker thread.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The picture being cut out on the erase screen. Modes: 0 no editing (touches go to the
 * container's zoom gesture), 1 erase under the brush, 2 erase the touched colour (auto),
 * 3 keep the inside or the outside of a traced outline (extract), 4 restore original pixels under
 * the brush. The brush and the cursor sit offset pixels above the finger.
 * <p>
 * The picture is held with a transparent border of 42 dp on every side, the same border
 * ACt_Erase.createOverlay puts around the restore overlay, so both line up and the brush can
 * reach the picture's edges.
 */
public class EraseView extends ImageView {

    /** Shown while an auto erase runs on its worker thread. */
    ProgressDialog progressDialog;

    /**
     * Drawn once in setImageBitmap and afterwards only read, through restorePaint's shader and the
     * first working copy.
     */
    private Bitmap original;
    /**
     * The bitmap being edited and shown; it is never an entry of either history list, since a push
     * copies it or the swap replaces it.
     */
    Bitmap current;
    /**
     * Width of the transparent border in pixels; picture coordinates include it.
     */
    private int padding;
    private int pictureWidth, pictureHeight;

    private int mode = 0;
    private boolean touchEnabled = false;
    private boolean insideMode = true;
    private int offset = 0;
    private int radius = 20;
    // ACt_Erase's threshold bar starts at 20, and ThresholdSeekBarListener adds 10.
    private int threshold = 30;
    private float scale = 1.0f;

    /**
     * Each entry is a full copy of the bordered picture; the top of undoStates is the state before
     * the latest edit.
     */
    private final ArrayList<Bitmap> undoStates = new ArrayList<>();
    private final ArrayList<Bitmap> redoStates = new ArrayList<>();
    private PlaybackStateListener undoRedoListener;
    private LoadingStateListener actionListener;

    /** Point of the last auto erase (picture coordinates); null once another step follows it. */
    private float[] lastAutoPoint;
    private final Path outline = new Path();
    /**
     * Points of the traced outline; extract needs more than two so that the closed path has an
     * area.
     */
    private int outlinePoints;
    private float lastX, lastY;
    private float fingerX, fingerY;
    private boolean touching;

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint restorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EraseView(Context context) {
        super(context);
        // Measured to the scaled picture itself, as the overlay's ImageView is, so that the
        // container centres both alike.
        setAdjustViewBounds(true);
        // CLEAR makes painted pixels fully transparent whatever the paint colour; round caps and
        // joins keep a stroke's segments joined without notches.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        // SRC with a shader of original replaces the pixels under the brush, alpha included, with
        // the source's own.
        restorePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        restorePaint.setStrokeCap(Paint.Cap.ROUND);
        restorePaint.setStrokeJoin(Paint.Join.ROUND);
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeWidth(3);
        cursorPaint.setColor(Color.RED);
    }

    /**
     * Starts a new cut-out of the bitmap: also hands it to ACt_Erase as sourceBitmap, width and
     * height for the restore overlay, and clears the undo history.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        ACt_Erase.sourceBitmap = bitmap;
        ACt_Erase.width = pictureWidth = bitmap.getWidth();
        ACt_Erase.height = pictureHeight = bitmap.getHeight();
        padding = BitmapUtils.dpToPx(getContext(), 42);
        original = Bitmap.createBitmap(pictureWidth + 2 * padding, pictureHeight + 2 * padding,
                Bitmap.Config.ARGB_8888);
        // The picture sits padding pixels in from each side of the transparent bitmap.
        new Canvas(original).drawBitmap(bitmap, padding, padding, null);
        // The shader is anchored at the bitmap origin, and current has original's size and is
        // drawn with no transform, so restored pixels land where they came from.
        restorePaint.setShader(new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // A mutable copy, since a Canvas can draw only into a mutable bitmap.
        current = original.copy(Bitmap.Config.ARGB_8888, true);
        undoStates.clear();
        redoStates.clear();
        lastAutoPoint = null;
        super.setImageBitmap(current);
    }

    public void setMODE(int mode) {
        this.mode = mode;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /** true keeps the inside of a traced outline, false keeps the outside. */
    public void setInsideMode(boolean inside) {
        this.insideMode = inside;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    /** The image container's zoom: brush size and offset stay the same on screen. */
    public void updateScale(float scale) {
        this.scale = scale;
        invalidate();
    }

    void setUndoRedoListener(PlaybackStateListener listener) {
        this.undoRedoListener = listener;
    }

    void setActionListener(LoadingStateListener listener) {
        this.actionListener = listener;
    }

    /** The picture as edited so far, without the border. */
    public Bitmap getFinalBitmap() {
        return Bitmap.createBitmap(current, padding, padding, pictureWidth, pictureHeight);
    }

    /** Steps back one edit. May run on a worker thread; refresh() then shows the result. */
    public synchronized void undo() {
        if (!undoStates.isEmpty()) {
            // Each step swaps references without copying; lastAutoPoint is cleared so refreshMask
            // cannot rerun an erase against the wrong base.
            redoStates.add(current);
            current = undoStates.remove(undoStates.size() - 1);
            lastAutoPoint = null;
        }
    }

    public synchronized void redo() {
        if (!redoStates.isEmpty()) {
            undoStates.add(current);
            current = redoStates.remove(redoStates.size() - 1);
            lastAutoPoint = null;
        }
    }

    /** Shows the current picture and the state of the undo and redo history. */
    public void refresh() {
        // Set again because undo and redo replace the current object; the superclass call leaves
        // the history alone.
        super.setImageBitmap(current);
        invalidate();
        notifyHistory();
    }

    /**
     * Erases the last auto erase again from the picture it started from, with the threshold set
     * since. Does nothing when the last edit was not an auto erase.
     */
    public void refreshMask() {
        // The top of undoStates is the picture before the last auto erase, because autoErase
        // pushed it and any later push, undo or redo clears lastAutoPoint.
        if (lastAutoPoint != null && !undoStates.isEmpty()) {
            runAutoErase(undoStates.get(undoStates.size() - 1));
        }
    }

    private void notifyHistory() {
        if (undoRedoListener != null) {
            // The first call reports whether undo is possible and how many steps there are, the
            // second the same for redo.
            undoRedoListener.onPlayWhenReadyChanged(!undoStates.isEmpty(), undoStates.size());
            undoRedoListener.onPlaybackStateChanged(!redoStates.isEmpty(), redoStates.size());
        }
    }

    private void saveUndoState() {
        undoStates.add(current.copy(Bitmap.Config.ARGB_8888, true));
        redoStates.clear();
        lastAutoPoint = null;
        notifyHistory();
    }

    /** Maps a point of this view to the bordered picture. */
    private float[] toPicture(float x, float y) {
        // Removes the view padding, then undoes the image matrix: with a matrix scale of 0.5 and
        // no translation, (100, 40) maps to (200, 80).
        float[] point = {x - getPaddingLeft(), y - getPaddingTop()};
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        inverse.mapPoints(point);
        return point;
    }

    /** Screen pixels per picture pixel. */
    private float pictureScale() {
        // mapRadius(1) gives the image matrix's scale, multiplied by the container zoom: 0.5 at
        // zoom 2 gives 1 screen pixel per picture pixel.
        return getImageMatrix().mapRadius(1.0f) * scale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mode == 0 || current == null) {
            return false;
        }
        fingerX = event.getX();
        fingerY = event.getY();
        // offset is in screen pixels while the view is shown zoomed by scale, so offset 100 at
        // zoom 2 is 50 view units above the finger.
        float[] p = toPicture(fingerX, fingerY - offset / scale);
        // Brush diameter in picture pixels: radius 20 at a pictureScale of 0.5 is 80 picture
        // pixels wide.
        float brushWidth = 2 * radius / pictureScale();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                if (actionListener != null) {
                    actionListener.onStepReverted(0);
                }
                if (mode == 1 || mode == 4) {
                    // One snapshot before the first dab makes the whole stroke a single undo step.
                    saveUndoState();
                    Paint paint = mode == 1 ? erasePaint : restorePaint;
                    paint.setStyle(Paint.Style.FILL);
                    // A dab on touch-down, so a tap with no movement still paints.
                    new Canvas(current).drawCircle(p[0], p[1], brushWidth / 2, paint);
                }
                outline.reset();
                outline.moveTo(p[0], p[1]);
                outlinePoints = 1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1 || mode == 4) {
                    Paint paint = mode == 1 ? erasePaint : restorePaint;
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(brushWidth);
                    new Canvas(current).drawLine(lastX, lastY, p[0], p[1], paint);
                }
                outline.lineTo(p[0], p[1]);
                outlinePoints++;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                if (mode == 2) {
                    autoErase(p[0], p[1]);
                } else if (mode == 3 && outlinePoints > 2) {
                    extract();
                }
                if (actionListener != null) {
                    actionListener.onStepReverted(1);
                }
                break;
            default:
                break;
        }
        lastX = p[0];
        lastY = p[1];
        invalidate();
        return true;
    }

    /** Clears the outside (inside mode) or the inside of the traced outline. */
    private void extract() {
        saveUndoState();
        Path area = new Path(outline);
        area.close();
        // INVERSE_WINDING covers everything outside the closed outline, so clearing it keeps the
        // inside; WINDING clears the inside.
        area.setFillType(insideMode ? Path.FillType.INVERSE_WINDING : Path.FillType.WINDING);
        erasePaint.setStyle(Paint.Style.FILL);
        new Canvas(current).drawPath(area, erasePaint);
        if (actionListener != null) {
            actionListener.onStepAdvanced(5);
        }
    }

    private void autoErase(float x, float y) {
        // A lift outside the bordered picture erases nothing and leaves no undo step.
        if (x < 0 || y < 0 || x >= current.getWidth() || y >= current.getHeight()) {
            return;
        }
        saveUndoState();
        // Set after saveUndoState, which clears it.
        lastAutoPoint = new float[]{x, y};
        // The snapshot just pushed equals current at this point, so the erase starts from the
        // picture as it was.
        runAutoErase(undoStates.get(undoStates.size() - 1));
    }

    /** Erases, on a worker thread, the area around lastAutoPoint whose colour is near the touched one. */
    private void runAutoErase(final Bitmap base) {
        // Read on the UI thread; the worker gets copies of these values, so a later threshold
        // change does not reach a running erase.
        final int x = (int) lastAutoPoint[0], y = (int) lastAutoPoint[1], limit = threshold;
        progressDialog = ProgressDialog.show(getContext(), "Please Wait", "Erasing...", true, false);
        new Thread(new AutoEraseRunnable(this, base, x, y, limit)).start();
    }

    /**
     * Returns a copy of base in which the pixels joined to (x, y) whose red, green and blue each
     * differ from the pixel at (x, y) by no more than limit are transparent.
     */
    static Bitmap floodErase(Bitmap base, int x, int y, int limit) {
        int w = base.getWidth(), h = base.getHeight();
        int[] pixels = new int[w * h];
        base.getPixels(pixels, 0, w, 0, 0, w, h);
        // Every pixel is compared with this seed colour, not with its neighbour, so a slow
        // gradient cannot carry the erase far from it.
        int target = pixels[y * w + x];
        // A transparent seed erases nothing, and the result is then an unchanged copy.
        if (Color.alpha(target) != 0) {
            boolean[] seen = new boolean[w * h];
            // w * h slots always suffice: an index is marked seen when it is pushed, so each one
            // is pushed at most once.
            int[] stack = new int[w * h];
            int size = 0;
            stack[size++] = y * w + x;
            seen[y * w + x] = true;
            while (size > 0) {
                int i = stack[--size];
                int c = pixels[i];
                // With limit 30 around a seed of (200, 100, 50), (225, 80, 50) is cleared, while
                // (235, 100, 50) stops the spread there.
                if (Color.alpha(c) == 0
                        || Math.abs(Color.red(c) - Color.red(target)) > limit
                        || Math.abs(Color.green(c) - Color.green(target)) > limit
                        || Math.abs(Color.blue(c) - Color.blue(target)) > limit) {
                    continue;
                }
                pixels[i] = Color.TRANSPARENT;
                int px = i % w, py = i / w;
                int[] next = {px > 0 ? i - 1 : -1, px < w - 1 ? i + 1 : -1,
                        py > 0 ? i - w : -1, py < h - 1 ? i + w : -1};
                for (int n : next) {
                    if (n >= 0 && !seen[n]) {
                        seen[n] = true;
                        stack[size++] = n;
                    }
                }
            }
        }
        // base is left as it was, so it stays valid as an undo entry.
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /** Draws the brush (or the traced outline) while a finger is down. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!touching || mode == 0) {
            return;
        }
        float brushX = fingerX, brushY = fingerY - offset / scale;
        canvas.drawLine(fingerX, fingerY, brushX, brushY, cursorPaint);
        if (mode == 3) {
            canvas.save();
            // Padding, then the image matrix, so the outline, kept in picture coordinates, lines
            // up with the picture.
            canvas.translate(getPaddingLeft(), getPaddingTop());
            canvas.concat(getImageMatrix());
            canvas.drawPath(outline, cursorPaint);
            canvas.restore();
        } else {
            // Dividing by the zoom keeps the circle's size fixed on screen; auto mode shows a
            // small fixed marker instead of the brush.
            canvas.drawCircle(brushX, brushY, mode == 2 ? 10 / scale : radius / scale, cursorPaint);
        }
    }
}
