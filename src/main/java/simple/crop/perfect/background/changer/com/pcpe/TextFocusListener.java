/*
 * On any focus change of the text field, gained or lost, posts a ShowKeyboardRunnable so the
 * keyboard request runs later.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

/** Focus change listener for text editor */
class TextFocusListener implements View.OnFocusChangeListener {

    final Pcpe_Class_13 owner;

    TextFocusListener(Pcpe_Class_13 owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        owner.textEditor.post(new ShowKeyboardRunnable(this));
    }
}
