/*
 * Four-way menu screen that loads one large native ad, three small native ads and a StartApp
 * banner, then sends its image buttons to DetailAct, ppinfo, pp1 and DetailAct1. It is the entry
 * to both detail menus: btn1 opens the one leading to pp1, pp2 and pp3, and btn4 opens the one
 * leading to pp1, pp4 and pp5. Navigation from every button is gated on the static
 * AllInterstitialAdPriority0.RequestFlag: false means the target is started from the interstitial
 * close callback, true means it is started at once. Back presses reach the StartApp ad object
 * before the default handling.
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

public class VideoCall extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate but not read by any method of this class.
     */
    ConnectionDetector connection;
    Activity activity;
    ImageView btn1, btn2, btn3, btn4;
    /**
     * Field-initialized, so it is created when the activity object is built, before onCreate.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call_advice);

        //Preload interstitial ad
        AllInterstitialAdPriority0.loadInterstitialAdLoaded(getApplicationContext(), null);

        activity = this;
        connection = new ConnectionDetector(this);

        FrameLayout MainContainer = findViewById(R.id.MainContainer);
        // Instance is discarded after construction; the constructor is called only for its effect
        // on MainContainer.
        new NativeCommon(this, MainContainer);

        FrameLayout native_banner_container = findViewById(R.id.native_banner_container);
        // Three separate SmallNativeCommon instances, one for each of the three small native
        // containers in the layout.
        new SmallNativeCommon(this, native_banner_container);

        FrameLayout native_banner_container1 = findViewById(R.id.native_banner_container1);
        new SmallNativeCommon(this, native_banner_container1);

        FrameLayout native_banner_container2 = findViewById(R.id.native_banner_container2);
        new SmallNativeCommon(this, native_banner_container2);


        BannerCommon.StartAppBannerAds(this,findViewById(R.id.adViewContainer));


        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);

        // All four buttons share this activity as listener, so the single onClick switch decides
        // the destination by view id.
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        btn4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any view id other than the four buttons reaches default and is ignored.
        switch (v.getId()) {
            case R.id.btn1:

                // RequestFlag false: starting DetailAct is deferred until the helper calls the
                // close callback; true: DetailAct starts right away.
                if (AllInterstitialAdPriority0.RequestFlag == false)
                {
                    AllInterstitialAdPriority0.ShowInterstitialAd(this, "true", new onInterstitialAdsClose() {
                        @Override
                        public void onClick() {
                            // VideoCall.this is required because inside the anonymous callback
                            // this names the callback, which is not a Context.
                            startActivity(new Intent(VideoCall.this, DetailAct.class));
                        }
                    });
                }
                else
                {
                    startActivity(new Intent(this, DetailAct.class));
                }

                break;
            case R.id.btn2:

                if (AllInterstitialAdPriority0.RequestFlag == false)
                {
                    AllInterstitialAdPriority0.ShowInterstitialAd(this, "true", new onInterstitialAdsClose() {
                        @Override
                        public void onClick() {
                            // btn2 leads to ppinfo, the only destination here that is not a menu
                            // or pp1.
                            startActivity(new Intent(VideoCall.this, ppinfo.class));
                        }
                    });
                }
                else
                {
                    startActivity(new Intent(this, ppinfo.class));
                }

                break;
            case R.id.btn3:

                if (AllInterstitialAdPriority0.RequestFlag == false)
                {
                    AllInterstitialAdPriority0.ShowInterstitialAd(this, "true", new onInterstitialAdsClose() {
                        @Override
                        public void onClick() {
                            startActivity(new Intent(VideoCall.this, pp1.class));
                        }
                    });
                }
                else
                {
                    // btn3 skips the detail menus and opens pp1 directly.
                    startActivity(new Intent(this, pp1.class));
                }

                break;

            case R.id.btn4:

                if (AllInterstitialAdPriority0.RequestFlag == false)
                {
                    AllInterstitialAdPriority0.ShowInterstitialAd(this, "true", new onInterstitialAdsClose() {
                        @Override
                        public void onClick() {
                            // btn4 opens the second detail menu, DetailAct1.
                            startActivity(new Intent(VideoCall.this, DetailAct1.class));
                        }
                    });
                }
                else
                {
                    startActivity(new Intent(this, DetailAct1.class));
                }

                break;
            default:
                break;
        }
    }

    //Back Press For Ads
    @Override
    public void onBackPressed() {
        // Runs the StartApp back handling first, then lets super finish the activity.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }
}
