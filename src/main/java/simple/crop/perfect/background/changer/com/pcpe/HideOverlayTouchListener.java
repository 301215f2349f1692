/*
 * Touch handler that hides EditorActivity's shared hideOverlay view on any touch and consumes the
 * event; it keeps the TutorialTouchListener that installed it.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class HideOverlayTouchListener implements View.OnTouchListener {
	final TutorialTouchListener owner;

	HideOverlayTouchListener(TutorialTouchListener listener) {
		this.owner = listener;
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouch(View view, MotionEvent event) {
		EditorActivity.hideOverlay.setVisibility(View.GONE);
		return true;
	}
}
