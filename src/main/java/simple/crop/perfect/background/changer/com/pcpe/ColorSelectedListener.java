/*
 * Applies a colour picked in the dialog as the canvas background, clears any background image and
 * collapses both panels, while cancelling changes nothing. When the stored tutorial step is 0, it
 * also moves the tips tutorial to step 1. Only the second hint is shown and only the second
 * control stays enabled, and the new step is saved to preferences.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.RelativeLayout;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorSelectedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final ColorPickerClickListener listener;

	ColorSelectedListener(ColorPickerClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		listener.owner.canvasLayout.setBackgroundColor(color);
		listener.owner.backgroundColor = color;
		listener.owner.canvasLayout.setLayoutParams(new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		listener.owner.backgroundImage.setImageBitmap(null);

		// reset the panel states
		EditorActivity.selectionPanel.setVisibility(View.GONE);
		EditorActivity.selectionPanelHidden = true;

		EditorActivity.optionsPanel.setVisibility(View.GONE);
		EditorActivity.optionsPanelHidden = true;

		// update the tips tutorial state if necessary
		if (EditorActivity.prefs.getInt("tut", 9) == 0) {
			EditorActivity.optionsPanel.setVisibility(View.GONE);
			EditorActivity.optionsPanelHidden = true;

			EditorActivity.hintOne.setVisibility(View.GONE);
			EditorActivity.hintTwo.setVisibility(View.VISIBLE);
			EditorActivity.controlOne.setEnabled(false);
			EditorActivity.controlTwo.setEnabled(true);
			EditorActivity.controlThree.setEnabled(false);
			EditorActivity.controlFour.setEnabled(false);
			EditorActivity.controlFive.setEnabled(false);
			EditorActivity.controlSix.setEnabled(false);

			SharedPreferences.Editor shareE;
			shareE = EditorActivity.prefs.edit();
			shareE.putInt("tut", 1);
			// commit writes synchronously, so a later read of tut sees 1.
			shareE.commit();
		}
	}
}
