// Stand-in for the obfuscated Universal Image Loader copy, handing on to the real UIL.
package com.a.a.b;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/** The image loader: wraps the UIL ImageLoader singleton. */
public class g_2 {
    private static volatile g_2 instance;

    private final ImageLoader real;

    private g_2(ImageLoader real) {
        this.real = real;
    }

    /** getInstance(). */
    public static g_2 a() {
        if (instance == null) {
            synchronized (g_2.class) {
                if (instance == null) {
                    instance = new g_2(ImageLoader.getInstance());
                }
            }
        }
        return instance;
    }

    /** init(ImageLoaderConfiguration). */
    public synchronized void a(h config) {
        real.init(config.real);
    }

    /** displayImage(uri, imageView, options). */
    public void a(String uri, ImageView imageView, d_2 options) {
        real.displayImage(uri, imageView, options == null ? null : options.real);
    }

    /** displayImage(uri, imageView, options, listener). */
    public void a(String uri, ImageView imageView, d_2 options, com.a.a.b.f.c listener) {
        real.displayImage(uri, imageView, options == null ? null : options.real, wrap(listener));
    }

    /** displayImage(uri, imageView, options, listener, progressListener). */
    public void a(String uri, ImageView imageView, d_2 options, com.a.a.b.f.c listener,
            com.a.a.b.f.b progressListener) {
        real.displayImage(uri, imageView, options == null ? null : options.real, wrap(listener),
                wrap(progressListener));
    }

    private static ImageLoadingListener wrap(final com.a.a.b.f.c listener) {
        if (listener == null) {
            return null;
        }
        return new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                listener.a(imageUri, view);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                listener.a(imageUri, view, loadedImage);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                listener.a(imageUri, view, new com.a.a.b.a.b(failReason));
            }
        };
    }

    private static ImageLoadingProgressListener wrap(final com.a.a.b.f.b listener) {
        if (listener == null) {
            return null;
        }
        return new ImageLoadingProgressListener() {
            @Override
            public void onProgressUpdate(String imageUri, View view, int current, int total) {
                listener.a(imageUri, view, current, total);
            }
        };
    }
}
