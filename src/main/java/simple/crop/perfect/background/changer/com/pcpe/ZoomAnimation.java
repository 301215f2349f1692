/*
 * Animates a zoom to a target scale over 500 milliseconds with an accelerate-decelerate curve. At
 * the same time, it moves a chosen image point from where it starts on screen to the centre of the
 * view. The constructor puts the view in the ANIMATE_ZOOM state. Each run applies one frame and
 * reposts itself until the curve ends, then returns the view to NONE.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

class ZoomAnimation implements Runnable {
    final TouchImageView view;
    private long startTime;
    private float startScale;
    private float targetScale;
    private float focusX;
    private float focusY;
    private AccelerateDecelerateInterpolator interpolator;
    private PointF startPoint;
    private PointF endPoint;
    private boolean stretch;

    ZoomAnimation(TouchImageView vi, float targetScale, float focusX, float focusY, boolean stretch) {
        this.view = vi;
        interpolator = new AccelerateDecelerateInterpolator();
        view.setState(ImageState.ANIMATE_ZOOM);
        startTime = System.currentTimeMillis();
        startScale = view.currentZoom;
        this.targetScale = targetScale;
        this.stretch = stretch;
        // The focus is kept in bitmap coordinates, so it names the same image point however the
        // scale changes between frames.
        PointF pointF = view.viewToBitmapPoint(focusX, focusY, false);
        this.focusX = pointF.x;
        this.focusY = pointF.y;
        startPoint = view.bitmapToViewPoint(this.focusX, this.focusY);
        endPoint = new PointF(view.viewWidth/2, view.viewHeight/2);
    }

    private float interpolate() {
        final int ZOOM_TIME = 500;
        long elapsed = System.currentTimeMillis() - startTime;
        // The time fraction is capped at 1, so a late final frame still lands on the curve's end
        // value instead of overshooting.
        float t = Math.min(1f, (float)elapsed / ZOOM_TIME);
        return interpolator.getInterpolation(t);
    }

    private void translateToFocus(float t) {
        float targetX = startPoint.x + t * (endPoint.x - startPoint.x);
        float targetY = startPoint.y + t * (endPoint.y - startPoint.y);
        PointF current = view.bitmapToViewPoint(focusX, focusY);
        float curX = current.x;
        float curY = current.y;
        view.matrix.postTranslate(targetX - curX, targetY - curY);
    }

    private double computeScale(float t) {
        float multiplier = startScale + t * (targetScale - startScale);
        // The interpolated absolute zoom becomes a factor relative to the current zoom, so frames
        // do not compound. Going from 1 to 3, the goal at t 0.5 is 2, and with a current zoom of
        // 1.8 the factor is about 1.11.
        double deltaScale = (double) multiplier / view.currentZoom;
        return deltaScale;
    }

    /**
     * This function is called everytime the zoom animation frame is updated.
     */
    @Override
    public void run() {
        float t = interpolate();
        double scale = computeScale(t);
        view.scaleImage(scale, focusX, focusY, stretch);
        // The focus point's screen position is moved along a straight line from its start to the
        // view centre, in step with the zoom.
        translateToFocus(t);
        view.fixScaleTranslation();
        view.setImageMatrix(view.matrix);
        if (view.matrixChangeListener != null)
            view.matrixChangeListener.onMatrixChanged();

        if (t < 1f) {
            // We haven't finished zooming
        	view.postOnAnimationCompat(this);
        } else {
            // Finished zooming
            view.setState(ImageState.NONE);
        }
    }
}
