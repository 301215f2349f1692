/*
 * Click listener that holds the home activity and calls back into it.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

/**
 * Opens the home's start dialog, which offers the portrait and the landscape editor.
 */
class EditButtonListener implements View.OnClickListener {
    final Act_SLash activity;

    EditButtonListener(Act_SLash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new dialog is built by showStartDialog on every tap.
        activity.showStartDialog();
    }
}
