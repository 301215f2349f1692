/*
 * FrameLayout holding one GPUImageSurfaceView, which is driven by a single GPUImageRenderer;
 * setImage passes the bitmap to that renderer and then asks the surface for a frame.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GPUImageView extends FrameLayout {

    private GPUImageSurfaceView mGLSurfaceView;
    final GPUImageRenderer mRenderer = new GPUImageRenderer();
    ImageSize mForceSize = null;

    public GPUImageView(Context context) {
        super(context);
        init(context, null);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mGLSurfaceView = new GPUImageSurfaceView(this, context, attrs);
        // Must come before setRenderer, which fixes the context setup; version 2 is the one the
        // renderer's GLES20 calls need.
        mGLSurfaceView.setEGLContextClientVersion(2);
        mGLSurfaceView.setRenderer(mRenderer);
        // Frames are drawn only on requestRender, which is why setImage calls it after handing
        // over the bitmap.
        mGLSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        addView(mGLSurfaceView);
    }

    public void setImage(final Bitmap bitmap) {
        mRenderer.setImageBitmap(bitmap);
        mGLSurfaceView.requestRender();
    }
}
