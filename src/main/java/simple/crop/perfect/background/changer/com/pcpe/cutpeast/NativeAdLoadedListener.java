/*
 * Puts a newly loaded native ad into a dialog: the activity's previous ad is destroyed, the new
 * one is stored on the activity, and an ad view is inflated from layout, filled through
 * Act_Fether's accessor and swapped into the dialog's placeholder frame.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import simple.crop.perfect.background.changer.com.pcpe.R;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final Act_Fether activity;
    private final Dialog dialog;

    NativeAdLoadedListener(Act_Fether act_Fether, Dialog dialog) {
        this.activity = act_Fether;
        this.dialog = dialog;

    }

    @SuppressLint("InflateParams")
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

        // The old ad is destroyed before the reference is overwritten, since afterwards it could
        // no longer be reached to release it.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }

        activity.nativeAd = unifiedNativeAd;

        FrameLayout frameLayout =
                this.dialog.findViewById(R.id.fl_adplaceholder);
        // Inflated with a null parent because the view is attached by hand to the frame below.
        UnifiedNativeAdView adView =
                (UnifiedNativeAdView) activity.getLayoutInflater()
                        .inflate(R.layout.ad_unified_188, null);
        Act_Fether.accessPopulateAdView(activity, unifiedNativeAd, adView);
        // Clearing the frame first keeps a single ad view in it when ads load more than once.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
