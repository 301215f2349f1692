/*
 * Receives each loaded native ad for EditorActivity, releases the ad held in
 * secondLandscapeNativeAd, keeps the new one there, inflates ad_unified_landscap188, has the
 * activity fill it and places it in the dialog. The dialog must already contain fl_adplaceholder
 * when the callback runs.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Shows the loaded landscape native ad in the sticker dialog's placeholder
 */
class LandscapeStickerAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final EditorActivity owner;
    private final Dialog dialog;

    LandscapeStickerAdLoadedListener(EditorActivity owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Uses secondLandscapeNativeAd, separate from landscapeNativeAd, so each listener destroys
        // only its own previous ad.
        if (owner.secondLandscapeNativeAd != null) {
            owner.secondLandscapeNativeAd.destroy();
        }
        owner.secondLandscapeNativeAd = unifiedNativeAd;
        // Looked up in the dialog, not the activity, since the placeholder belongs to the dialog's
        // layout.
        FrameLayout frameLayout = dialog.findViewById(R.id.fl_adplaceholder);
        // Inflated without a parent, so the view is attached only by the addView call below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) owner.getLayoutInflater().inflate(R.layout.ad_unified_landscap188, null);
        owner.populateSecondLandscapeAdView(unifiedNativeAd, adView);
        // Clearing first keeps a single ad view in the placeholder across loads.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
