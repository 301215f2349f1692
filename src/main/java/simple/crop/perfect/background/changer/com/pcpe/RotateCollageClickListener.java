/*
 * Click handler that replaces the activity's croppedBitmap with a copy turned 90 degrees and
 * displays it; each click adds a quarter turn, so 300x200 becomes 200x300. On any exception the
 * previous bitmap stays.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateCollageClickListener implements View.OnClickListener {
	final Pcpe_Class_65 owner;

	RotateCollageClickListener(Pcpe_Class_65 activity) {
		this.owner = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			Matrix matrix = new Matrix();
			matrix.postRotate(90.0F);
			this.owner.croppedBitmap = Bitmap.createBitmap(
					this.owner.croppedBitmap, 0, 0,
					this.owner.croppedBitmap.getWidth(),
					this.owner.croppedBitmap.getHeight(), matrix, true);
			this.owner.cropImageView.setImageBitmap(this.owner.croppedBitmap);
			return;
		} catch (Exception e) {
		}
	}
}
