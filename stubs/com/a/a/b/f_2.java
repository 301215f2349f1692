// Stand-in for the obfuscated Universal Image Loader copy, handing on to the real UIL.
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** Display options builder: hands on to UIL's DisplayImageOptions.Builder. */
public class f_2 {
    private final DisplayImageOptions.Builder real = new DisplayImageOptions.Builder();

    /** showStubImage(int), i.e. the image shown while loading. */
    public f_2 a(int resId) {
        real.showImageOnLoading(resId);
        return this;
    }

    /** showImageOnLoading(int). */
    public f_2 b(int resId) {
        real.showImageOnLoading(resId);
        return this;
    }

    /** showImageForEmptyUri(int). */
    public f_2 c(int resId) {
        real.showImageForEmptyUri(resId);
        return this;
    }

    /** showImageOnFail(int). */
    public f_2 d(int resId) {
        real.showImageOnFail(resId);
        return this;
    }

    /** cacheInMemory(boolean). */
    public f_2 d(boolean cache) {
        real.cacheInMemory(cache);
        return this;
    }

    /** build(). */
    public d_2 a() {
        return new d_2(real.build());
    }
}
