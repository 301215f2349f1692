/*
 * Touch handler that ends the tutorial overlay shown after the progress bar is released. Through
 * EditorActivity's static views it re-enables the six controls and hides all eight hints and
 * tutorialOverlay. It then shows hideOverlay and overlayHint and gives hideOverlay a
 * HideViewTouchListener, so the next touch on it hides it. The touch is consumed.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

@SuppressLint("ClickableViewAccessibility")
class ResetTouchListener implements View.OnTouchListener {
	final ProgressSeekListener owner;

	ResetTouchListener(ProgressSeekListener listener) {
		this.owner = listener;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Any touch action, down, move or up, runs this whole sequence; repeating it leaves the
		// same state.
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
		EditorActivity.hideOverlay.setOnTouchListener(new HideViewTouchListener(
				this));
		return true;
	}
}
