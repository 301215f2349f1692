/*
 * Implements GLSurfaceView.Renderer. The surface view calls onSurfaceCreated, onSurfaceChanged and
 * onDrawFrame on its GL thread, while setImageBitmap works through BitmapAdjustTask. That task is
 * handed this renderer and so can reach the package-private fields below.
 */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the GPU renderer: it keeps the texture and the image size of each bitmap it is
 * handed, but applies no filter and draws no image. A bitmap's BitmapAdjustTask runs at once on
 * the caller's thread rather than being queued for the GL thread.
 */
public class GPUImageRenderer implements GLSurfaceView.Renderer {

    /**
     * Starts as NO_TEXTURE, the value that OpenGlUtils.loadTexture reads as a request to make a
     * new texture.
     */
    int mGLTextureId = OpenGlUtils.NO_TEXTURE;
    int mImageWidth;
    int mImageHeight;
    int mAddedPadding;

    public void setImageBitmap(final Bitmap bitmap) {
        new BitmapAdjustTask(this, bitmap, false).run();
    }

    void adjustImageScaling() {
        // No image is drawn, so there are no vertex coordinates to fit to the new image size.
    }

    @Override
    public void onSurfaceCreated(final GL10 unused, final EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(final GL10 gl, final int width, final int height) {
        // Maps drawing onto the whole surface, for example 0..1080 by 0..1920 for a 1080 by 1920
        // surface.
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(final GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }
}
