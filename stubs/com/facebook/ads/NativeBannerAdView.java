// Stand-in for Facebook Audience Network's native banner template: rendered as NativeAdView renders.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_120
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        return NativeAdView.render(context, nativeBannerAd);
    }
}
