/*
 * Handles a tap in the gallery dialog by recording the tapped item's path, decoding it into a
 * bitmap, adding it to the editor and closing the dialog. If decoding returns null, nothing is
 * added but the dialog still closes. When the tutorial is at step 1, a successful add moves it to
 * step 2, with only the third control enabled.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

class ImageItemClickListener implements AdapterView.OnItemClickListener {
	final EditorActivity owner;

	ImageItemClickListener(EditorActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		ImageItem pp = owner.galleryItems.get(position);
		FilePaths.selectedImagePath = pp.getPath();

		EditorActivity.pickedBitmap = BitmapFactory.decodeFile(FilePaths.selectedImagePath);
		new BitmapDrawable(owner.getResources(), EditorActivity.pickedBitmap);

		try {

			if (EditorActivity.pickedBitmap != null) {

				owner.addImage(EditorActivity.pickedBitmap);

				// advance the tips tutorial from step 1 to step 2
				if (EditorActivity.prefs.getInt("tut", 9) == 1) {
					EditorActivity.hintOne.setVisibility(View.GONE);
					EditorActivity.hintTwo.setVisibility(View.GONE);
					EditorActivity.hintThree.setVisibility(View.VISIBLE);

					EditorActivity.controlOne.setEnabled(false);
					EditorActivity.controlTwo.setEnabled(false);
					EditorActivity.controlThree.setEnabled(true);
					EditorActivity.controlFour.setEnabled(false);
					EditorActivity.controlFive.setEnabled(false);
					EditorActivity.controlSix.setEnabled(false);

					SharedPreferences.Editor shareE;
					shareE = EditorActivity.prefs.edit();
					shareE.putInt("tut", 2);
					shareE.commit();

				}
			}

		}

		catch (Exception e) {
			e.printStackTrace();
		}

		// Reached after any outcome, including a failed decode or an exception from addImage, so
		// the dialog always closes.
		owner.galleryDialog.cancel();
	}
}
