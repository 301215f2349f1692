/*
 * Forwards every click on its view to the owning editor's performAction and does nothing else.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
	final EditorActivity owner;

	ActionClickListener(EditorActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.performAction();
	}
}
