/*
 * Click handler that uses Pcpe_Class_13's creationDialog field and launches Pcpe_Class_41 for a
 * result.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.content.Intent;
import android.view.View;

import simple.crop.perfect.background.changer.com.pcpe.classnew.Pcpe_Class_41;

/**
 * The creations dialog's button for a new cut-out: closes the dialog and picks a photo, which
 * comes back as request 1 and goes on to the crop screen.
 */
class PickPhotoClickListener implements View.OnClickListener {
	final Pcpe_Class_13 owner;

	PickPhotoClickListener(Pcpe_Class_13 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Cancelled before the launch, so the dialog is not left showing when the picker returns.
		owner.creationDialog.cancel();
		// Request code 1 lets the owner's result handling tell this pick apart from other
		// requests.
		owner.startActivityForResult(new Intent(owner, Pcpe_Class_41.class), 1);
	}
}
