/*
 * Video lifecycle callback whose only override defers to the base onVideoEnd; the owner reference
 * is kept but not used.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import com.google.android.gms.ads.VideoController;

class LandscapeStickerVideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    final EditorActivity owner;

    LandscapeStickerVideoEndCallback(EditorActivity owner) {
        this.owner = owner;
    }

    /**
     * Video end only runs the base callback's default handling.
     */
    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
