/*
 * Video lifecycle callback for native ads whose end-of-video handler only defers to the default
 * behaviour.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import com.google.android.gms.ads.VideoController;

class CollageVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final Act_SLash activity;

    CollageVideoCallback(Act_SLash activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
