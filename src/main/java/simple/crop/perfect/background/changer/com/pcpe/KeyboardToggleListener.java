/*
 * Shows or hides the soft keyboard from the keyboard button through toggleSoftInput. If the
 * keyboard is hidden it is shown with SHOW_FORCED; otherwise it is hidden only when
 * HIDE_IMPLICIT_ONLY allows it.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Listener for showing the keyboard */
class KeyboardToggleListener implements View.OnClickListener {

    final Pcpe_Class_13 owner;

    KeyboardToggleListener(Pcpe_Class_13 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Marks the keyboard button as selected with the pcpe_back_pintpaint colour, and the other
        // six toolbar buttons go back to the pcpe_file_bbbbbb drawable; no panel visibility
        // changes here.
        owner.keyboardButton.setBackgroundResource(R.color.pcpe_back_pintpaint);
        owner.backgroundTabButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.stickerTabButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.exploreTabButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.templateTabButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.alignButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.applyButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        ((InputMethodManager) owner.getSystemService(Activity.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
