/*
 * Overrides only onAdFailedToLoad, leaving every other AdListener callback at its base behaviour;
 * the owner field is not read here.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import com.google.android.gms.ads.AdListener;

/**
 * Ignores ad load failures
 */
class LandscapeStickerAdFailedListener extends AdListener {
    final EditorActivity owner;

    LandscapeStickerAdFailedListener(EditorActivity owner) {
        this.owner = owner;
    }

    /**
     * Failures are swallowed; nothing retries or reports the error code.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
