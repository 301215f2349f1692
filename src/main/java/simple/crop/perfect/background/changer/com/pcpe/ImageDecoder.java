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
	 * Picks inSampleSize for bounds paramInt1 by paramInt2, swapping them for EXIF orientation 6
	 * or 8. The smaller side ratio wins. For example, outHeight 4000, outWidth 3000, bounds 1080
	 * and 1920, orientation 1: round(4000/1920)=2 and round(3000/1080)=3, so it returns 2.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options paramOptions,
			int paramInt1, int paramInt2, int paramInt3) {
		int i = paramOptions.outHeight;
		int j = paramOptions.outWidth;
		int k = 1;
		int n;
		if (((i <= paramInt1) && (j <= paramInt2)) || ((paramInt3 != 8) && (paramInt3 != 6))) {
			if ((i > paramInt2) || (j > paramInt1)) {
				k = Math.round((float) i / paramInt2);
				n = Math.round((float) j / paramInt1);
				if (k >= n)
					k = n;
			}
		} else {
			// Rotated by 90 or 270 degrees: compare against swapped bounds
			k = Math.round((float) i / paramInt1);
			n = Math.round((float) j / paramInt2);
			if (k >= n)
				k = n;
		}
		int i2;
		// Values above 2 drop to a power of two capped at 16: 3 becomes 2, 12 becomes 8, 40
		// becomes 16. A result of 0 is possible when one side is under half its bound;
		// BitmapFactory treats values below 1 as 1.
		if (k > 16)
			i2 = 16;
		else if (k > 8)
			i2 = 8;
		else if (k > 4)
			i2 = 4;
		else if (k > 2)
			i2 = 2;
		else
			i2 = k;
		return i2;
	}

	/**
	 * Rotates for EXIF orientation 6, 3 or 8 (90, 180, 270 degrees); other values, mirrored ones
	 * included, leave the bitmap as it is. After a rotation the input bitmap is recycled and must
	 * not be used again. Any exception returns the input unchanged.
	 */
	public static Bitmap rotateByExif(Bitmap paramBitmap, String paramString) {
		try {
			ExifInterface exif = new ExifInterface(paramString);
			int i = exif.getAttributeInt("Orientation", 1);
			Matrix matrix = new Matrix();
			float f = 0.0F;
			if (i == 6)
				f = 90.0F;
			else if (i == 3)
				f = 180.0F;
			else if (i == 8)
				f = 270.0F;
			if (f != 0.0F) {
				matrix.postRotate(f);
				Bitmap localBitmap = Bitmap.createBitmap(paramBitmap, 0, 0,
						paramBitmap.getWidth(), paramBitmap.getHeight(),
						matrix, true);
				paramBitmap.recycle();
				paramBitmap = localBitmap;
			}
			return paramBitmap;
		} catch (Exception e) {
		}
		return paramBitmap;
	}

	/**
	 * Two-pass decode: first only the bounds, then the scaled pixels from a fresh stream, because
	 * the first stream has already been read. Returns null when the file cannot be opened.
	 */
	public static Bitmap decodeSampledFile(String paramString, Point point) {
		int ori = 0;
		Bitmap localBitmap = null;
		FileInputStream localFileInputStream;
		try {
			localFileInputStream = new FileInputStream(paramString);
		} catch (FileNotFoundException ex1) {
			return localBitmap;
		}
		try {
			BitmapFactory.Options localOptions = new BitmapFactory.Options();
			localOptions.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(localFileInputStream, null,
					localOptions);
			try {
				localFileInputStream.close();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			try {
				// If EXIF cannot be read, the orientation stays 0 and the bounds are not swapped.
				ori = new ExifInterface(paramString).getAttributeInt(
						"Orientation", 1);
			} catch (IOException ex2) {
			}
			localOptions.inSampleSize = calculateInSampleSize(
					localOptions, point.x, point.y, ori);
			localOptions.inJustDecodeBounds = false;
			InputStream localObject = new FileInputStream(paramString);
			localBitmap = BitmapFactory.decodeStream(localObject, null,
					localOptions);
			// A null decode result comes back from rotateByExif as null.
			localBitmap = rotateByExif(localBitmap, paramString);
			try {
				localObject.close();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		} catch (FileNotFoundException ex) {
			localBitmap = null;
		}
		return localBitmap;
	}
}
