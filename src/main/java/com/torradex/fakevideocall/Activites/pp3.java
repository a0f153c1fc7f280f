/*
 * Shows an ad screen with no navigation controls. onCreate inflates pps3, calls the interstitial
 * load step, puts a large native ad in MainContainer and a StartApp banner in adViewContainer;
 * leaving is only through back, which passes through the StartApp hook first.
 */
package com.torradex.fakevideocall.Activites;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.torradex.fakevideocall.Ad.AllInterstitialAdPriority0;
import com.torradex.fakevideocall.Ad.BannerCommon;
import com.torradex.fakevideocall.Ad.NativeCommon;
import com.torradex.fakevideocall.CommonUtilities.ConnectionDetector;
import com.torradex.fakevideocall.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class pp3 extends AppCompatActivity {
    ConnectionDetector cd;
    Activity activity;
    private StartAppAd startAppAd = new StartAppAd(this);
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pps3);
        // Called on every creation, so each visit repeats the load step even though nothing on
        // this screen shows an interstitial.
        AllInterstitialAdPriority0.loadInterstitialAdLoaded(getApplicationContext(), null);
        cd = new ConnectionDetector(this);
        activity = this;
        FrameLayout MainContainer = findViewById(R.id.MainContainer);
        new NativeCommon(this,MainContainer);
        RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
        BannerCommon.StartAppBannerAds(this,adViewContainer);

    }
    @Override
    public void onBackPressed() {
        // Runs while the activity is still alive; super then finishes it.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }
}
