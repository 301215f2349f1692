/*
 * Click listener that only cancels the Dialog passed to its constructor. Cancelling, rather than
 * dismissing, also fires any cancel listener set on that dialog.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.app.Dialog;
import android.view.View;

class EditorCancelListener implements View.OnClickListener {
    final EditorActivity activity;
    private final Dialog dialog;

    EditorCancelListener(EditorActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
