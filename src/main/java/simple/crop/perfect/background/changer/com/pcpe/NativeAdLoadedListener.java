/*
 * Places each loaded native ad into the dialog's fl_adplaceholder frame. It inflates
 * ad_unified_188 and lets the owner fill it through populateAdView.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/** Ad listener for native ads */
class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final Pcpe_Class_13 owner;
    private final Dialog dialog;

    NativeAdLoadedListener(Pcpe_Class_13 owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The previous ad held in exitNativeAd is destroyed before the new one replaces it, so the
        // owner keeps only the latest ad.
        if (owner.exitNativeAd != null) {
            owner.exitNativeAd.destroy();
        }
        owner.exitNativeAd = unifiedNativeAd;
        FrameLayout frameLayout = dialog.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) owner.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        owner.populateAdView(unifiedNativeAd, adView);
        // Clearing the frame first keeps a single ad view on screen when ads load again.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
