/*
 * A GL surface view whose size can be forced by its owning GPUImageView.
 */
package jp.co.cyberagent.android.gpuimage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

@SuppressLint("NewApi")
class GPUImageSurfaceView extends GLSurfaceView {

    final GPUImageView gpuImageView;

    public GPUImageSurfaceView(GPUImageView view, final Context context,
            final AttributeSet attrs) {
        super(context, attrs);
        gpuImageView = view;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // While mForceSize is set, both specs become EXACTLY at its width and height, so the
        // parent's specs are ignored; when it is null, measuring is left to GLSurfaceView.
        if (gpuImageView.mForceSize != null) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(gpuImageView.mForceSize.width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(gpuImageView.mForceSize.height, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
