/*
 * Video lifecycle callback whose onVideoEnd only defers to the base class, so a finished ad video
 * triggers nothing extra.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import com.google.android.gms.ads.VideoController;

/**
 * Video end callback stub.
 */
class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {

    final Pcpe_Class_13 owner;

    VideoEndCallback(Pcpe_Class_13 owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
