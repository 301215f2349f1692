/*
 * Click listener that closes the Act_SLash it was built with by calling finish.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

class FinishActivityListener implements View.OnClickListener {
    final Act_SLash activity;

    FinishActivityListener(Act_SLash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
