/*
 * Builds an ad screen with two exits: btn3 opens pp3 directly, while btn1 opens pp1 only after the
 * interstitial gate. onCreate inflates pps4, calls the interstitial load step, and fills one large
 * native container, two small native containers and a StartApp banner before wiring both buttons.
 * The gate reads the static RequestFlag. When it is false, navigation goes through the helper's
 * close callback; when it is true, navigation happens immediately.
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

public class pp4 extends AppCompatActivity {
    ConnectionDetector cd;
    Activity activity;
    /**
     * Set near the end of onCreate, after the ads were attached through a local variable of the
     * same name.
     */
    FrameLayout MainContainer;
    /**
     * The local variable in onCreate shadows this field, so the banner goes into the local view
     * and this field stays null.
     */
    RelativeLayout adViewContainer;
    private StartAppAd startAppAd = new StartAppAd(this);
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pps4);
        AllInterstitialAdPriority0.loadInterstitialAdLoaded(getApplicationContext(), null);
        FrameLayout MainContainer = findViewById(R.id.MainContainer);
        new NativeCommon(this, MainContainer);
        FrameLayout native_banner_container = findViewById(R.id.native_banner_container);
        new SmallNativeCommon(this, native_banner_container);
        FrameLayout native_banner_container1 = findViewById(R.id.native_banner_container1);
        new SmallNativeCommon(this, native_banner_container1);
        RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
        BannerCommon.StartAppBannerAds(this,adViewContainer);
        cd = new ConnectionDetector(this);
        activity = this;
        // Same id as the local MainContainer above, so both references point at one view.
        this.MainContainer=findViewById(R.id.MainContainer);
        ImageView btn1=findViewById(R.id.btn1);
        ImageView btn3=findViewById(R.id.btn3);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                        // No interstitial on this path, unlike btn1; pp3 opens on the first tap
                        // whatever RequestFlag holds.
                        Intent intent = new Intent(pp4.this, pp3.class);
                        startActivity(intent);


            }
        });

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AllInterstitialAdPriority0.RequestFlag) {
                    // The string argument is passed through as is; navigation to pp1 happens only
                    // inside the close callback.
                    AllInterstitialAdPriority0.ShowInterstitialAd(pp4.this, "true", new onInterstitialAdsClose() {
                        @Override
                        public void onClick() {
                            Intent intent = new Intent(pp4.this, pp1.class);
                            startActivity(intent);

                        }
                    });

                } else {
                    // Flag already true: skip the helper and go straight to pp1.
                    Intent intent = new Intent(pp4.this, pp1.class);
                    startActivity(intent);

                }

            }
        });
    }
    @Override
    public void onBackPressed() {
        startAppAd.onBackPressed();
        super.onBackPressed();
    }
}
