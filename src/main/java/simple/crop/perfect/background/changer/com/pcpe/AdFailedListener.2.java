package simple.crop.perfect.background.changer.com.pcpe;

import com.google.android.gms.ads.AdListener;

/**
 * Load failures are ignored and the placeholder keeps its current content.
 */
class AdFailedListener extends AdListener {

  final Pcpe_Class_13 owner;

  AdFailedListener(Pcpe_Class_13 pcpe_Class_13) {
    this.owner = pcpe_Class_13;
  }

  @Override
  public void onAdFailedToLoad(int i) {
  }
}
