/*
 * Saves an edited bitmap to a file, then opens the result screen. The constructor records the
 * bitmap's size and places it in AppState.outputBitmap. doInBackground trims its transparent
 * border, names the file from the app name and current time, overlays the pcpe_img_199 drawable,
 * and writes it with AppState.saveBitmap. onPostExecute dismisses the progress dialog and then
 * either reports failure or records the path, starts Pcpe_Class_3 and refreshes the editor.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

public class SaveImageTask extends AsyncTask<Void, Void, Void> {
	private Context context;
	private int height;
	final EditorActivity owner;
	private boolean saved;
	private int width;

	public SaveImageTask(EditorActivity activity,
			Context context, Bitmap bitmap) {
		this.owner = activity;
		this.context = context;
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		AppState.outputBitmap = bitmap;
	}

	// Crops the bitmap to the bounds of its non-transparent pixels
	private Bitmap trimTransparent(Bitmap bitmap) {
		// Bounds start inverted (left at full width, right at 0), so the first non-zero pixel sets
		// all four.
		int left = bitmap.getWidth();
		int top = bitmap.getHeight();
		int right = 0;
		int bottom = 0;
		for (int x = 0; x < bitmap.getWidth(); x++) {
			for (int y = 0; y < bitmap.getHeight(); y++) {
				// Any non-zero ARGB value counts as content; only 0, fully transparent black, is
				// trimmed. Each pixel is read once.
				if (bitmap.getPixel(x, y) != 0) {
					if (top > y)
						top = y;
					if (bottom < y)
						bottom = y;
					if (left > x)
						left = x;
					if (right < x)
						right = x;
				}
			}
		}
		// Bounds are inclusive, hence the +1: non-zero pixels only at (2,3) and (5,7) give a 4 by
		// 5 crop at (2,3).
		int trimmedWidth = right - left + 1;
		int trimmedHeight = bottom - top + 1;
		// If no pixel is non-zero, both sizes are below one and the original bitmap is returned
		// unchanged.
		if ((trimmedWidth > 0) && (trimmedHeight > 0))
			return Bitmap.createBitmap(bitmap, left, top, trimmedWidth,
					trimmedHeight);
		return bitmap;
	}

	protected Void saveImage(Void[] type) {
		// A zero-sized bitmap skips the save, leaving saved false so the failure toast shows.
		if (width != 0 && height != 0) {
			AppState.outputBitmap = trimTransparent(AppState.outputBitmap);
			AppState.fileName = this.context.getString(R.string.app_name)
					+ "_" + Calendar.getInstance().getTimeInMillis();
			// width and height are the untrimmed sizes captured in the constructor.
			this.saved = AppState.saveBitmap(
					owner.getApplicationContext(),
					AppState.overlayBitmap(AppState.outputBitmap,
							BitmapFactory.decodeResource(owner.getResources(),
									R.drawable.pcpe_img_199)), width, height,
					AppState.fileName);
		}
		return null;
	}

	protected void finishSave(Void result) {
		if (owner.progressDialog != null)
			owner.progressDialog.dismiss();
		if (this.saved) {
			Toast.makeText(context, "Saving photo in your Creations",
					Toast.LENGTH_SHORT).show();
			AppState.saveState = 0;
			owner.editor.putInt("sharecollage", 2);
			owner.editor.putString("path", Environment
					.getExternalStorageDirectory()
					+ "/"
					+ "DCIM"
					+ "/"
					+ AppState.folderName
					+ "/"
					+ AppState.fileName
					+ ".PNG".toString());
			owner.editor.commit();

			Intent intent = new Intent(context, Pcpe_Class_3.class);
			// The extra is read from the "path" entry of the "myshare" preferences after the
			// commit above.
			intent.putExtra("imgPath", context.getSharedPreferences("myshare", Context.MODE_PRIVATE).getString("path", null));
			context.startActivity(intent);

			owner.refresh();
		} else
			Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT)
					.show();
		super.onPostExecute(result);
	}

	@Override
	protected Void doInBackground(Void... params) {
		return saveImage(params);
	}

	@Override
	protected void onPostExecute(Void param) {
		finishSave(param);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
}
