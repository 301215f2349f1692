// Stand-in for the Google Mobile Ads SDK that never loads an ad.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

/** Never handed to a listener; every asset getter returns null. */
public class UnifiedNativeAd {

    public String getHeadline() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public NativeAd.Image getIcon() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    /** The controller reports no video content. */
    public VideoController getVideoController() {
        return new VideoController();
    }

    /**
     * No-op here; the SDK frees the ad's resources.
     */
    public void destroy() {
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
