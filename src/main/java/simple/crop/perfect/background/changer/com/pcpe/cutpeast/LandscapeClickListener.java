/*
 * Handles the landscape button of the save result dialog. It closes the dialog, starts
 * EditorActivity from the task's activity, then finishes that activity so Back does not return to
 * it.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import simple.crop.perfect.background.changer.com.pcpe.EditorActivity;

/**
 * The result dialog's landscape choice: opens the landscape editor, whose list of saved cut-outs
 * shows the one just saved, and closes the feather screen.
 */
class LandscapeClickListener implements View.OnClickListener {
    /**
     * Gives onClick the activity that starts the editor and is then finished.
     */
    final SaveBitmapTask task;
    private final Dialog dialog;

    LandscapeClickListener(SaveBitmapTask saveBitmapTask, Dialog dialog) {
        this.task = saveBitmapTask;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed before finish so the dialog's window is not left on a closing activity.
        this.dialog.dismiss();
        this.task.activity.startActivity(new Intent(this.task.activity, EditorActivity.class));
        this.task.activity.finish();
    }
}
