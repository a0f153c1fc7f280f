/*
 * Menu screen that fills its layout with one large native ad, three small native ads and a
 * StartApp banner, then routes three image buttons to the pp1, pp2 and pp3 screens. Creation
 * starts the shared interstitial preload, and onClick later reads the static RequestFlag of that
 * same AllInterstitialAdPriority0 class to choose how to navigate. A tap either hands navigation
 * to the interstitial helper, which starts the target from its close callback, or starts the
 * target at once. Back presses pass through the StartApp ad object before the activity finishes.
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

public class DetailAct extends AppCompatActivity implements View.OnClickListener {
    ConnectionDetector cd;
    ImageView btn1, btn2, btn3;
    Activity activity;
    /**
     * Built in the field initializer, so it exists as soon as the activity object does, ahead of
     * onCreate; only onBackPressed uses it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        //Preload interstitial ad
        AllInterstitialAdPriority0.loadInterstitialAdLoaded(getApplicationContext(), null);

        cd = new ConnectionDetector(this);
        activity = this;
        FrameLayout MainContainer = findViewById(R.id.MainContainer);
        // Constructed only for its effect on MainContainer; the instance is not stored anywhere.
        new NativeCommon(this, MainContainer);

        FrameLayout native_banner_container = findViewById(R.id.native_banner_container);
        // Each of the three small native slots gets its own SmallNativeCommon instance, none of
        // which is kept.
        new SmallNativeCommon(this, native_banner_container);

        FrameLayout native_banner_container1 = findViewById(R.id.native_banner_container1);
        new SmallNativeCommon(this, native_banner_container1);

        FrameLayout native_banner_container2 = findViewById(R.id.native_banner_container2);
        new SmallNativeCommon(this, native_banner_container2);

        BannerCommon.StartAppBannerAds(this,findViewById(R.id.adViewContainer));

        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);

        // One listener, this activity, serves all three buttons; onClick tells them apart by view
        // id.
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id with no matching case falls to default and nothing happens.
        switch (v.getId()) {
            case R.id.btn1:
                // RequestFlag false: navigation moves into the close callback, so pp1 opens only
                // when the helper calls that callback's onClick; RequestFlag true: pp1 opens at
                // once with no ad step.
                if (AllInterstitialAdPriority0.RequestFlag == false)
                {
                    AllInterstitialAdPriority0.ShowInterstitialAd(this, "true", new onInterstitialAdsClose() {
                        @Override
                        public void onClick() {
                            // DetailAct.this is needed because a plain this here would be the
                            // anonymous onInterstitialAdsClose object, not the activity.
                            startActivity(new Intent(DetailAct.this, pp1.class));
                        }
                    });
                }
                else
                {
                    startActivity(new Intent(this, pp1.class));
                }
                break;
            case R.id.btn2:

                if (AllInterstitialAdPriority0.RequestFlag == false)
                {
                    AllInterstitialAdPriority0.ShowInterstitialAd(this, "true", new onInterstitialAdsClose() {
                        @Override
                        public void onClick() {
                            startActivity(new Intent(DetailAct.this, pp2.class));
                        }
                    });
                }
                else
                {
                    startActivity(new Intent(this, pp2.class));
                }

                break;
            case R.id.btn3:

                if (AllInterstitialAdPriority0.RequestFlag == false)
                {
                    AllInterstitialAdPriority0.ShowInterstitialAd(this, "true", new onInterstitialAdsClose() {
                        @Override
                        public void onClick() {
                            startActivity(new Intent(DetailAct.this, pp3.class));
                        }
                    });
                }
                else
                {
                    startActivity(new Intent(this, pp3.class));
                }

                break;
            default:
                break;
        }
    }

    //Back Press For Ads
    @Override
    public void onBackPressed() {
        // The StartApp SDK sees the back press first, while the activity is still alive; super
        // then finishes the activity.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }
}
