/*
 * Background load of the cropped image for a Pcpe_Class_65 activity, bracketed by a full-screen
 * loading panel. onPreExecute creates a transparent, non-cancelable dialog and makes its panel
 * visible. doInBackground has the activity decode imagePath into croppedBitmap. onPostExecute
 * shows that bitmap in cropImageView, re-enables both crop buttons and hides the panel. Data moves
 * through the activity's fields rather than the task's return value.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;

class CropLoadTask extends AsyncTask<String, Bitmap, Bitmap> {
	LinearLayout cropLayout;
	final Pcpe_Class_65 owner;

	CropLoadTask(Pcpe_Class_65 activity) {
		this.owner = activity;
	}

	protected Bitmap loadImage(String[] params) {
		this.owner.loadCroppedBitmap(true, this.owner.imagePath);
		return null;
	}

	protected void showResult(Bitmap bitmap) {
		this.owner.cropImageView.setImageBitmap(this.owner.croppedBitmap);
		this.owner.cropButton.setEnabled(true);
		this.owner.cropButtonAlt.setEnabled(true);
		// cropLayout was set in onPreExecute, which always runs first.
		this.cropLayout.setVisibility(View.GONE);
	}

	@Override
	protected Bitmap doInBackground(String[] params) {
		return loadImage(params);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		showResult(bitmap);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		this.owner.cropDialog = new Dialog(owner,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.owner.cropDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.TRANSPARENT));
		// The back key cannot cancel this dialog while the load runs.
		this.owner.cropDialog.setCancelable(false);
		this.owner.cropDialog.setContentView(R.layout.pcpe_file_asd_explore_23);
		this.cropLayout = this.owner.cropDialog
				.findViewById(R.id.pcpe_lin_crop);
		this.cropLayout.setVisibility(View.VISIBLE);
	}
}
