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
	 * Returns an inSampleSize for fitting the image into the bounds paramInt1 and paramInt2.
	 * paramInt3 is the EXIF orientation.
	 */
	public static int calculateSampleSize(BitmapFactory.Options paramOptions, int paramInt1, int paramInt2,
			int paramInt3) {
		int i = paramOptions.outHeight;
		int j = paramOptions.outWidth;
		int k = 1;
		// Rotated (EXIF 6 or 8) images that exceed the bounds swap width and height
		if ((i <= paramInt1) && (j <= paramInt2) || (paramInt3 != 8) && (paramInt3 != 6)) {
			if ((i > paramInt2) || (j > paramInt1)) {
				// For example, 4000x3000 into bounds 1000 and 800 gives min(round(3000/800),
				// round(4000/1000)) = 4, and the clamp below turns that into 2.
				k = Math.round((float) i / paramInt2);
				int m = Math.round((float) j / paramInt1);
				if (k >= m)
					k = m;
			}
		} else {
			k = Math.round((float) i / paramInt1);
			int m = Math.round((float) j / paramInt2);
			if (k >= m)
				k = m;
		}
		// Clamp down to a power of two, at most 16
		if (k > 16)
			return 16;
		if (k > 8)
			return 8;
		if (k > 4)
			return 4;
		if (k > 2)
			return 2;
		// Values up to 2 pass through. A 0 from rounding is treated as 1 by BitmapFactory.
		return k;
	}

	public static Bitmap decodeSampledBitmap(Context paramContext, int paramInt1, int paramInt2, boolean paramBoolean,
			Uri paramUri, String paramString) {
		// A null path is resolved from the Uri: from the MediaStore _data column when paramBoolean
		// is set, otherwise from the Uri's own path.
		if (paramString == null)
			if (paramBoolean) {
				Cursor localCursor = paramContext.getContentResolver().query(paramUri, new String[] { "_data" }, null,
						null, null);
				if (localCursor.moveToFirst())
					paramString = localCursor.getString(localCursor.getColumnIndexOrThrow("_data"));
				localCursor.close();
			} else {
				paramString = paramUri.getPath();
			}
		BitmapFactory.Options localOptions = new BitmapFactory.Options();
		// The first pass fills only outWidth and outHeight and allocates no pixels.
		localOptions.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(paramString, localOptions);

		// This stays 0 if EXIF cannot be read, which is treated as unrotated.
		int i = 0;
		try {
			ExifInterface localExifInterface = new ExifInterface(paramString);
			i = localExifInterface.getAttributeInt("Orientation", 1);
		} catch (IOException localIOException) {
		}
		localOptions.inSampleSize = calculateSampleSize(localOptions, paramInt1, paramInt2, i);
		localOptions.inJustDecodeBounds = false;
		Bitmap localBitmap = applyExifRotation(BitmapFactory.decodeFile(paramString, localOptions), paramString);
		return localBitmap;
	}

	/**
	 * Maps EXIF 6, 3 and 8 to 90, 180 and 270 degrees and leaves other values as they are. After a
	 * rotation the input is recycled and must not be used again. On any exception the input is
	 * returned unchanged.
	 */
	public static Bitmap applyExifRotation(Bitmap paramBitmap, String paramString) {
		try {
			ExifInterface localExifInterface = new ExifInterface(paramString);
			int i = localExifInterface.getAttributeInt("Orientation", 1);
			float f;
			Matrix localMatrix2 = new Matrix();
			if (i == 6) {
				f = 90.0f;
			} else if (i == 3) {
				f = 180.0f;
			} else if (i == 8) {
				f = 270.0f;
			} else {
				f = 0.0f;
			}

			if (f != 0) {
				localMatrix2.postRotate(f);
				Bitmap localBitmap = Bitmap.createBitmap(paramBitmap, 0, 0, paramBitmap.getWidth(),
						paramBitmap.getHeight(), localMatrix2, true);
				paramBitmap.recycle();
				paramBitmap = localBitmap;
			}
		} catch (Exception exception) {
		}
		return paramBitmap;
	}
}
