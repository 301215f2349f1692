// Stand-in for the obfuscated Universal Image Loader copy, handing on to the real UIL.
package com.a.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** Loader configuration: wraps UIL's ImageLoaderConfiguration (built by com.a.a.b.j). */
public class h {
    final ImageLoaderConfiguration real;

    h(ImageLoaderConfiguration real) {
        this.real = real;
    }
}
