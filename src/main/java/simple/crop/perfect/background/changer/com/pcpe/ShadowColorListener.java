/*
 * Applies the picked colour as the text field's shadow; cancelling leaves the shadow unchanged.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Listener for shadow color change */
class ShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Pcpe_Class_13 owner;

    ShadowColorListener(Pcpe_Class_13 owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The colour is kept in shadowColor so the shadow opacity slider can reuse its RGB later.
        owner.shadowColor = color;
        owner.textEditor.setShadowLayer(0.01f, -3f, 3f, color);
    }
}
