/*
 * An AdListener for EditorActivity whose only override is an empty onAdClosed; the stored activity
 * is not read in this class.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import com.google.android.gms.ads.AdListener;

class LandscapeAdClosedListener extends AdListener {

	final EditorActivity activity;

	LandscapeAdClosedListener(EditorActivity activity) {
		this.activity = activity;
	}

	/**
	 * Closing the ad does nothing, and the activity is not notified.
	 */
	@Override
	public void onAdClosed() {
	}
	
}
