/*
 * Touch handler that closes the tutorial overlay shown after the opacity bar is released. Through
 * EditorActivity's static views it re-enables the six controls and hides all eight hints and
 * tutorialOverlay. It then reveals hideOverlay and overlayHint and arms hideOverlay with a
 * HideOverlayTouchListener, so touching it next hides it. Returns true to consume the event.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TutorialTouchListener implements View.OnTouchListener {
	final OpacitySeekListener owner;

	TutorialTouchListener(OpacitySeekListener listener) {
		this.owner = listener;
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouch(View view, MotionEvent event) {
		// Runs on every touch action, not only taps; repeated runs set the same visibility and
		// enabled state.
		EditorActivity.controlOne.setEnabled(true);
		EditorActivity.controlTwo.setEnabled(true);
		EditorActivity.controlThree.setEnabled(true);
		EditorActivity.controlFour.setEnabled(true);
		EditorActivity.controlFive.setEnabled(true);
		EditorActivity.controlSix.setEnabled(true);
		EditorActivity.hintOne.setVisibility(View.GONE);
		EditorActivity.hintTwo.setVisibility(View.GONE);
		EditorActivity.hintThree.setVisibility(View.GONE);
		EditorActivity.hintFour.setVisibility(View.GONE);
		EditorActivity.hintSix.setVisibility(View.GONE);
		EditorActivity.hintSeven.setVisibility(View.GONE);
		EditorActivity.hintEight.setVisibility(View.GONE);
		EditorActivity.hintFive.setVisibility(View.GONE);
		EditorActivity.tutorialOverlay.setVisibility(View.GONE);
		EditorActivity.hideOverlay.setVisibility(View.VISIBLE);
		EditorActivity.overlayHint.setVisibility(View.VISIBLE);
		EditorActivity.hideOverlay.setOnTouchListener(new HideOverlayTouchListener(
				this));
		return true;
	}
}
