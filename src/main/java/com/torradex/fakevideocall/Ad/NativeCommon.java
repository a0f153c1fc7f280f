/*
 * The constructor wires a listener to a new native ad and starts its load. The container is
 * touched only in the loaded callback, which swaps the container's contents for the rendered ad.
 */
package com.torradex.fakevideocall.Ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Big native slot: loads a Facebook native ad and renders it into the container once it arrives.
 */
public class NativeCommon {

    /**
     * All loading starts in the constructor. An error leaves the container as it was.
     */
    public NativeCommon(final Context activity, final ViewGroup MainContainer) {

        final NativeAd nativeAd = new NativeAd(activity, "FB_NATIVE_PLACEMENT_ID");
        // Set before loadAd so no answer can arrive without a listener.
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                try {
                    View adView = NativeAdView.render(activity, nativeAd);
                    // Clearing first leaves the rendered ad as the only child, whatever
                    // placeholder was there.
                    MainContainer.removeAllViews();
                    MainContainer.addView(adView);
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
        });
        nativeAd.loadAd();
    }
}
