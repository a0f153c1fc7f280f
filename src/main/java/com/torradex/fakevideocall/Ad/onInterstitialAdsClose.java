/*
 * Callback run once an interstitial closes or is skipped.
 */
package com.torradex.fakevideocall.Ad;

public interface onInterstitialAdsClose {
    void onClick();
}
