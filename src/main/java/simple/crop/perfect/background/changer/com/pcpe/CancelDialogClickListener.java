package simple.crop.perfect.background.changer.com.pcpe;

import android.app.Dialog;
import android.view.View;

/**
 * Cancels the dialog it was built with, which also triggers any cancel listener set on that
 * dialog.
 */
class CancelDialogClickListener implements View.OnClickListener {

	final Pcpe_Class_63 activity;
	private final Dialog dialog;

	CancelDialogClickListener(Pcpe_Class_63 activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.cancel();
	}
	
}
