/*
 * An AdListener tied to the editor activity whose empty onAdClosed means a closed ad changes
 * nothing on screen.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import com.google.android.gms.ads.AdListener;

/** Ad listener that ignores ad close. */
class AdClosedListener extends AdListener {

    final Pcpe_Class_13 owner;

    AdClosedListener(Pcpe_Class_13 owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
    }
}
