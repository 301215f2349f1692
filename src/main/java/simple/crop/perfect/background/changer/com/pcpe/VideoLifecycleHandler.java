/*
 * Ad video lifecycle callback whose end handler only calls the base class. The Act_SLash reference
 * it stores is not read by it.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleHandler extends VideoController.VideoLifecycleCallbacks {

	final Act_SLash activity;

	VideoLifecycleHandler(Act_SLash activity) {
		this.activity = activity;
	}

	@Override
	public void onVideoEnd() {
		super.onVideoEnd();
	}
	
}
