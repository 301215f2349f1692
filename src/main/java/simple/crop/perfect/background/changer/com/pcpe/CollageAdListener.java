/*
 * Ad listener whose load-failure callback does nothing, so a failed ad is silently ignored.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import com.google.android.gms.ads.AdListener;

class CollageAdListener extends AdListener {
    final Act_SLash activity;

    CollageAdListener(Act_SLash activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errCode) {
    }
}
