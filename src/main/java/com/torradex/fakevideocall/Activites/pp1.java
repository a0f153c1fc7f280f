/*
 * Content screen on the pps1 layout: it starts the shared interstitial preload, fills a large
 * native ad, one small native ad and a StartApp banner, and wires a single start control that
 * moves on to pp2. That move uses the same rule as the menus: when
 * AllInterstitialAdPriority0.RequestFlag is false, pp2 is started from the interstitial close
 * callback, otherwise immediately. Back presses pass through the StartApp ad object first.
 */
package com.torradex.fakevideocall.Activites;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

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

public class pp1 extends AppCompatActivity {

    ConnectionDetector cd;
    Activity activity;


    /**
     * Built with the activity object, before onCreate, and used only in onBackPressed.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pps1);

        //Preload interstitial ad
        AllInterstitialAdPriority0.loadInterstitialAdLoaded(getApplicationContext(), null);

        cd = new ConnectionDetector(this);
        activity = this;

        FrameLayout MainContainer = findViewById(R.id.MainContainer);
        new NativeCommon(this, MainContainer);

        FrameLayout native_banner_container = findViewById(R.id.native_banner_container);
        new SmallNativeCommon(this, native_banner_container);

        BannerCommon.StartAppBannerAds(this,findViewById(R.id.adViewContainer));

        // The start control is the view with id btn2 in the pps1 layout.
        ImageView btn_start = findViewById(R.id.btn2);

        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RequestFlag false: opening pp2 waits for the helper to invoke the close
                // callback; true: pp2 opens at once.
                if (AllInterstitialAdPriority0.RequestFlag == false)
                {
                    AllInterstitialAdPriority0.ShowInterstitialAd(pp1.this, "true", new onInterstitialAdsClose() {
                        @Override
                        public void onClick() {
                            // pp1.this is needed because this inside the anonymous class refers to
                            // the callback object.
                            startActivity(new Intent(pp1.this, pp2.class));
                        }
                    });
                }
                else
                {
                    startActivity(new Intent(pp1.this, pp2.class));
                }
            }
        });
    }

    //Back Press For Ads
    @Override
    public void onBackPressed() {
        // The StartApp SDK sees the press first; super then finishes the activity.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }

}
