/*
 * Clears the editor's canvas and restores its starting flags, then cancels the dialog it was built
 * with.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.app.Dialog;
import android.view.View;

/** Click listener for reset button in dialog. */
class DialogResetListener implements View.OnClickListener {

    final Pcpe_Class_13 owner;
    private final Dialog dialog;

    DialogResetListener(Pcpe_Class_13 owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // These flags and views are static on Pcpe_Class_13, so the reset reaches them without the
        // instance. backgroundChanged and tutorialActive are set to true while the slider panel,
        // the tutorial layout and the remove button are hidden.
        Pcpe_Class_13.seekBarPanel.setVisibility(View.GONE);
        Pcpe_Class_13.backgroundChanged = true;
        Pcpe_Class_13.tutorialLayout.setVisibility(View.GONE);
        Pcpe_Class_13.tutorialActive = true;
        Pcpe_Class_13.removeButton.setVisibility(View.INVISIBLE);
        owner.stickerLayer.removeAllViews();
        owner.canvasImage.setImageBitmap(null);
        owner.canvasLayout.setBackgroundColor(0x00000000);
        Pcpe_Class_13.previewImage = null;
        dialog.cancel();
    }
}
