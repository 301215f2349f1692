/*
 * Closes the dialog it was built with by calling cancel, which also runs any cancel listener set
 * on that dialog; the editor itself is not touched.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.app.Dialog;
import android.view.View;

/** Click listener for cancel button in dialog. */
class DialogCancelListener implements View.OnClickListener {

    final Pcpe_Class_13 owner;
    private final Dialog dialog;

    DialogCancelListener(Pcpe_Class_13 owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
