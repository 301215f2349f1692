/*
 * Has the same shape as the other video callback: it holds the editor and answers the end of a
 * native ad video only by calling super.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import com.google.android.gms.ads.VideoController;

/**
 * Lifecycle listener for native ad video.
 */
class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {

    final Pcpe_Class_13 owner;

    VideoLifecycleListener(Pcpe_Class_13 owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
