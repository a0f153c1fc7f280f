/*
 * Ad-only screen: on creation it starts the shared interstitial preload, fills MainContainer with
 * a native ad and adViewContainer with a StartApp banner. A back press is passed to the StartApp
 * ad object before the activity finishes. It has no controls of its own.
 */
package com.torradex.fakevideocall.Activites;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.torradex.fakevideocall.Ad.AllInterstitialAdPriority0;
import com.torradex.fakevideocall.Ad.BannerCommon;
import com.torradex.fakevideocall.Ad.NativeCommon;
import com.torradex.fakevideocall.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class Live_chat extends AppCompatActivity {

    /**
     * Created with the activity object, before onCreate runs.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_chat);

        //Preload interstitial ad
        AllInterstitialAdPriority0.loadInterstitialAdLoaded(getApplicationContext(), null);

        FrameLayout MainContainer = findViewById(R.id.MainContainer);
        new NativeCommon(this, MainContainer);

        BannerCommon.StartAppBannerAds(this,findViewById(R.id.adViewContainer));

    }

    //Back Press For Ads
    @Override
    public void onBackPressed() {
        startAppAd.onBackPressed();
        super.onBackPressed();
    }
}
