// Stand-in for Facebook Audience Network's settings. No ad server can be reached here, so every load
// answers "no fill" unless a test sets fill.
package com.facebook.ads;

public final class AdSettings {
    /** Set only by tests: makes this network's loads fill. */
    public static boolean fill = false;

    /**
     * Ignored here; Audience Network would mark this device to receive test ads.
     */
    public static void addTestDevice(String deviceIdHash) {
    }

    /** Tells the listener how a load of the ad went. */
    static void answer(Ad ad, AdListener listener) {
        if (fill) {
            listener.onAdLoaded(ad);
        } else {
            listener.onError(ad, new AdError());
        }
    }
}
