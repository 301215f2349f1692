/*
 * Ad listener held by an Act_Fether activity whose close callback is empty, so closing an ad
 * changes nothing.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final Act_Fether activity;

    AdClosedListener(Act_Fether act_Fether) {
        this.activity = act_Fether;
    }

    @Override
    public void onAdClosed() {
    }
}
