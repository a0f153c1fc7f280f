/*
 * Startup screen that initializes the StartApp and Facebook SDKs, shows a progress bar and then,
 * through callHome, opens MainActivity after 3000 ms and finishes itself. A second path,
 * waitFor5sec, checks connectivity after 500 ms; when online it requests an AdMob interstitial and
 * shows it as soon as it loads. A failed AdMob load falls back to a Facebook interstitial that is
 * also shown on load. Closing the AdMob ad, or dismissing or failing the Facebook ad, ends in
 * callHome, and being offline goes straight to callHome.
 */
package com.torradex.fakevideocall.Activites;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.torradex.fakevideocall.CommonUtilities.ConnectionDetector;
import com.torradex.fakevideocall.R;
import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import ir.alirezabdn.wp7progress.WP7ProgressBar;

public class SplashActivity extends AppCompatActivity {
    private static InterstitialAd interstitial;
    AppCompatActivity activity;
    ConnectionDetector cd;
    com.facebook.ads.InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID", false);

        WP7ProgressBar progressBar = findViewById(R.id.progressBar);
        progressBar.showProgressBar();

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice("");

        // Turns off StartApp's own automatic interstitial and splash, so only this screen's timed
        // navigation decides what appears before MainActivity.
        StartAppAd.disableAutoInterstitial();
        StartAppAd.disableSplash();
        cd = new ConnectionDetector(this);
        activity = this;
        // onCreate only schedules the timed jump; it does not go through waitFor5sec.
        callHome();
    }

    private void waitFor5sec() {
        // The delay is 500 ms, and the connectivity check runs when it expires, not when the
        // method is called.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (cd.isConnectingToInternet()) {
                    displayAdMobInAd();
                } else {
                    callHome();
                }
            }
        }, 500);
    }

    public void callHome() {
        final Handler handlerManager = new Handler();
        // Each call posts its own delayed runnable; finish() after startActivity removes the
        // splash, so back from MainActivity does not return here.
        handlerManager.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        }, 3000);
    }


    private void loadInterstitialAd() {
        // Reached only from the AdMob failure callback, so Facebook is tried only after AdMob has
        // failed.
        interstitialAd = new com.facebook.ads.InterstitialAd(activity, "YOUR_FB_PLACEMENT_ID");
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                callHome();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                callHome();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shows the ad the moment it loads; dismissal or error both continue to
                // MainActivity through callHome.
                interstitialAd.show();
                Log.e("FB", "Add Loaded");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }

    public void displayAdMobInAd() {
        try {
            interstitial = new InterstitialAd(activity);
            interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdRequest adRequest = new AdRequest.Builder().addTestDevice("").build();

        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                callHome();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // An AdMob failure does not go home directly; it hands over to the Facebook
                // interstitial, whose own callbacks then reach callHome.
                loadInterstitialAd();
                Log.e("AM", "Add Error");
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("AM", "Add Loaded");
                displayInterstitial();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });

        interstitial.loadAd(adRequest);
    }

    public void displayInterstitial() {
        // isLoaded guards show(), so nothing is displayed before the ad has finished loading.
        if (interstitial.isLoaded()) {
            interstitial.show();

        }
    }

}
