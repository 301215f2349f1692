/*
 * Click listener that starts Pcpe_Class_13 from Act_SLash with an explicit intent and then cancels
 * the Dialog passed to its constructor.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class StartAlternateListener implements View.OnClickListener {
    final Act_SLash activity;
    private final Dialog dialog;

    StartAlternateListener(Act_SLash activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Pcpe_Class_13.class);
        activity.startActivity(intent);
        dialog.cancel();
    }
}
