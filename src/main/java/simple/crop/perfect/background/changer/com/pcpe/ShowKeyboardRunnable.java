/*
 * Asks the input method manager, with SHOW_IMPLICIT, to show the keyboard for the editor's text
 * field, which it reaches through the focus listener's owner.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

/** Runnable that shows keyboard after focus. */
class ShowKeyboardRunnable implements Runnable {

    final TextFocusListener owner;

    ShowKeyboardRunnable(TextFocusListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ((InputMethodManager) owner.owner.getSystemService(Activity.INPUT_METHOD_SERVICE)).showSoftInput(owner.owner.textEditor, InputMethodManager.SHOW_IMPLICIT);
    }
}
