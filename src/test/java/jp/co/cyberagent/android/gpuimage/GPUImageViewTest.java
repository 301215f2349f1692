/*
 * Checks two things in GPUImageView under Robolectric. Handing it a bitmap records a padding count
 * on the renderer, one pixel for an odd width and none for an even one, while the renderer keeps
 * the bitmap's real width and height and the caller's bitmap is not recycled. The view's first
 * child measures to `mForceSize` when that is set, and otherwise to the exact spec it is given.
 */
package jp.co.cyberagent.android.gpuimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.view.View;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GPUImageViewTest {

    /**
     * JUnit makes a new test instance for each test method, so this view, and any `mForceSize` a
     * test sets on it, never carries into another test.
     */
    private final GPUImageView view = new GPUImageView(RuntimeEnvironment.getApplication());

    @Test
    public void oddWidthIsPaddedForTheTextureOnlyAndEvenWidthIsNot() {
        // 101 is odd, so one pixel of padding is expected, yet the stored width must still read
        // 101 rather than 102.
        Bitmap odd = Bitmap.createBitmap(101, 40, Bitmap.Config.ARGB_8888);
        view.setImage(odd);
        assertEquals(1, view.mRenderer.mAddedPadding);
        assertEquals(101, view.mRenderer.mImageWidth);
        assertEquals(40, view.mRenderer.mImageHeight);
        assertFalse(odd.isRecycled());

        // Padding from the earlier image does not carry over.
        view.setImage(Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888));
        assertEquals(0, view.mRenderer.mAddedPadding);
        assertEquals(60, view.mRenderer.mImageWidth);
        assertEquals(30, view.mRenderer.mImageHeight);
    }

    @Test
    public void surfaceMeasuresAtTheForcedSizeElseAsAsked() {
        // The surface is taken as the view's child at index 0 and is measured directly, bypassing
        // the parent's own layout.
        View surface = view.getChildAt(0);
        int w = MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY);
        surface.measure(w, h);
        assertEquals(300, surface.getMeasuredWidth());
        assertEquals(200, surface.getMeasuredHeight());

        // The same 300x200 exact specs are passed again, so only the forced 120x80 can explain the
        // new measured size.
        view.mForceSize = new ImageSize();
        view.mForceSize.width = 120;
        view.mForceSize.height = 80;
        surface.measure(w, h);
        assertEquals(120, surface.getMeasuredWidth());
        assertEquals(80, surface.getMeasuredHeight());
    }
}
