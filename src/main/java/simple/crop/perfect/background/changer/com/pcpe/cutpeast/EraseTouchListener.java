/*
 * Keeps per-gesture state between events: ACTION_DOWN starts a drag, a second finger switches to
 * pinching against the spacing and scale it records, and the last lift resets the state. It
 * consumes every event it gets.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import android.view.MotionEvent;
import android.view.View;

/**
 * Zoom mode of the erase screen: two fingers pinch the image container larger or smaller, one
 * finger drags it.
 */
class EraseTouchListener implements View.OnTouchListener {
    private float lastX, lastY;
    private float startSpacing, startScale;
    private boolean pinching;

    /** Distance between the first two fingers on screen (event points are in unscaled view units). */
    private static float spacing(View view, MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy) * view.getScaleX();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                pinching = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpacing = spacing(view, event);
                startScale = view.getScaleX();
                // Fingers on the same spot give a spacing of 0, which would divide by zero, so no
                // pinch starts.
                pinching = startSpacing > 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pinching && event.getPointerCount() > 1) {
                    // Never smaller than the fitted picture.
                    float scale = Math.max(1.0f, startScale * spacing(view, event) / startSpacing);
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                } else if (!pinching) {
                    // Raw screen coordinates, because moving the view shifts its local coordinates
                    // under the finger.
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pinching = false;
                break;
            default:
                break;
        }
        return true;
    }
}
