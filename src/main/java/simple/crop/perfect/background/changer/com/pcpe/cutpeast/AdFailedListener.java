/*
 * Ad listener held by an Act_Fether activity; a failed ad load is ignored here, with no retry and
 * no change to the activity.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import com.google.android.gms.ads.AdListener;

class AdFailedListener extends AdListener {
    final Act_Fether activity;

    AdFailedListener(Act_Fether act_Fether) {
        this.activity = act_Fether;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
