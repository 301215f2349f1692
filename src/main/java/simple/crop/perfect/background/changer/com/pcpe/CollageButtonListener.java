package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

/**
 * Forwards every click to startCollage on the owning activity.
 */
class CollageButtonListener implements View.OnClickListener {
    final CollageActivity activity;

    CollageButtonListener(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startCollage();
    }
}
