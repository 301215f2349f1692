/*
 * Shows or hides the options panel on each click, keeping the static hidden flag in step with the
 * panel's visibility.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

/**
 * OnClickListener that toggles the options panel
 */
class ToggleViewClickListener implements View.OnClickListener {
	final EditorActivity owner;

	ToggleViewClickListener(EditorActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (EditorActivity.optionsPanelHidden) {
			EditorActivity.optionsPanel.setVisibility(View.VISIBLE);
			EditorActivity.optionsPanelHidden = false;

			// Opening the options panel closes the selection panel, so this listener never leaves
			// both open.
			EditorActivity.selectionPanel.setVisibility(View.GONE);
			EditorActivity.selectionPanelHidden = true;
		} else {
			EditorActivity.optionsPanel.setVisibility(View.GONE);
			EditorActivity.optionsPanelHidden = true;

		}
		// The first hint is hidden on every click, whichever way the panel toggled.
		EditorActivity.hintOne.setVisibility(View.INVISIBLE);
	}
}
