/*
 * Builds an info screen whose only control, backbuttoninfo, moves forward to Live_chat through the
 * interstitial gate. onCreate inflates ppinfo1, calls the interstitial load step, and fills a
 * large native container, a small native container and a StartApp banner. It then attaches the
 * click handler. The click starts a new Live_chat activity above this one and does not finish this
 * screen; only the system back key, handled in onBackPressed, closes it.
 */
package com.torradex.fakevideocall.Activites;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.torradex.fakevideocall.Ad.AllInterstitialAdPriority0;
import com.torradex.fakevideocall.Ad.BannerCommon;
import com.torradex.fakevideocall.Ad.NativeCommon;
import com.torradex.fakevideocall.Ad.SmallNativeCommon;
import com.torradex.fakevideocall.Ad.onInterstitialAdsClose;
import com.torradex.fakevideocall.CommonUtilities.ConnectionDetector;
import com.torradex.fakevideocall.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class ppinfo extends AppCompatActivity {

    ConnectionDetector cd;
    Activity activity;

    private StartAppAd startAppAd = new StartAppAd(this);
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppinfo1);
        AllInterstitialAdPriority0.loadInterstitialAdLoaded(getApplicationContext(), null);
        cd = new ConnectionDetector(this);
        activity = this;
        FrameLayout MainContainer = findViewById(R.id.MainContainer);
        // The NativeCommon instance is discarded; only its effect on MainContainer matters here.
        new NativeCommon(this, MainContainer);
        FrameLayout native_banner_container = findViewById(R.id.native_banner_container);
        new SmallNativeCommon(this, native_banner_container);
        RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
        BannerCommon.StartAppBannerAds(this, adViewContainer);
        ImageView backbuttoninfo = findViewById(R.id.backbuttoninfo);
        backbuttoninfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Static flag shared with the other screens; false defers Live_chat until the
                // helper's close callback, true starts it now.
                if (!AllInterstitialAdPriority0.RequestFlag) {
                    AllInterstitialAdPriority0.ShowInterstitialAd(ppinfo.this, "true", new onInterstitialAdsClose() {
                        @Override
                        public void onClick() {
                            Intent intent = new Intent(ppinfo.this, Live_chat.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    // Same intent as the callback path, so both branches land on the same screen.
                    Intent intent = new Intent(ppinfo.this, Live_chat.class);
                    startActivity(intent);
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        // The StartApp SDK gets the back press before super finishes the activity.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }
}
