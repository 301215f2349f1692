// Stand-in for the Google Mobile Ads SDK that never loads an ad.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        /**
         * Ignored here; the SDK records it on the request.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
