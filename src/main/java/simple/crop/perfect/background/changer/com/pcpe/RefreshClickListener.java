/*
 * Passes each click straight to the editor's refresh method; the listener keeps no state of its
 * own.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

/**
 * OnClickListener for the refresh button
 */
class RefreshClickListener implements View.OnClickListener {
	final EditorActivity owner;

	RefreshClickListener(EditorActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.refresh();
	}
}
