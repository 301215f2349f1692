/*
 * Keeps a reference to Pcpe_Class_3 but overrides no AdListener method, and nothing here reads the
 * owner.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import com.google.android.gms.ads.AdListener;

/** The share screen's interstitial listener: no ad event changes the screen. */
class InterstitialListener extends AdListener {
	final Pcpe_Class_3 owner;

	InterstitialListener(Pcpe_Class_3 owner) {
		this.owner = owner;
	}
}
