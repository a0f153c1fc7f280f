// Stand-in for Facebook Audience Network: what the native formats share; a load reports on the
// main looper as AdSettings.fill says.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class NativeAdBase implements Ad {
    private NativeAdListener listener;

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdSettings.answer(NativeAdBase.this, listener);
            }
        });
    }
}
