/*
 * Forwards a click to showDeleteDialog on Pcpe_Class_3, so nothing is deleted in this handler.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

/** The share screen's delete button: asks first. */
class ShareClickListener implements View.OnClickListener {
	final Pcpe_Class_3 owner;

	ShareClickListener(Pcpe_Class_3 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.showDeleteDialog();
	}
}
