/*
 * Click handler that cancels the dialog it was built with, leaving the ACt_Erase reference only
 * stored.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final ACt_Erase activity;
    private final Dialog dialog;

    DismissDialogClickListener(ACt_Erase aCt_Erase, Dialog dialog) {
        this.activity = aCt_Erase;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // cancel rather than dismiss, so any cancel listener on the dialog runs before it is
        // dismissed.
        this.dialog.cancel();
    }
}
