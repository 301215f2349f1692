package simple.crop.perfect.background.changer.com.pcpe;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Hides hideOverlay on any touch; returning true keeps the touch from reaching the views
 * underneath.
 */
class HideOverlayTouchListener implements View.OnTouchListener {
	final TutorialTouchListener owner;

	HideOverlayTouchListener(TutorialTouchListener paramSlashScreen) {
		this.owner = paramSlashScreen;
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		EditorActivity.hideOverlay.setVisibility(View.GONE);
		return true;
	}
}
