/*
 * Click handler that passes the string ids pcpe_all_remove and pcpe_start_over and the flag true
 * to EditorActivity's showAlertDialog; no clearing happens in this handler.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

/**
 * Asks before the landscape editor's canvas is cleared; agreeing clears it.
 */
class StartOverClickListener implements View.OnClickListener {
	final EditorActivity owner;

	StartOverClickListener(EditorActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.showAlertDialog(R.string.pcpe_all_remove, R.string.pcpe_start_over, true);
	}
}
