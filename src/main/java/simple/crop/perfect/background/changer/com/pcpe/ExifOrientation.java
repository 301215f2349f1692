/*
 * Maps an image file's EXIF orientation tag to a rotation in degrees: 90, 180 or 270 for the
 * matching rotate tags. Any other case gives 0, including when the tag is missing, is not a
 * number, or the file can't be read.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.media.ExifInterface;
import android.text.TextUtils;

public class ExifOrientation {
	public static int getExifRotation(String imgPath) {
		try {
			ExifInterface exif = new ExifInterface(imgPath);
			// We only recognize a subset of orientation tag values.
			String orientString = exif
					.getAttribute(ExifInterface.TAG_ORIENTATION);
			if (!TextUtils.isEmpty(orientString)) {
				int orientation = Integer.parseInt(orientString);
				switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					return 90;
				case ExifInterface.ORIENTATION_ROTATE_180:
					return 180;
				case ExifInterface.ORIENTATION_ROTATE_270:
					return 270;
				}
			}
		} catch (Exception e) {
		}
		return 0;
	}
}
