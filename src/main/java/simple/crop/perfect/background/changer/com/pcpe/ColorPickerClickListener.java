/*
 * Opens a colour picker dialog that starts at the editor's current background colour;
 * ColorSelectedListener applies the chosen colour.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * OnClickListener for the colorPicker button
 */
class ColorPickerClickListener implements View.OnClickListener {
	final EditorActivity owner;

	ColorPickerClickListener(EditorActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(owner, owner.backgroundColor,
				new ColorSelectedListener(this));
		colorPicker.show();
	}
}
