/*
 * Forwards each click to the editor's performSimpleAction and holds no state beyond the owner
 * reference.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

class SimpleActionClickListener implements View.OnClickListener {
	final EditorActivity owner;

	SimpleActionClickListener(EditorActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.performSimpleAction();
	}
}
