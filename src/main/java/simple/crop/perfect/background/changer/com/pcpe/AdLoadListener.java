/*
 * Ad listener kept with its Act_SLash activity; a failed ad load is ignored without any action.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import com.google.android.gms.ads.AdListener;

class AdLoadListener extends AdListener {
	final Act_SLash owner;

	AdLoadListener(Act_SLash activity) {
		this.owner = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}
}
