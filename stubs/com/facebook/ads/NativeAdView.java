// Stand-in for Facebook Audience Network's native ad template: a loaded ad renders as a plain label.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {
    public static View render(Context context, NativeAdBase nativeAd) {
        TextView view = new TextView(context);
        view.setText("Ad");
        return view;
    }
}
