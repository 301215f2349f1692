// Stand-in for the obfuscated Universal Image Loader copy, handing on to the real UIL.
package com.a.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.a.b;

/**
 * Loading listener with empty defaults, like UIL's SimpleImageLoadingListener. The loader
 * (com.a.a.b.g_2) turns the real UIL callbacks into these calls.
 */
public class c {
    /** onLoadingStarted(imageUri, view). */
    public void a(String imageUri, View view) {
    }

    /** onLoadingComplete(imageUri, view, loadedImage). */
    public void a(String imageUri, View view, Bitmap loadedImage) {
    }

    /** onLoadingFailed(imageUri, view, failReason). */
    public void a(String imageUri, View view, b failReason) {
    }
}
