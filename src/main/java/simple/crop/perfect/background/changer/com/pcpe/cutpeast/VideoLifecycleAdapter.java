/*
 * Video lifecycle callbacks for ad video held by an Act_Fether; only video end is overridden, and
 * it just runs the default behaviour.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks;

class VideoLifecycleAdapter extends VideoLifecycleCallbacks {
    final Act_Fether activity;

    VideoLifecycleAdapter(Act_Fether act_Fether) {
        this.activity = act_Fether;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
