package simple.crop.perfect.background.changer.com.pcpe;

import com.google.android.gms.ads.AdListener;

/**
 * Ignores ad load failures
 */
class AdFailedListenerTwo extends AdListener {
    final EditorActivity owner;

    AdFailedListenerTwo(EditorActivity owner) {
        this.owner = owner;
    }

    /**
     * Failures are swallowed; nothing retries or reports the error code.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
