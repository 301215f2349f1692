// Stand-in for the Google Mobile Ads SDK that never loads an ad.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    /**
     * No-op; the SDK starts here.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
