// Stand-in for the obfuscated Universal Image Loader copy, handing on to the real UIL.
package com.a.a.b.f;

import android.view.View;

/** Progress listener, like UIL's ImageLoadingProgressListener.onProgressUpdate. */
public interface b {
    void a(String imageUri, View view, int current, int total);
}
