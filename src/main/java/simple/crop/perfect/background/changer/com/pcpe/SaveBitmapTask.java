/*
 * Spreads one save across threads: the constructor, on the caller's thread, records the bitmap's
 * size and stores it in AppState.outputBitmap; doInBackground trims, names, marks and writes it,
 * keeping the outcome in saved; onPostExecute reads saved and either records the path and opens
 * Pcpe_Class_3 or shows a failure toast. The bitmap and file name pass between the steps through
 * AppState's static fields.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.util.Calendar;

/**
 * Saves the portrait editor's picture off the UI thread: cut to its non-transparent part, marked
 * with pcpe_img_199, written as a PNG under DCIM/AppState.folderName. Back on the UI thread the
 * progress dialog closes and the share screen opens on the saved file.
 */
public class SaveBitmapTask extends AsyncTask<Void, Void, Void> {
	private final Context context;
	final Pcpe_Class_13 owner;
	/**
	 * Size of the untrimmed bitmap; doInBackground still passes these to saveBitmap after
	 * trimming.
	 */
	private final int width;
	private final int height;
	/**
	 * Written on the background thread and read in onPostExecute, which AsyncTask runs after
	 * doInBackground returns.
	 */
	private boolean saved;

	public SaveBitmapTask(Pcpe_Class_13 owner, Context context, Bitmap bitmap) {
		this.owner = owner;
		this.context = context;
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		AppState.outputBitmap = bitmap;
	}

	/** The bitmap cut to the box of its non-zero pixels; one without any comes back whole. */
	static Bitmap trimTransparent(Bitmap bitmap) {
		int w = bitmap.getWidth();
		int[] pixels = new int[w * bitmap.getHeight()];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, bitmap.getHeight());
		// Sentinels: any non-zero pixel narrows them, and right stays -1 only when none is found.
		int left = w, top = bitmap.getHeight(), right = -1, bottom = -1;
		for (int i = 0; i < pixels.length; i++) {
			// A pixel counts when its whole ARGB int is non-zero, so only pixels with every
			// channel zero are cut away.
			if (pixels[i] != 0) {
				left = Math.min(left, i % w);
				right = Math.max(right, i % w);
				top = Math.min(top, i / w);
				// Indices rise row by row, so the last hit's row is the bottom. In a 4x3 bitmap
				// with hits at indices 5 and 10, left 1, right 2, top 1 and bottom 2 give a 2x2
				// crop from (1,1).
				bottom = i / w;
			}
		}
		return right < 0 ? bitmap
				: Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
	}

	@Override
	protected Void doInBackground(Void... params) {
		// A zero-sized picture is not saved, so the failure toast shows.
		if (width != 0 && height != 0) {
			AppState.outputBitmap = trimTransparent(AppState.outputBitmap);
			// App name, an underscore and the current time in milliseconds, kept in
			// AppState.fileName so onPostExecute can rebuild the path.
			AppState.fileName = context.getString(R.string.app_name) + "_"
					+ Calendar.getInstance().getTimeInMillis();
			// The pcpe_img_199 drawable is decoded anew on each save and combined with the trimmed
			// picture before writing.
			saved = AppState.saveBitmap(owner.getApplicationContext(),
					AppState.overlayBitmap(AppState.outputBitmap,
							BitmapFactory.decodeResource(owner.getResources(), R.drawable.pcpe_img_199)),
					width, height, AppState.fileName);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		// save may be null, and then there is no dialog to dismiss.
		if (owner.save != null) {
			owner.save.dismiss();
		}
		if (saved) {
			Toast.makeText(context, "Photo saved", Toast.LENGTH_SHORT).show();
			AppState.saveState = 0;
			// The same file name that AppState.saveBitmap wrote.
			String path = new File(Environment.getExternalStorageDirectory(), "DCIM/"
					+ AppState.folderName + "/" + AppState.fileName + ".PNG").getPath();
			// commit writes the preferences synchronously, so they are stored before the share
			// screen starts; the same path also travels as the imgPath extra.
			owner.editor.putInt("sharecollage", 2);
			owner.editor.putString("path", path);
			owner.editor.commit();
			Intent intent = new Intent(context, Pcpe_Class_3.class);
			intent.putExtra("imgPath", path);
			context.startActivity(intent);
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
	}
}
