// Stand-in for the obfuscated Universal Image Loader copy, handing on to the real UIL.
package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.FailReason;

/** Why a load failed: wraps UIL's FailReason. */
public class b {
    private final FailReason real;

    public b(FailReason real) {
        this.real = real;
    }
}
