// Stand-in for StartApp's full-screen ad: a load reports on the main looper as StartAppSDK.fill
// says; a ready ad's show reports displayed, then hidden, and any other show reports not displayed.
// Built in activities' field initialisers, so the constructor touches no context.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    private boolean ready;

    public StartAppAd(Context context) {
    }

    /**
     * Empty here; StartApp's SDK would turn off its splash ad.
     */
    public static void disableSplash() {
    }

    /**
     * Empty here; StartApp would stop its automatic interstitials.
     */
    public static void disableAutoInterstitial() {
    }

    public void loadAd(final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ready = StartAppSDK.fill;
                if (ready) {
                    listener.onReceiveAd(StartAppAd.this);
                } else {
                    listener.onFailedToReceiveAd(StartAppAd.this);
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd(final AdDisplayListener listener) {
        if (!ready) {
            listener.adNotDisplayed(this);
            return false;
        }
        ready = false;
        listener.adDisplayed(this);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.adHidden(StartAppAd.this);
            }
        });
        return true;
    }

    /** Nothing was loaded for a back press here, so there is no ad to show. */
    public void onBackPressed() {
    }
}
