/*
 * Adds a StartApp banner to the given container. Its listener only logs a successful load, so
 * failures and clicks have no effect.
 */
package com.torradex.fakevideocall.Ad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;

public class BannerCommon {

    public static void StartAppBannerAds(Context context, ViewGroup BannerViewGroup) {
        // A fresh banner is made per call, and nothing is removed first, so calling twice for one
        // container adds two banners.
        Banner startAppBanner = new Banner(context);
        BannerListener mListener = new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                Log.e("StartApp Banner : ", "Loaded !");
            }

            @SuppressLint("MissingPermission")
            @Override
            public void onFailedToReceiveAd(View view) {

            }

            @Override
            public void onClick(View view) {
            }
        };
        startAppBanner.setBannerListener(mListener);
        BannerViewGroup.addView(startAppBanner);
    }

}
