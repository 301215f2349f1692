/*
 * Click listener that starts EditorActivity from Act_SLash with an explicit intent and then
 * cancels the Dialog passed to its constructor.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class StartEditorListener implements View.OnClickListener {
    final Act_SLash activity;
    private final Dialog dialog;

    StartEditorListener(Act_SLash activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, EditorActivity.class);
        activity.startActivity(intent);
        dialog.cancel();
    }
}
