// Stand-in for the Google Mobile Ads SDK that never loads an ad.
package com.google.android.gms.ads;

public class VideoController {

    /**
     * Always false here, unlike the SDK's per-ad answer.
     */
    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    /** No method here is ever called. */
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
