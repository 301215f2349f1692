/*
 * Click listener for Pcpe_Class_3's delete dialog, holding the dialog that it closes.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.app.Dialog;
import android.view.View;

/** Closes the delete dialog and keeps the picture. */
class DeleteCancelListener implements View.OnClickListener {
	final Pcpe_Class_3 owner;
	private final Dialog dialog;

	DeleteCancelListener(Pcpe_Class_3 owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// cancel also runs any cancel listener set on the dialog before dismissing it.
		dialog.cancel();
	}
}
