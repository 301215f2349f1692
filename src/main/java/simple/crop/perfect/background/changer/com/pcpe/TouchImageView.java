/*
 * An ImageView in MATRIX scale mode whose single Matrix holds both the fitted base scale and the
 * user's zoom and pan. fitImageToView sets the base whenever a bitmap or a new size arrives and
 * resets currentZoom to 1; scaleImage and the helper classes change the matrix and then call the
 * fixTranslation methods to pull the image back inside the view. currentZoom is kept in step with
 * the matrix's scale, so getImageWidth and getImageHeight give the drawn size without decomposing
 * the matrix, and the point mappings rely on that.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that fits its bitmap into the view and lets the user drag, pinch, fling and double-tap
 * to zoom it. The gestures live in TouchListener, ScaleListener, GestureListener, FlingRunnable and
 * ZoomAnimation; this view holds the matrix, the zoom and the limits they keep to.
 */
public class TouchImageView extends ImageView {
	/** A pinch may overshoot the limits by these factors; ScaleListener then springs it back. */
	private static final float SUPER_MIN_MULTIPLIER = .75f;
	/**
	 * With minZoom 1 and maxZoom 3, a stretching pinch may run from 0.75 to 3.75.
	 */
	private static final float SUPER_MAX_MULTIPLIER = 1.25f;

	/** Zoom relative to the fitted image: 1 is fitted. */
	float currentZoom = 1;
	/**
	 * Bounds for currentZoom outside a stretch; with a fitted width of 400 px, maxZoom 3 allows a
	 * drawn width of 1200 px.
	 */
	float minZoom = 1;
	float maxZoom = 3;
	Matrix matrix = new Matrix();
	/**
	 * Scratch array refilled by each getValues call, so its contents hold only until the next
	 * read.
	 */
	float[] matrixValues = new float[9];
	ImageState state = ImageState.NONE;
	Context context;
	FlingRunnable flingRunnable;
	ScaleGestureDetector scaleDetector;
	GestureDetector gestureDetector;
	GestureDetector.OnDoubleTapListener doubleTapListener;
	OnTouchListener userTouchListener;
	MatrixChangeListener matrixChangeListener;

	/**
	 * Set only in onMeasure. Before the first measure they are 0, so a fit done then gives scale
	 * 0, and the first onMeasure sees a changed size and fits again.
	 */
	int viewWidth;
	int viewHeight;
	/** Size of the image at zoom 1, fitted into the view. */
	private float matchViewWidth;
	private float matchViewHeight;

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		super.setClickable(true);
		scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
		gestureDetector = new GestureDetector(context, new GestureListener(this));
		setImageMatrix(matrix);
		setScaleType(ScaleType.MATRIX);
		// Touches go to TouchListener; userTouchListener is a separate field that the constructor
		// does not set.
		super.setOnTouchListener(new TouchListener(this));
	}

	void setState(ImageState state) {
		this.state = state;
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		// A new bitmap always refits, dropping any zoom and pan.
		super.setImageBitmap(bm);
		fitImageToView();
	}

	/**
	 * Drawn size: a fitted width of 400 at zoom 2.5 gives 1000.
	 */
	float getImageWidth() {
		return matchViewWidth * currentZoom;
	}

	float getImageHeight() {
		return matchViewHeight * currentZoom;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Drawable drawable = getDrawable();
		// Without a usable drawable the view measures 0x0 and keeps its previous viewWidth and
		// viewHeight.
		if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
			setMeasuredDimension(0, 0);
			return;
		}
		int width = measureSide(widthMeasureSpec, drawable.getIntrinsicWidth());
		int height = measureSide(heightMeasureSpec, drawable.getIntrinsicHeight());
		boolean resized = width != viewWidth || height != viewHeight;
		viewWidth = width;
		viewHeight = height;
		setMeasuredDimension(width, height);
		// A new size fits the image again; a repeated measure keeps the user's zoom.
		if (resized) {
			fitImageToView();
		}
	}

	/**
	 * EXACTLY takes the spec size, AT_MOST the smaller of spec and drawable (spec 1080 with
	 * drawable 2000 gives 1080), and any other mode the drawable size.
	 */
	private static int measureSide(int spec, int drawableSize) {
		int size = MeasureSpec.getSize(spec);
		switch (MeasureSpec.getMode(spec)) {
		case MeasureSpec.EXACTLY:
			return size;
		case MeasureSpec.AT_MOST:
			return Math.min(drawableSize, size);
		default:
			return drawableSize;
		}
	}

	/** Centres the whole image in the view at zoom 1, keeping its aspect ratio. */
	private void fitImageToView() {
		Drawable drawable = getDrawable();
		if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
			return;
		}
		int drawableWidth = drawable.getIntrinsicWidth();
		int drawableHeight = drawable.getIntrinsicHeight();
		// The smaller ratio makes the whole image fit: a 2000x1500 drawable in a 1080x1920 view
		// gets scale min(0.54, 1.28) = 0.54, a 1080x810 fit and a translate of (0, 555).
		float scale = Math.min((float) viewWidth / drawableWidth, (float) viewHeight / drawableHeight);
		matchViewWidth = drawableWidth * scale;
		matchViewHeight = drawableHeight * scale;
		currentZoom = 1;
		matrix.setScale(scale, scale);
		matrix.postTranslate((viewWidth - matchViewWidth) / 2, (viewHeight - matchViewHeight) / 2);
		setImageMatrix(matrix);
	}

	/**
	 * Scales by deltaScale around the focus, keeping the zoom within the limits (or within the
	 * overshoot limits while stretching).
	 */
	void scaleImage(double deltaScale, float focusX, float focusY, boolean stretch) {
		float lower = stretch ? SUPER_MIN_MULTIPLIER * minZoom : minZoom;
		float upper = stretch ? SUPER_MAX_MULTIPLIER * maxZoom : maxZoom;
		float startZoom = currentZoom;
		currentZoom *= deltaScale;
		// The clamped delta keeps the matrix equal to currentZoom: at zoom 2.8 with maxZoom 3,
		// delta 1.2 would give 3.36, so the zoom becomes 3 and the delta 3 / 2.8, about 1.071.
		if (currentZoom > upper) {
			currentZoom = upper;
			deltaScale = upper / startZoom;
		} else if (currentZoom < lower) {
			currentZoom = lower;
			deltaScale = lower / startZoom;
		}
		// Scaling about the focus keeps that view point still before fixScaleTranslation moves the
		// image back into range.
		matrix.postScale((float) deltaScale, (float) deltaScale, focusX, focusY);
		fixScaleTranslation();
	}

	/** Keeps the image edges from leaving the view: a smaller image stays inside it. */
	void fixTranslation() {
		matrix.getValues(matrixValues);
		float fixX = fixTranslation(matrixValues[Matrix.MTRANS_X], viewWidth, getImageWidth());
		float fixY = fixTranslation(matrixValues[Matrix.MTRANS_Y], viewHeight, getImageHeight());
		if (fixX != 0 || fixY != 0) {
			matrix.postTranslate(fixX, fixY);
		}
	}

	private static float fixTranslation(float trans, float viewSize, float contentSize) {
		// Returns the shift that brings trans into range: for content 1500 in a 1080 view the
		// range is -420 to 0, so trans 50 gives -50; for content 800 it is 0 to 280, so trans 300
		// gives -20.
		float minTrans = contentSize <= viewSize ? 0 : viewSize - contentSize;
		float maxTrans = contentSize <= viewSize ? viewSize - contentSize : 0;
		if (trans < minTrans) {
			return minTrans - trans;
		}
		if (trans > maxTrans) {
			return maxTrans - trans;
		}
		return 0;
	}

	/** Like fixTranslation, and centres each side that is smaller than the view. */
	void fixScaleTranslation() {
		fixTranslation();
		matrix.getValues(matrixValues);
		// A side shorter than the view replaces the clamped offset with a centred one: an image
		// 810 tall in 1920 gets trans Y 555.
		if (getImageWidth() < viewWidth) {
			matrixValues[Matrix.MTRANS_X] = (viewWidth - getImageWidth()) / 2;
		}
		if (getImageHeight() < viewHeight) {
			matrixValues[Matrix.MTRANS_Y] = (viewHeight - getImageHeight()) / 2;
		}
		// setValues writes back the values read after fixTranslation, so both adjustments take
		// effect together.
		matrix.setValues(matrixValues);
	}

	/** A drag moves the image only along a side where it is larger than the view. */
	float fixDragTranslation(float delta, float viewSize, float contentSize) {
		// An image 810 tall in a 1920 view ignores vertical drags.
		return contentSize <= viewSize ? 0 : delta;
	}

	/** Maps a point of the view to the bitmap, optionally clipped to the bitmap's bounds. */
	PointF viewToBitmapPoint(float x, float y, boolean clip) {
		matrix.getValues(matrixValues);
		// Requires a drawable to be set.
		float bitmapWidth = getDrawable().getIntrinsicWidth();
		float bitmapHeight = getDrawable().getIntrinsicHeight();
		// Assumes the matrix only scales and translates; with trans X -420, drawn width 1500 and
		// bitmap width 2000, view x 0 maps to 420 * 2000 / 1500 = 560.
		float bx = (x - matrixValues[Matrix.MTRANS_X]) * bitmapWidth / getImageWidth();
		float by = (y - matrixValues[Matrix.MTRANS_Y]) * bitmapHeight / getImageHeight();
		if (clip) {
			// Clipping clamps to 0 through width and 0 through height, so a point left of the
			// image maps to x 0.
			bx = Math.min(Math.max(bx, 0), bitmapWidth);
			by = Math.min(Math.max(by, 0), bitmapHeight);
		}
		return new PointF(bx, by);
	}

	/** Maps a point of the bitmap to the view. */
	PointF bitmapToViewPoint(float bx, float by) {
		matrix.getValues(matrixValues);
		// Inverse of viewToBitmapPoint: bitmap x 560 maps back to -420 + 1500 * 560 / 2000 = 0.
		float x = matrixValues[Matrix.MTRANS_X] + getImageWidth() * bx / getDrawable().getIntrinsicWidth();
		float y = matrixValues[Matrix.MTRANS_Y] + getImageHeight() * by / getDrawable().getIntrinsicHeight();
		return new PointF(x, y);
	}

	/** Runs the runnable on the next animation frame. */
	void postOnAnimationCompat(Runnable runnable) {
		postOnAnimation(runnable);
	}
}
