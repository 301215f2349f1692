/*
 * Shows a freshly loaded native ad in the activity's placeholder frame, inflating the ad layout
 * and letting the activity fill it in.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class CollageNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final Act_SLash activity;

    CollageNativeAdListener(Act_SLash activity) {
        this.activity = activity;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // Show the ad.
        if (activity.nativeAd != null) {
            // The previous ad is destroyed before its reference is overwritten, so only the newest
            // ad is held in nativeAd.
            activity.nativeAd.destroy();
        }
        activity.nativeAd = ad;
        FrameLayout frameLayout =
                activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified_188, null);
        activity.populateNativeAdView(ad, adView);
        // Clearing the frame first keeps a single ad view in the placeholder when ads load more
        // than once.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
