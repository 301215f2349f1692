/*
 * Handles the portrait button of the save result dialog. It closes the dialog, starts
 * Pcpe_Class_13 from the task's activity, then finishes that activity so Back does not return to
 * it.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import simple.crop.perfect.background.changer.com.pcpe.Pcpe_Class_13;

/**
 * The result dialog's portrait choice: opens the portrait editor, whose creations list shows the
 * cut-out just saved, and closes the feather screen.
 */
class PortraitClickListener implements View.OnClickListener {
    final SaveBitmapTask task;
    private final Dialog dialog;

    PortraitClickListener(SaveBitmapTask saveBitmapTask, Dialog dialog) {
        this.task = saveBitmapTask;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first so its window does not outlive the activity that finish
        // ends.
        this.dialog.dismiss();
        this.task.activity.startActivity(new Intent(this.task.activity, Pcpe_Class_13.class));
        this.task.activity.finish();
    }
}
