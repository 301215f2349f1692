/*
 * Click listener that only cancels the Dialog passed to its constructor. Cancelling, rather than
 * dismissing, also fires any cancel listener set on that dialog.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.app.Dialog;
import android.view.View;

class SlashCancelDialogListener implements View.OnClickListener {
    final Act_SLash activity;
    private final Dialog dialog;

    SlashCancelDialogListener(Act_SLash activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
