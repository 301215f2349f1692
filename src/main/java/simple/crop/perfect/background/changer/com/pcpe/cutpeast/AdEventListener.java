/*
 * Keeps a reference to the erase screen but overrides no callback, so every ad event gets
 * AdListener's empty default.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import com.google.android.gms.ads.AdListener;

/**
 * Listener of the erase screen's interstitial ad. The screen takes no action on an ad event: the
 * ad is only shown on the way home, as the screen closes.
 */
class AdEventListener extends AdListener {
    final ACt_Erase activity;

    AdEventListener(ACt_Erase activity) {
        this.activity = activity;
    }
}
