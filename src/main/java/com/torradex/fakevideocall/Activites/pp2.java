/*
 * Shows an ad-filled screen whose single button moves the user on to pp3. onCreate inflates pps2,
 * calls the interstitial load step, and fills three containers: a large native ad, a small native
 * ad and a StartApp banner. It then wires btn3. A click either waits for the interstitial helper's
 * close callback or, when the shared RequestFlag is already true, opens pp3 at once. In both cases
 * this screen stays on the back stack.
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

public class pp2 extends AppCompatActivity {
    ConnectionDetector cd;
    Activity activity;
    /**
     * Built with this activity as its context during field initialisation, before onCreate runs,
     * and used only by the back-press handler.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pps2);
        AllInterstitialAdPriority0.loadInterstitialAdLoaded(getApplicationContext(), null);
        cd = new ConnectionDetector(this);
        activity = this;
        FrameLayout MainContainer = findViewById(R.id.MainContainer);
        // The instance is not kept; the constructor is called only for what it does to the
        // container.
        new NativeCommon(this,MainContainer);
        FrameLayout native_banner_container = findViewById(R.id.native_banner_container);
        new SmallNativeCommon(this, native_banner_container);
        RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
        BannerCommon.StartAppBannerAds(this,adViewContainer);
        ImageView btn3 = findViewById(R.id.btn3);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is static and shared across screens, so its value here depends on what
                // earlier screens and the ad helper have set.
                if (!AllInterstitialAdPriority0.RequestFlag) {
                    AllInterstitialAdPriority0.ShowInterstitialAd(pp2.this, "true", new onInterstitialAdsClose() {
                        @Override
                        public void onClick() {
                            // Runs only when the helper invokes the close callback; if it never
                            // does, this click does not navigate.
                            Intent intent = new Intent(pp2.this, pp3.class);
                            startActivity(intent);

                        }
                    });

                } else {
                    Intent intent = new Intent(pp2.this, pp3.class);
                    startActivity(intent);

                }


            }
        });
    }
    @Override
    public void onBackPressed() {
        // Hands the back press to the StartApp SDK before super finishes the activity.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }
}
