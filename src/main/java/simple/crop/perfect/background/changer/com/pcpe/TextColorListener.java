/*
 * Sets the text field's text colour to the picked colour, and cancelling does nothing. Unlike the
 * background and shadow pickers, the colour is not kept on the owner.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Listener for text color change */
class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Pcpe_Class_13 owner;

    TextColorListener(Pcpe_Class_13 owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.textEditor.setTextColor(color);
    }
}
