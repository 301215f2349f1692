package simple.crop.perfect.background.changer.com.pcpe;

import com.google.android.gms.ads.VideoController;

/**
 * Registered for video events, but adds nothing beyond the default end handling on completion.
 */
class CollageVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final CollageActivity activity;

    CollageVideoCallback(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
