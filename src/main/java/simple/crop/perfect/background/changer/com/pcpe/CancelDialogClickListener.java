/*
 * Click handler that cancels the dialog passed at construction. The stored activity reference is
 * not read by the click.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {

	final EditorActivity activity;
	private final Dialog dialog;

	CancelDialogClickListener(EditorActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.cancel();
	}
	
}
