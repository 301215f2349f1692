/*
 * Handles pinch zoom. The view stays in zoom mode while the pinch lasts, and each scale step is
 * applied around the pinch focus and reported to the matrix listener. When the pinch ends, a zoom
 * beyond the limits animates back to the nearest limit.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.ScaleGestureDetector;

class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final TouchImageView view;

    ScaleListener(TouchImageView view) {
    	this.view = view;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
    	// ZOOM makes TouchListener skip its drag handling until the pinch ends.
    	view.setState(ImageState.ZOOM);
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        view.scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);
        if (view.matrixChangeListener != null) {
        	view.matrixChangeListener.onMatrixChanged();
        }
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        super.onScaleEnd(detector);
        view.setState(ImageState.NONE);
        boolean animateToZoomBoundary = false;
        float targetZoom = view.currentZoom;
        // For example, with a maximum of 3, a pinch that ends at 3.4 animates to 3, centred on the
        // view. A zoom inside the limits is left as it is.
        if (view.currentZoom > view.maxZoom) {
            targetZoom = view.maxZoom;
            animateToZoomBoundary = true;

        } else if (view.currentZoom < view.minZoom) {
            targetZoom = view.minZoom;
            animateToZoomBoundary = true;
        }

        if (animateToZoomBoundary) {
            ZoomAnimation zoomAnimation = new ZoomAnimation(view, targetZoom, view.viewWidth / 2, view.viewHeight / 2, true);
            view.postOnAnimationCompat(zoomAnimation);
        }
    }
}
