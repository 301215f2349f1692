/*
 * Decodes the source through ImageDecoder, bounded by a square of the target width, then resizes
 * it to exactly that width and writes a JPEG at quality 95.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a picked or captured photo again at the editor's working size, upright as its EXIF tag
 * says, so the crop screen opens a picture that fits the screen.
 */
class ImageScaler {

	/**
	 * The picture at source is scaled to the given width, its aspect kept, and written to output
	 * as a JPEG. An unreadable source throws, and output is left as it was.
	 */
	static void scaleAndSave(String source, String output, int width) throws IOException {
		Bitmap bitmap = ImageDecoder.decodeSampledFile(source, new Point(width, width));
		if (bitmap == null) {
			throw new IOException("Cannot decode " + source);
		}
		// The float product keeps the aspect: a decoded 1000x750 picture scaled to width 720 gets
		// height 750 * 720 / 1000 = 540.
		int height = Math.round((float) bitmap.getHeight() * width / bitmap.getWidth());
		Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
		// try-with-resources closes the output stream once compress returns or throws.
		try (FileOutputStream out = new FileOutputStream(output)) {
			scaled.compress(Bitmap.CompressFormat.JPEG, 95, out);
		}
	}
}
