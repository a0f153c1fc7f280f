/*
 * Fills a container with a small native ad when constructed. It tries a Facebook native banner
 * first and falls back to an AdMob large banner if Facebook reports an error. Each successful load
 * clears the container before adding the ad view, so only the latest ad stays visible. The object
 * holds no state, and all the work happens in the constructor and the listeners it registers.
 */
package com.torradex.fakevideocall.Ad;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class SmallNativeCommon {

    public SmallNativeCommon(final Context activity, final ViewGroup ImageNativeBanner) {

        FacebookSdk.sdkInitialize(activity.getApplicationContext());
        AppEventsLogger.activateApp(activity);
        AdSettings.addTestDevice("");

        // Declared final so the load listener can render this same instance.
        final NativeBannerAd nativeAd = new NativeBannerAd(activity, "FB_NATIVE_BANNER_PLACEMENT_ID");
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A Facebook error leads to one AdMob request, with no further fallback after it.
                loadAdMobSmallNative(activity, ImageNativeBanner);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                try {
                    // Renders at the fixed 120 height type. If rendering throws, the exception is
                    // printed and the container is left unchanged.
                    View adView = NativeBannerAdView.render(activity, nativeAd, NativeBannerAdView.Type.HEIGHT_120);
                    Log.e("Native Ad", "Loaded");
                    ImageNativeBanner.removeAllViews();
                    ImageNativeBanner.addView(adView);
                } catch (Exception r) {
                    r.printStackTrace();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd();
    }

    /**
     * Builds a new AdView on each call. A load failure is ignored, so the container keeps whatever
     * it already held.
     */
    private void loadAdMobSmallNative(Context context, final ViewGroup ImageNativeBanner) {

        final AdView adView = new AdView(context);
        adView.setAdSize(AdSize.LARGE_BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

        AdRequest adRequest = new AdRequest.Builder().addTestDevice("").build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The view is added only after it loads, so the container never holds an empty
                // AdView.
                ImageNativeBanner.removeAllViews();
                ImageNativeBanner.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });

    }


}
