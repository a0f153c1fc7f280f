/*
 * Keeps one main interstitial slot filled through a fallback chain and shows it before screen
 * changes, with a separate StartApp slot for back presses. loadInterstitialAdLoaded starts a
 * Facebook load. A Facebook error starts an AdMob load, and an AdMob failure starts a StartApp
 * load. ShowInterstitialAd shows whichever ad is ready. Each close or not-shown callback then
 * calls loadInterstitialAdLoaded to refill any slot whose flag is clear, and runs the stored
 * listener, unless FinishTag is "Fail". All state is static, so the context, tag, listener and
 * flags are shared by every caller, and each call overwrites the previous caller's values.
 */
package com.torradex.fakevideocall.Ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class AllInterstitialAdPriority0 {

    /**
     * Set when a main-slot chain starts. It is cleared when Facebook or AdMob loads, or when
     * StartApp loads or fails. While it is true, ChangeActivity navigates at once without an ad.
     */
    public static boolean RequestFlag = false;

    private static InterstitialAd AMInterstitial;
    /**
     * Set when a main-slot chain starts and cleared when a show attempt finds an ad or finds none.
     * While it is set, loadInterstitialAdLoaded starts no new chain. While it is clear,
     * ShowInterstitialAd does nothing.
     */
    private static boolean LoadedFlag = false;

    private static com.facebook.ads.InterstitialAd ANInterstitialAd;
    private static StartAppAd startAppAd;
    /**
     * Tag of the latest request, read by every close callback. "Fail" stops both the reload and
     * the listener.
     */
    private static String FinishTag = "";

    /**
     * Replaced by each load or show call and reused by the reloads started from callbacks.
     */
    private static Context mContext;

    // Back Pressed Ads

    private static boolean BackPressedLoadedFlag = false;
    /**
     * True while the back-press StartApp load is pending. It is cleared on receive or on failure.
     */
    private static boolean BackPressedRequestFlag = false;
    private static StartAppAd startAppAdBackPressed;


    /**
     * Initializes the StartApp SDK with the given app id and turns off its splash ad.
     */
    public static void StartAppSDKInit(final Context context, final String AppID) {
        StartAppSDK.init(context, AppID, true);
        StartAppAd.disableSplash();
    }


    /**
     * Each slot's load starts only when its flag is clear, so repeated calls while a chain is in
     * flight add no requests. For example, the first call sets both flags and starts both loads,
     * and a second call before any show changes only mContext.
     */
    public static void loadInterstitialAdLoaded(Context context, String finishTag) {

        mContext = context;

        if (!LoadedFlag) {
            FinishTag = finishTag;
            LoadedFlag = true;
            RequestFlag = true;
            loadFBInterstitialAd();
        }

        if (!BackPressedLoadedFlag) {
            FinishTag = finishTag;
            BackPressedLoadedFlag = true;
            BackPressedRequestFlag = true;
            StartAppLoadBackPressedAds();
        }

    }

    /**
     * First link of the chain. It creates a new Facebook interstitial on each call, replacing the
     * earlier one.
     */
    private static void loadFBInterstitialAd() {
        ANInterstitialAd = new com.facebook.ads.InterstitialAd(mContext, "FB_INTERSTITIAL_PLACEMENT_ID");
        InterstitialAdListener ANInterListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // LoadedFlag was cleared at show time, so this reload starts a new chain before
                // the listener moves on.
                if (!FinishTag.equals("Fail")) {
                    loadInterstitialAdLoaded(mContext, FinishTag);
                    lastAdsListener.onClick();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "Add Error");
                // A Facebook error passes on to AdMob, and RequestFlag stays set.
                loadAdMobInterstitialAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("FB", "Add Loaded");
                RequestFlag = false;
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        ANInterstitialAd.setAdListener(ANInterListener);
        ANInterstitialAd.loadAd();


    }

    private static void loadAdMobInterstitialAd() {

        // Exceptions while creating or configuring the AdMob ad are only printed, and the load
        // step below still runs.
        try {
            AMInterstitial = new InterstitialAd(mContext);
            AMInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        try {
            AMInterstitial.loadAd(adRequest);
            AMInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("AM", "Add Loaded");
                    RequestFlag = false;
                    //Reset Value
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    Log.e("AM", "Add Error");
                    // An AdMob failure hands over to StartApp, the last link.
                    StartAppLoadAds();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    if (!FinishTag.equals("Fail")) {
                        loadInterstitialAdLoaded(mContext, FinishTag);
                        lastAdsListener.onClick();
                    }
                }
            });

        } catch (Exception r) {
        }
    }

    /**
     * Last link of the chain. Because a failure here also clears RequestFlag, a later
     * ChangeActivity goes through ShowInterstitialAd. That finds nothing ready and runs the
     * listener at once.
     */
    private static void StartAppLoadAds() {

        startAppAd = new StartAppAd(mContext);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                RequestFlag = false;
                Log.e("Start", "onReceiveAd");

            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                // Ad failed to receive
                Log.e("Start", "onFailedToReceiveAd");
                // Clearing on failure ends the pending state, unlike the Facebook and AdMob error
                // paths.
                RequestFlag = false;
            }
        });

    }

    /**
     * Hidden and not-displayed end the same way, so navigation still happens when the StartApp ad
     * cannot be shown.
     */
    private static void StartAppShowAds() {


        startAppAd.showAd(new AdDisplayListener() {
            @Override
                public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                    Log.e("Start", "adHidden");
                if (!FinishTag.equals("Fail")) {
                    loadInterstitialAdLoaded(mContext, FinishTag);
                    lastAdsListener.onClick();
                }            }

                @Override
                public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                    Log.e("Start", "adDisplayed");

                }

                @Override
                public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
                    Log.e("Start", "adClicked");
                }

                @Override
                public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                    Log.e("Start", "adNotDisplayed");
                    if (!FinishTag.equals("Fail")) {
                        loadInterstitialAdLoaded(mContext, FinishTag);
                        lastAdsListener.onClick();
                    }
                }
            });
    }

    /**
     * Listener of the most recent show request. Close callbacks run this one, whichever request
     * started the load.
     */
    private static onInterstitialAdsClose lastAdsListener;

    /**
     * Shows the first ready ad in priority order Facebook, AdMob, StartApp. FinishTag is stored
     * before showing, because the close handlers read it. With no ad ready, a new chain starts and
     * the listener runs at once, as when an ad closes; it also runs if showing throws. "Fail" stops
     * both.
     */
    public static void ShowInterstitialAd(Context context, String FinishTag, onInterstitialAdsClose adsListener) {

        mContext = context;

        // With LoadedFlag clear, the call returns without showing an ad or calling the listener.
        if (LoadedFlag) {
            try {
                lastAdsListener = adsListener;
                if (ANInterstitialAd.isAdLoaded()) {
                    // The parameter shadows the static field, so the class name is needed to store
                    // it.
                    AllInterstitialAdPriority0.FinishTag = FinishTag;
                    ANInterstitialAd.show();
                    // Clearing here lets the reload from the close callback start a new chain.
                    LoadedFlag = false;
                } else if (AMInterstitial.isLoaded()) {
                    AllInterstitialAdPriority0.FinishTag = FinishTag;
                    AMInterstitial.show();
                    LoadedFlag = false;
                } else if (startAppAd.isReady()) {
                    AllInterstitialAdPriority0.FinishTag = FinishTag;
                    LoadedFlag = false;
                    StartAppShowAds();
                } else {
                    LoadedFlag = false;
                    AllInterstitialAdPriority0.FinishTag = FinishTag;
                    if (!FinishTag.equals("Fail")) {
                        loadInterstitialAdLoaded(mContext, FinishTag);
                        lastAdsListener.onClick();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (!FinishTag.equals("Fail"))
                    adsListener.onClick();
            }
        }
    }


    /**
     * Shows only if the back-press ad is ready. Otherwise the listener runs at once (not for
     * "Fail") and BackPressedLoadedFlag stays set, so no new back-press load starts.
     */
    private static void ShowStartAppWithAlternate(Context context, String FinishTag, onInterstitialAdsClose adsListener) {
        mContext = context;
        if (BackPressedLoadedFlag) {
            try {

                lastAdsListener = adsListener;
                if (startAppAdBackPressed.isReady()) {
                    AllInterstitialAdPriority0.FinishTag = FinishTag;
                    BackPressedLoadedFlag = false;
                    StartAppBackPressedShowAds();
                } else {
                    AllInterstitialAdPriority0.FinishTag = FinishTag;
                    if (!FinishTag.equals("Fail"))
                        lastAdsListener.onClick();
                }
            } catch (Exception e) {
                // Exceptions are only printed. The listener is not run here, so the activity is
                // not finished.
                e.printStackTrace();
            }
        }
    }


    /**
     * With no request pending, navigation waits for the ad's close callback, which runs at once
     * when no ad is ready. Otherwise it happens at once. FinishTag "true" also finishes the source
     * activity. "Fail" stops the close callback, so the deferred navigation does not run.
     */
    public static void ChangeActivity(final Activity SourceActivity, final Class DestinationClass, final String FinishTag) {

        if (!RequestFlag) {
            ShowInterstitialAd(SourceActivity, FinishTag, new onInterstitialAdsClose() {
                @Override
                public void onClick() {
                    Intent intent = new Intent(SourceActivity, DestinationClass);
                    SourceActivity.startActivity(intent);
                    // Any other tag leaves the source activity running behind the destination.
                    if (FinishTag.equals("true"))
                        SourceActivity.finish();

                }
            });
        } else {
            Intent intent = new Intent(SourceActivity, DestinationClass);
            SourceActivity.startActivity(intent);
            if (FinishTag.equals("true"))
                SourceActivity.finish();
        }

    }

    /**
     * The activity finishes after the back-press ad closes, or at once while its load is pending.
     * If BackPressedLoadedFlag is clear and no load is pending, neither path finishes it. The
     * "false" tag keeps the close callbacks active.
     */
    public static void BackPressWithAlternate(final Activity SourceActivity) {

        if (!BackPressedRequestFlag) {
            ShowStartAppWithAlternate(SourceActivity, "false", new onInterstitialAdsClose() {
                @Override
                public void onClick() {
                    SourceActivity.finish();
                }
            });
        } else {
            SourceActivity.finish();
        }
    }


    // start BackPressed Ads

    private static void StartAppLoadBackPressedAds() {

        // A new instance is made per load, so showing always uses the latest one.
        startAppAdBackPressed = new StartAppAd(mContext);
        startAppAdBackPressed.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                BackPressedRequestFlag = false;
                Log.e("BStart", "onReceiveAd");

            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                // Ad failed to receive
                Log.e("BStart", "onFailedToReceiveAd");
                BackPressedRequestFlag = false;
            }
        });

    }

    /**
     * Both outcomes call loadInterstitialAdLoaded. Its second branch refills this slot because
     * BackPressedLoadedFlag was cleared before showing.
     */
    private static void StartAppBackPressedShowAds() {


        startAppAdBackPressed.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("BStart", "adHidden");
                if (!FinishTag.equals("Fail")) {
                    loadInterstitialAdLoaded(mContext, FinishTag);
                    lastAdsListener.onClick();
                }
            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("BStart", "adDisplayed");

            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("BStart", "adClicked");
            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("BStart", "adNotDisplayed");
                if (!FinishTag.equals("Fail")) {
                    loadInterstitialAdLoaded(mContext, FinishTag);
                    lastAdsListener.onClick();
                }            }
        });
    }

}
