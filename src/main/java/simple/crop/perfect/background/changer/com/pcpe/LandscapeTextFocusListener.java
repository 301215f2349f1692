/*
 * Focus listener for EditorActivity's textInput that schedules a LandscapeShowKeyboardRunnable,
 * which reaches the field through this listener's activity.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

class LandscapeTextFocusListener implements View.OnFocusChangeListener{

	final EditorActivity activity;

	LandscapeTextFocusListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Runs on both focus gain and loss. Posting defers the keyboard request until the current
		// focus handling finishes.
		activity.textInput.post(new LandscapeShowKeyboardRunnable(this));
	}
}
