/*
 * Handles the keyboard tool button. It hides a given layout and highlights the keyboard button
 * while resetting the other six tool buttons to the plain background. Then it toggles the soft
 * keyboard.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

/**
 * OnClickListener for the keyboard button
 */
class ShowKeyboardClickListener implements View.OnClickListener {
	private final LinearLayout layout;
	final EditorActivity owner;

	/**
	 * @param owner
	 * @param layout layout hidden on click
	 */
	ShowKeyboardClickListener(EditorActivity owner, LinearLayout layout) {
		this.owner = owner;
		this.layout = layout;
	}

	@Override
	public void onClick(View v) {
		// hide the layout
		layout.setVisibility(View.GONE);

		// highlight the keyboard button, reset the others
		owner.keyboardButton.setBackgroundResource(R.color.pcpe_back_pintpaint);
		// The tool listeners reset the same seven buttons, so only the tapped one stays
		// highlighted.
		owner.secondToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		owner.thirdToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		owner.fourthToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		owner.fifthToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		owner.alignButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		owner.seventhToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);

		// toggle keyboard
		InputMethodManager imm = (InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown, so
		// repeated taps alternate.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
}
