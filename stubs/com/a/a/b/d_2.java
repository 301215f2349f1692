// Stand-in for the obfuscated Universal Image Loader copy, handing on to the real UIL.
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** Display options: wraps UIL's DisplayImageOptions (built by f_2). */
public class d_2 {
    final DisplayImageOptions real;

    d_2(DisplayImageOptions real) {
        this.real = real;
    }
}
