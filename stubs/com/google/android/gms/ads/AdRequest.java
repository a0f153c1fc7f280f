// Stand-in for Google Mobile Ads' ad request. No ad server can be reached here, so every load
// answers "no fill" unless a test sets fill.
package com.google.android.gms.ads;

public class AdRequest {
    /** Set only by tests: makes this network's loads fill. */
    public static boolean fill = false;

    public static final int ERROR_CODE_NO_FILL = 3;

    /** Tells the listener set at the time of the answer how a load went. */
    static void answer(AdListener listener) {
        if (listener == null) {
            return;
        }
        if (fill) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }

    public static class Builder {
        /**
         * Records nothing here; Google Mobile Ads would serve test ads to this device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
