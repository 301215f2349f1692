/*
 * Uploads a bitmap to the renderer's texture, first copying an odd-width bitmap onto a canvas one
 * pixel wider. It then writes the padding, the texture id and the original size into the
 * renderer's fields and has the renderer rescale.
 */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.graphics.Canvas;

class BitmapAdjustTask implements Runnable {

    final GPUImageRenderer gpuImage;
    private final boolean keepAspect;
    private final Bitmap bitmap;

    BitmapAdjustTask(final GPUImageRenderer gpuImage, final Bitmap bitmap,
                     final boolean keepAspect) {
        this.gpuImage = gpuImage;
        this.bitmap = bitmap;
        this.keepAspect = keepAspect;
    }

    @Override
    public void run() {
        Bitmap tmpBitmap = null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // A width of 301 gives a 302-wide copy with mAddedPadding 1, while a width of 300 uploads
        // the bitmap itself.
        if (width % 2 == 1) {
            // Odd widths are padded with one transparent column
            tmpBitmap = Bitmap.createBitmap(width+1, height, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(tmpBitmap);
            c.drawARGB(0, 0, 0, 0);
            c.drawBitmap(bitmap, 0, 0, null);
            gpuImage.mAddedPadding = 1;
        } else {
            gpuImage.mAddedPadding = 0;
        }
        
        gpuImage.mGLTextureId = OpenGlUtils.loadTexture(
                (tmpBitmap != null) ? tmpBitmap : bitmap, gpuImage.mGLTextureId, keepAspect);
        // Only the temporary padded copy is freed once it is uploaded; the caller's bitmap is not
        // recycled.
        if (tmpBitmap != null) {
            tmpBitmap.recycle();
        }
        
        // The unpadded size is stored, for example 301 rather than 302.
        gpuImage.mImageWidth = bitmap.getWidth();
        gpuImage.mImageHeight = bitmap.getHeight();
        gpuImage.adjustImageScaling();
    }
}
