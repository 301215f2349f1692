package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

/**
 * Forwards every click to performAction, whichever view was clicked.
 */
class ActivityActionClickListener implements View.OnClickListener {

	final Pcpe_Class_63 activity;

	ActivityActionClickListener(Pcpe_Class_63 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.performAction();
	}
	
}
