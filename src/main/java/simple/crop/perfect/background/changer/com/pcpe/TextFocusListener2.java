package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

class TextFocusListener2 implements View.OnFocusChangeListener{

	final EditorActivity activity;

	TextFocusListener2(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Runs on both focus gain and loss. Posting defers the keyboard request until the current
		// focus handling finishes.
		activity.textInput.post(new ShowKeyboardRunnable2(this));
	}
}
