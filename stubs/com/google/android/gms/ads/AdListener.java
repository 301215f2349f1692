// Stand-in for the Google Mobile Ads SDK that never loads an ad.
package com.google.android.gms.ads;

/** No method here is ever called. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
