package simple.crop.perfect.background.changer.com.pcpe;

import android.view.MotionEvent;
import android.view.View;

/**
 * Any touch hides hideOverlay; returning true keeps the touch from the views below.
 */
class HideViewTouchListener implements View.OnTouchListener {
	final ResetTouchListener owner;

	HideViewTouchListener(ResetTouchListener paramSlashScreen) {
		this.owner = paramSlashScreen;
	}

	@Override
	public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		EditorActivity.hideOverlay.setVisibility(View.GONE);
		return true;
	}
}
