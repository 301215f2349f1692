/*
 * Decodes an image file into a Bitmap that is scaled down to fit given bounds and turned upright
 * by its EXIF orientation. decodeSampledBitmap resolves the file path and reads only the image
 * size. It then picks a power-of-two sample size through calculateSampleSize and decodes the
 * image. Finally applyExifRotation rotates the result and recycles the unrotated bitmap.
 */
package simple.crop.perfect.background.changer.com.pcpe.classnew;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;

public class BitmapDecoder {
	/**
	 * Returns an inSampleSize for fitting the image into the bounds maxWidth and maxHeight.
	 * orientation is the EXIF orientation.
	 */
	public static int calculateSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight,
			int orientation) {
		int height = options.outHeight;
		int width = options.outWidth;
		int sampleSize = 1;
		// Rotated (EXIF 6 or 8) images that exceed the bounds swap width and height
		if ((height <= maxWidth) && (width <= maxHeight) || (orientation != ExifInterface.ORIENTATION_ROTATE_270) && (orientation != ExifInterface.ORIENTATION_ROTATE_90)) {
			if ((height > maxHeight) || (width > maxWidth)) {
				// Example: height 3000 and width 4000 with 1000 by 1000 bounds give ratios 3 and
				// 4. The smaller, 3, is kept, and the clamp below turns it into 2.
				sampleSize = Math.round((float) height / maxHeight);
				int widthRatio = Math.round((float) width / maxWidth);
				if (sampleSize >= widthRatio)
					sampleSize = widthRatio;
			}
		} else {
			// Example: height 4000 and width 3000, rotated 90, with maxWidth 1000 and maxHeight
			// 2000, give ratios 4 and 2, so 2 is returned.
			sampleSize = Math.round((float) height / maxWidth);
			int widthRatio = Math.round((float) width / maxHeight);
			if (sampleSize >= widthRatio)
				sampleSize = widthRatio;
		}
		// Clamp down to a power of two, at most 16
		if (sampleSize > 16)
			return 16;
		if (sampleSize > 8)
			return 8;
		if (sampleSize > 4)
			return 4;
		if (sampleSize > 2)
			return 2;
		// A result of 0 comes back when one dimension is under half its bound. It is returned as
		// is, and BitmapFactory treats sample sizes below 1 as 1.
		return sampleSize;
	}

	public static Bitmap decodeSampledBitmap(Context context, int maxWidth, int maxHeight, boolean fromMediaStore,
			Uri uri, String path) {
		// A null path is resolved from the Uri: from the MediaStore _data column when fromMediaStore
		// is set, otherwise from the Uri's own path.
		if (path == null)
			if (fromMediaStore) {
				Cursor cursor = context.getContentResolver().query(uri, new String[] { "_data" }, null,
						null, null);
				// When the query yields no row, path stays null.
				if (cursor.moveToFirst())
					path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
				cursor.close();
			} else {
				path = uri.getPath();
			}
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass fills only outWidth and outHeight, without allocating pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);

		// If reading EXIF fails, orientation stays 0, which calculateSampleSize treats as an
		// unrotated image.
		int orientation = 0;
		try {
			orientation = new ExifInterface(path).getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
		} catch (IOException e) {
		}
		options.inSampleSize = calculateSampleSize(options, maxWidth, maxHeight, orientation);
		// The second pass decodes real pixels at the chosen sample size.
		options.inJustDecodeBounds = false;
		return applyExifRotation(BitmapFactory.decodeFile(path, options), path);
	}

	/**
	 * Rotates by the EXIF angle of 90, 180 or 270 degrees and recycles the input when a rotated
	 * copy is made, so callers must use only the returned bitmap. Any exception, including a
	 * failed EXIF read, returns the bitmap unrotated.
	 */
	public static Bitmap applyExifRotation(Bitmap bitmap, String path) {
		try {
			int orientation = new ExifInterface(path).getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
			float degrees;
			Matrix matrix = new Matrix();
			if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
				degrees = 90.0f;
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
				degrees = 180.0f;
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
				degrees = 270.0f;
			} else {
				degrees = 0.0f;
			}

			if (degrees != 0) {
				matrix.postRotate(degrees);
				Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
						bitmap.getHeight(), matrix, true);
				bitmap.recycle();
				bitmap = rotated;
			}
		} catch (Exception exception) {
		}
		return bitmap;
	}
}
