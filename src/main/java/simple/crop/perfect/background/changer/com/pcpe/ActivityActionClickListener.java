/*
 * Click handler that forwards every click to the editor activity's performAction, whichever view
 * was clicked.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

class ActivityActionClickListener implements View.OnClickListener {

	final EditorActivity activity;

	ActivityActionClickListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.performAction();
	}
	
}
