// Stand-in for the obfuscated Universal Image Loader copy, handing on to the real UIL.
package com.a.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** Configuration builder: hands on to UIL's ImageLoaderConfiguration.Builder. */
public class j {
    private final ImageLoaderConfiguration.Builder real;

    public j(Context context) {
        real = new ImageLoaderConfiguration.Builder(context);
    }

    /** threadPriority(int). */
    public j a(int priority) {
        real.threadPriority(priority);
        return this;
    }

    /** denyCacheImageMultipleSizesInMemory(). */
    public j a() {
        real.denyCacheImageMultipleSizesInMemory();
        return this;
    }

    /** diskCacheFileNameGenerator(Md5FileNameGenerator). */
    public j a(com.a.a.a.a.b.c generator) {
        real.diskCacheFileNameGenerator(generator);
        return this;
    }

    /** diskCacheSize(int bytes). */
    public j b(int bytes) {
        real.diskCacheSize(bytes);
        return this;
    }

    /** tasksProcessingOrder(QueueProcessingType). */
    public j a(com.a.a.b.a.h order) {
        real.tasksProcessingOrder(order.toReal());
        return this;
    }

    /** writeDebugLogs(). */
    public j b() {
        real.writeDebugLogs();
        return this;
    }

    /** build(). */
    public h c() {
        return new h(real.build());
    }
}
