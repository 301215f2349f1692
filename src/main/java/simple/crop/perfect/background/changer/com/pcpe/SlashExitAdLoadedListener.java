/*
 * Receives each loaded native ad for Act_SLash, releases the ad held in owner.nativeAd, keeps the
 * new one there, inflates ad_unified_188 and has the activity fill it before placing it in the
 * dialog. The dialog must contain fl_adplaceholder when the callback runs.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Shows the loaded native ad in the dialog's placeholder
 */
class SlashExitAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    /**
     * Keeps at most one native ad on owner at a time.
     */
    final Act_SLash owner;
    private final Dialog dialog;

    SlashExitAdLoadedListener(Act_SLash owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Destroy the previous ad before its reference is overwritten, otherwise it can no longer
        // be released.
        if (owner.nativeAd != null) {
            owner.nativeAd.destroy();
        }
        owner.nativeAd = unifiedNativeAd;
        // Looked up in the dialog rather than the activity, since the placeholder is part of the
        // dialog's layout.
        FrameLayout frameLayout = dialog.findViewById(R.id.fl_adplaceholder);
        // Inflated without a parent, so the view is attached only by addView below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) owner.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        owner.populateNativeAdView(unifiedNativeAd, adView);
        // Emptying the placeholder first leaves exactly one ad view after repeated loads.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
