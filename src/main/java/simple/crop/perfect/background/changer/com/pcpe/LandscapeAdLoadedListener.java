/*
 * Puts a newly loaded native ad into the dialog's ad placeholder. The editor's previous ad is
 * destroyed before it is replaced, so only one landscape ad is kept alive. A new ad view is
 * inflated and filled by populateLandscapeAdView, then swapped in for whatever the placeholder
 * showed.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Shows the loaded landscape native ad in the dialog's placeholder
 */
class LandscapeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final EditorActivity owner;
    private final Dialog dialog;

    LandscapeAdLoadedListener(EditorActivity owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        if (owner.landscapeNativeAd != null) {
            owner.landscapeNativeAd.destroy();
        }
        owner.landscapeNativeAd = unifiedNativeAd;
        FrameLayout frameLayout = dialog.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) owner.getLayoutInflater().inflate(R.layout.ad_unified_landscap188, null);
        owner.populateLandscapeAdView(unifiedNativeAd, adView);
        // Clearing first keeps earlier ad views from stacking when several ads load.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
