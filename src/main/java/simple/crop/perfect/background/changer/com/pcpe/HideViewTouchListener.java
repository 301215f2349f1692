/*
 * Touch handler that hides EditorActivity's static hideOverlay on any touch event and returns true
 * to consume it; ResetTouchListener installs it.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.MotionEvent;
import android.view.View;

class HideViewTouchListener implements View.OnTouchListener {
	final ResetTouchListener owner;

	HideViewTouchListener(ResetTouchListener listener) {
		this.owner = listener;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		EditorActivity.hideOverlay.setVisibility(View.GONE);
		return true;
	}
}
