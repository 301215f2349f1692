/*
 * Click handler that finishes the editor activity, closing it whichever view was clicked.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

class FinishActivityClickListener implements View.OnClickListener {

	final EditorActivity activity;

	FinishActivityClickListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
	
}
