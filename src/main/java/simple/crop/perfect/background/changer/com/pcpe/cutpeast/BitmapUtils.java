/*
 * Static helpers the erase screen uses to convert dp, fit pictures and decode drawables at reduced
 * size.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Sizes and decoding for the erase screen.
 */
class BitmapUtils {

    static int dpToPx(Context context, int dp) {
        // 42 dp at density 2.0 is 84 pixels; at 1.5 it is 63.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Fits the bitmap into newWidth x newHeight keeping its aspect ratio, as BitmapScaler does,
     * so that the overlay lines up with the editor view that shows the same picture.
     */
    static Bitmap resizeBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        return BitmapScaler.scaleToFit(bitmap, newWidth, newHeight);
    }

    /**
     * Decodes a drawable at the largest power-of-two reduction that still covers
     * reqWidth x reqHeight, so a large background is not decoded at full size.
     */
    static Bitmap decodeResource(Context context, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the drawable's size; no pixels are decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        int sampleSize = 1;
        // Doubles the sample size while the next halving still covers the request: 4000x3000 asked
        // for 1000x700 stops at 4, giving 1000x750, since 8 would give only 500 wide.
        while (options.outWidth / (sampleSize * 2) >= reqWidth
                && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeResource(context.getResources(), resId, options);
    }
}
