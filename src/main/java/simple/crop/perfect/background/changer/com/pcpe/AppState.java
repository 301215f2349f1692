/*
 * Holder of static fields and helpers, with no instances. A screen writes a bitmap or setting here
 * and the next screen reads it, so a value lasts until it is overwritten or release clears the
 * bitmaps.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;

import org.json.JSONArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * State shared between the screens: the screen size, the hand-over bitmaps of the crop, save,
 * share and cut-out steps, the more-apps feed settings, and the save and network helpers.
 */
public class AppState {
	/** Scaled copies of picked photos are written to this file under external storage. */
	public static final String OUTPUT_FILE_NAME = "pcpe_output.jpg";
	/** Saved pictures go to DCIM/folderName. */
	public static String folderName = "Background Changer";
	/** Base address of the more-apps feed; Pcpe_Class_16 sets it from R.string.ads_base_url. */
	public static String adsBaseUrl = "";
	/** A feed entry with this link is shown with the replacement link and icon instead. */
	public static String replacedAppLink = "";
	public static String replacementAppLink = "";
	public static String replacementAppIcon = "";

	public static int screenWidth;
	/** Size of the crop frame of Pcpe_Class_65 in mode 2: the calling editor's canvas size. */
	public static int cropWidth;
	public static int cropHeight;
	/** The confirmed crop of Pcpe_Class_65, read by the editors for request 300. */
	public static Bitmap cropResult;
	/** The picture being saved by an editor. */
	public static Bitmap outputBitmap;
	/** The cut-out being saved into the creations folder. */
	public static Bitmap image;
	public static String fileName;
	public static String sharedImagePath;
	public static int saveState;
	public static int shareCollageFlag;
	public static int step;

	/** True when a network connection is up; ad slots are loaded only then. */
	public static boolean isOnline(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing service counts as no network instead of throwing.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** The feed's applications in the order in which they are shown. */
	public static JSONArray arrangeApplications(JSONArray applications) {
		// The array comes back as given, so the feed's own order is kept.
		return applications;
	}

	/** Draws the mark into the bottom right corner of a copy of the image. */
	public static Bitmap overlayBitmap(Bitmap image, Bitmap mark) {
		// The copy is a mutable ARGB_8888 bitmap so a Canvas can draw on it; the image passed in
		// is left as it was.
		Bitmap result = image.copy(Bitmap.Config.ARGB_8888, true);
		if (mark != null) {
			// The mark's top left is placed so the bottom right corners meet; a 1000 by 800 image
			// and a 200 by 100 mark put it at (800, 700).
			new Canvas(result).drawBitmap(mark, result.getWidth() - mark.getWidth(),
					result.getHeight() - mark.getHeight(), null);
		}
		return result;
	}

	/** Writes the bitmap as DCIM/folderName/name.PNG and tells the media scanner. */
	public static boolean saveBitmap(Context context, Bitmap bitmap, int width, int height, String name) {
		File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/" + folderName);
		// The result of mkdirs is not checked; a missing folder shows up as an IOException when
		// the stream opens, and the method then returns false.
		folder.mkdirs();
		File file = new File(folder, name + ".PNG");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality of 100 has no effect; a false from compress means
			// the write did not succeed.
			if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
				return false;
			}
		} catch (IOException e) {
			return false;
		}
		// The scanner is told only after a successful write, so a failed save is never announced.
		context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
		return true;
	}

	/** Lets go of the bitmaps held here. */
	public static void release() {
		cropResult = null;
		outputBitmap = null;
		image = null;
	}
}
