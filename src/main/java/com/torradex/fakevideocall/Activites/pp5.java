/*
 * Builds an ad screen where both buttons lead to pp2 and differ only in whether an interstitial
 * gate comes first. onCreate inflates pps5, calls the interstitial load step, and fills a large
 * native container, two small native containers and a StartApp banner before wiring btn2 and btn1.
 * btn2 always starts pp2 directly. btn1 checks the static RequestFlag and either defers pp2 until
 * the helper's close callback or starts it immediately.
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

public class pp5 extends AppCompatActivity {
    ConnectionDetector cd;
    Activity activity;
    /**
     * Created at field-initialisation time with this activity as context; used only in
     * onBackPressed.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pps5);
        // Runs before the click listeners are attached, so a load call has always been made by the
        // time btn1 can reach ShowInterstitialAd.
        AllInterstitialAdPriority0.loadInterstitialAdLoaded(getApplicationContext(), null);
        cd = new ConnectionDetector(this);
        activity = this;
        FrameLayout MainContainer = findViewById(R.id.MainContainer);
        new NativeCommon(this, MainContainer);
        FrameLayout native_banner_container = findViewById(R.id.native_banner_container);
        new SmallNativeCommon(this, native_banner_container);
        FrameLayout native_banner_container1 = findViewById(R.id.native_banner_container1);
        new SmallNativeCommon(this, native_banner_container1);
        RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
        BannerCommon.StartAppBannerAds(this,adViewContainer);
        ImageView btn1=findViewById(R.id.btn1);
        ImageView btn2=findViewById(R.id.btn2);

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Same destination as btn1 but with no ad gate, so this tap opens pp2 even when
                // RequestFlag is false.
                Intent intent = new Intent(pp5.this, pp2.class);
                startActivity(intent);


            }
        });

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AllInterstitialAdPriority0.RequestFlag) {
                    AllInterstitialAdPriority0.ShowInterstitialAd(pp5.this, "true", new onInterstitialAdsClose() {
                        @Override
                        public void onClick() {
                            // If the helper never calls this back, the tap produces no navigation.
                            Intent intent = new Intent(pp5.this, pp2.class);
                            startActivity(intent);

                        }
                    });

                } else {
                    Intent intent = new Intent(pp5.this, pp2.class);
                    startActivity(intent);

                }

            }
        });
    }
    @Override
    public void onBackPressed() {
        // The StartApp SDK sees the back press first, then super finishes this screen.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }
}
