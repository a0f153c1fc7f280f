// Stand-in for the StartApp SDK. No ad server can be reached here, so initialising does nothing and
// every load answers "no fill" unless a test sets fill.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppSDK {
    /** Set only by tests: makes this network's loads fill. */
    public static boolean fill = false;

    /**
     * Ignores appId, which StartApp needs to initialise.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
