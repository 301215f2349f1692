/*
 * Asks the input method to show the soft keyboard for EditorActivity's textInput, reaching the
 * activity through the LandscapeTextFocusListener that creates and posts this runnable.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class LandscapeShowKeyboardRunnable implements Runnable {

	final LandscapeTextFocusListener listener;

	LandscapeShowKeyboardRunnable(LandscapeTextFocusListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		// SHOW_IMPLICIT is a soft request, so the input method may choose not to show the
		// keyboard.
		InputMethodManager imm = (InputMethodManager) listener.activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(listener.activity.textInput,
				InputMethodManager.SHOW_IMPLICIT);
	}

}
