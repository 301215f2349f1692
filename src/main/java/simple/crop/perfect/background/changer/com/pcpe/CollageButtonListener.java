/*
 * Click listener that hands control to the activity's startCollage method.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

class CollageButtonListener implements View.OnClickListener {
    final Act_SLash activity;

    CollageButtonListener(Act_SLash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startCollage();
    }
}
