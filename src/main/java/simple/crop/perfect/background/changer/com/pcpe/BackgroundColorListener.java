/*
 * Applies the colour picked in the AmbilWarna dialog to the text field's background; cancelling
 * changes nothing.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Listener for background color change */
class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Pcpe_Class_13 owner;

    BackgroundColorListener(Pcpe_Class_13 owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The colour is saved first so the background opacity slider can reuse its RGB later.
        owner.backgroundColor = color;
        owner.textEditor.setBackgroundColor(color);
    }
}
