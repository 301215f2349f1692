/*
 * Decodes image files into size-bounded bitmaps turned upright from their EXIF orientation.
 * decodeSampledFile first reads only the image bounds. It then picks a sample size of 16, 8, 4, 2
 * or less with calculateInSampleSize, decodes the pixels at that size and passes the result
 * through rotateByExif. Tags 6 and 8 mean a quarter turn, so the sampling bounds are swapped for
 * them.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ImageDecoder {
	/**
	 * Picks inSampleSize for bounds widthBound by heightBound, swapping them for EXIF orientation 6
	 * or 8. The smaller side ratio wins. For example, outHeight 4000, outWidth 3000, bounds 1080
	 * and 1920, orientation 1: round(4000/1920)=2 and round(3000/1080)=3, so it returns 2.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options,
			int widthBound, int heightBound, int orientation) {
		int height = options.outHeight;
		int width = options.outWidth;
		int sampleSize = 1;
		int widthRatio;
		// The else branch runs only when orientation is 6 or 8 and the image exceeds the swapped
		// bounds on some side; otherwise the bounds are used as given.
		if (((height <= widthBound) && (width <= heightBound)) || ((orientation != 8) && (orientation != 6))) {
			if ((height > heightBound) || (width > widthBound)) {
				sampleSize = Math.round((float) height / heightBound);
				widthRatio = Math.round((float) width / widthBound);
				// The minimum can be 0: height 2000 over bound 1920 rounds to 1, and width 500
				// over bound 1080 rounds to 0. BitmapFactory treats a sample size below 1 as 1.
				if (sampleSize >= widthRatio)
					sampleSize = widthRatio;
			}
		} else {
			// Rotated by 90 or 270 degrees: compare against swapped bounds
			sampleSize = Math.round((float) height / widthBound);
			widthRatio = Math.round((float) width / heightBound);
			if (sampleSize >= widthRatio)
				sampleSize = widthRatio;
		}
		int capped;
		// Rounds down to 16, 8, 4 or 2, so 6 becomes 4 and 20 becomes 16; values of 2 or less pass
		// through.
		if (sampleSize > 16)
			capped = 16;
		else if (sampleSize > 8)
			capped = 8;
		else if (sampleSize > 4)
			capped = 4;
		else if (sampleSize > 2)
			capped = 2;
		else
			capped = sampleSize;
		return capped;
	}

	public static Bitmap rotateByExif(Bitmap bitmap, String path) {
		try {
			// Tags 6, 3 and 8 map to 90, 180 and 270 degrees; a missing tag reads as 1 and leaves
			// the bitmap as is.
			int orientation = new ExifInterface(path).getAttributeInt("Orientation", 1);
			Matrix matrix = new Matrix();
			float degrees = 0.0F;
			if (orientation == 6)
				degrees = 90.0F;
			else if (orientation == 3)
				degrees = 180.0F;
			else if (orientation == 8)
				degrees = 270.0F;
			if (degrees != 0.0F) {
				matrix.postRotate(degrees);
				Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0,
						bitmap.getWidth(), bitmap.getHeight(),
						matrix, true);
				// The input is recycled once the rotated copy exists, so callers must use only the
				// returned bitmap.
				bitmap.recycle();
				bitmap = rotated;
			}
			return bitmap;
		} catch (Exception e) {
		}
		return bitmap;
	}

	public static Bitmap decodeSampledFile(String path, Point point) {
		int orientation = 0;
		Bitmap bitmap = null;
		FileInputStream boundsStream;
		try {
			boundsStream = new FileInputStream(path);
		} catch (FileNotFoundException ex1) {
			return bitmap;
		}
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(boundsStream, null,
					options);
			try {
				boundsStream.close();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			try {
				// If EXIF can't be read, orientation stays 0, which is sampled like an unrotated
				// image.
				orientation = new ExifInterface(path).getAttributeInt(
						"Orientation", 1);
			} catch (IOException ex2) {
			}
			options.inSampleSize = calculateInSampleSize(
					options, point.x, point.y, orientation);
			options.inJustDecodeBounds = false;
			// A fresh stream is needed because the bounds pass consumed and closed the first one.
			InputStream pixelStream = new FileInputStream(path);
			bitmap = BitmapFactory.decodeStream(pixelStream, null,
					options);
			bitmap = rotateByExif(bitmap, path);
			try {
				pixelStream.close();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		} catch (FileNotFoundException ex) {
			bitmap = null;
		}
		return bitmap;
	}
}
