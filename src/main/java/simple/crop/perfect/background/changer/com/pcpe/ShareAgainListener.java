/*
 * Forwards a click to Pcpe_Class_3's openCollage; it keeps no state besides its owner.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

/** The share screen's home button. */
class ShareAgainListener implements View.OnClickListener {
	final Pcpe_Class_3 owner;

	ShareAgainListener(Pcpe_Class_3 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.openCollage();
	}
}
