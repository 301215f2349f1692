/*
 * Holds one static, aspect-preserving scale that fits pictures into a given box.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import android.graphics.Bitmap;

/**
 * Scales bitmaps to the space that shows them.
 */
class BitmapScaler {

    /**
     * Scales the bitmap up or down, keeping its aspect ratio, until it just fits maxWidth x
     * maxHeight: a 100x50 bitmap fitted to 300x300 becomes 300x150.
     */
    static Bitmap scaleToFit(Bitmap bitmap, int maxWidth, int maxHeight) {
        float ratio = Math.min((float) maxWidth / bitmap.getWidth(),
                (float) maxHeight / bitmap.getHeight());
        // Math.max keeps a very thin bitmap from rounding a side down to 0, which
        // createScaledBitmap rejects.
        int width = Math.max(1, Math.round(bitmap.getWidth() * ratio));
        int height = Math.max(1, Math.round(bitmap.getHeight() * ratio));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
