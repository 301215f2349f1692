/*
 * Has a Pcpe_Class_65 activity load its cropped bitmap off the UI thread, then returns it as the
 * activity's result. A MoreMenu with a wait message covers the load. Afterwards the bitmap is
 * placed in the shared AppState.cropResult, the result Intent carries only the image path under
 * "path", and the activity finishes with RESULT_OK.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import simple.crop.perfect.background.changer.com.pcpe.morefunction.MoreMenu;

class CollageResultTask extends AsyncTask<String, Bitmap, Bitmap> {
	final Pcpe_Class_65 owner;

	CollageResultTask(Pcpe_Class_65 activity) {
		this.owner = activity;
	}

	/**
	 * Returns null; showResult takes the bitmap from owner.croppedBitmap instead of this return
	 * value.
	 */
	protected Bitmap loadImage(String[] params) {
		this.owner.loadCroppedBitmap(true, this.owner.imagePath);
		return null;
	}

	protected void showResult(Bitmap bitmap) {
		AppState.cropResult = this.owner.croppedBitmap;
		if (this.owner.moreMenu != null)
			this.owner.moreMenu.dismiss();
		Intent intent = new Intent();
		intent.putExtra("path", this.owner.imagePath);
		this.owner.setResult(Activity.RESULT_OK, intent);
		this.owner.finish();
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
		this.owner.moreMenu = new MoreMenu(this.owner);
		this.owner.moreMenu.setMessage("Please Wait...");
		this.owner.moreMenu.show();
	}
}
