package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;
import android.widget.Toast;

/**
 * OnclickListener that toggles the selection panel state for the selected image
 */
class ValidateSelectionClickListener implements View.OnClickListener {
	final EditorActivity owner;

	ValidateSelectionClickListener(EditorActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// With no image selected, only the toast and the tutorial check run.
		if (EditorActivity.overlayImage == null) {
			// if no image is selected, a toast message is issued
			Toast.makeText(owner.getApplicationContext(),
					owner.getResources().getString(R.string.pcpe_select_first)
							.toString(), Toast.LENGTH_LONG).show();
		} else if (EditorActivity.selectionPanelHidden) {
			// otherwise we toggle the selection panel flag
			EditorActivity.selectionPanel.setVisibility(View.VISIBLE);
			EditorActivity.selectionPanelHidden = false;

			// Entering the selection state also closes the options panel.
			EditorActivity.optionsPanel.setVisibility(View.GONE);
			EditorActivity.optionsPanelHidden = true;

		} else {

			EditorActivity.selectionPanel.setVisibility(View.GONE);
			EditorActivity.selectionPanelHidden = true;
		}

		// At tutorial step 2 the fourth tip shows on every click, even with no image selected.
		if (EditorActivity.prefs.getInt("tut", 9) == 2) {
			EditorActivity.hintFour.setVisibility(View.VISIBLE);
		}
	}
}
