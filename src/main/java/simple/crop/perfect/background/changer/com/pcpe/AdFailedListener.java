package simple.crop.perfect.background.changer.com.pcpe;

import com.google.android.gms.ads.AdListener;

/** Ad listener that ignores ad load failure. */
class AdFailedListener extends AdListener {

    final Pcpe_Class_13 owner;

    AdFailedListener(Pcpe_Class_13 owner) {
        this.owner = owner;
    }

    /**
     * A load failure is swallowed, with no retry and no fallback view.
     */
    @Override
    public void onAdFailedToLoad(int i) {
    }
}
