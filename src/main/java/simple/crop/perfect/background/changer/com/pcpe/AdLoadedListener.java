/*
 * Shows a freshly loaded native ad in a dialog's placeholder frame and keeps it as the owner's
 * single current ad. Each load replaces the owner's nativeAd, fills a new ad view through
 * populateAdView and swaps that view into the frame.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class AdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
  private final Dialog dialog;
  final Pcpe_Class_13 owner;

  AdLoadedListener(Pcpe_Class_13 pcpe_Class_13, Dialog dialog) {
    this.owner = pcpe_Class_13;
    this.dialog = dialog;
  }

  @SuppressLint("InflateParams")
  @Override
  public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
    // The previous ad is destroyed before its reference is overwritten. The step is skipped when
    // no ad has loaded yet.
    if (this.owner.nativeAd != null) {
      this.owner.nativeAd.destroy();
    }
    this.owner.nativeAd = unifiedNativeAd;

    FrameLayout frameLayout = (FrameLayout) this.dialog.findViewById(R.id.fl_adplaceholder);
    UnifiedNativeAdView adView = (UnifiedNativeAdView) this.owner.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
    this.owner.populateAdView(unifiedNativeAd, adView);
    frameLayout.removeAllViews();
    frameLayout.addView(adView);
  }
}
