/*
 * Second menu screen, built like the first one but on the activity_details1 layout, whose three
 * image buttons lead to pp1, pp4 and pp5. onCreate starts the shared interstitial preload, fills
 * one large and three small native ad containers plus a StartApp banner, and registers the
 * activity as the click listener. Every button follows the same rule: when
 * AllInterstitialAdPriority0.RequestFlag is false the target activity is started from the
 * interstitial close callback, otherwise it is started directly. The StartApp ad object gets each
 * back press before the default handling.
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

public class DetailAct1 extends AppCompatActivity implements View.OnClickListener {

    ConnectionDetector cd;
    /**
     * onCreate never assigns this field; the banner container is looked up inline and passed
     * straight to BannerCommon.
     */
    RelativeLayout adViewContainer;

    ImageView btn1, btn2, btn3;
    Activity activity;
    FrameLayout MainContainer, MainContainer1;

    /**
     * Created together with the activity object, before onCreate runs, and used only by
     * onBackPressed.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details1);

        //Preload interstitial ad
        AllInterstitialAdPriority0.loadInterstitialAdLoaded(getApplicationContext(), null);

        cd = new ConnectionDetector(this);
        activity = this;

        // This local variable shadows the MainContainer field, so the field itself stays
        // unassigned by onCreate.
        FrameLayout MainContainer = findViewById(R.id.MainContainer);
        new NativeCommon(this, MainContainer);

        FrameLayout native_banner_container = findViewById(R.id.native_banner_container);
        new SmallNativeCommon(this, native_banner_container);

        FrameLayout native_banner_container1 = findViewById(R.id.native_banner_container1);
        new SmallNativeCommon(this, native_banner_container1);

        FrameLayout native_banner_container2 = findViewById(R.id.native_banner_container2);
        new SmallNativeCommon(this, native_banner_container2);

        // findViewById is passed inline, so no reference to the banner container is kept after
        // this call.
        BannerCommon.StartAppBannerAds(this,findViewById(R.id.adViewContainer));


        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);

        // Registering this activity as the listener routes all three taps into the single onClick
        // switch below.
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
    }

    //Back Press For Ads
    @Override
    public void onBackPressed() {
        // Called before super so the StartApp SDK handles the press while the activity has not yet
        // started finishing.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn1:

                // With RequestFlag false the switch to pp1 waits for the helper to invoke the
                // close callback; with it true the switch happens immediately.
                if (AllInterstitialAdPriority0.RequestFlag == false)
                {
                    AllInterstitialAdPriority0.ShowInterstitialAd(this, "true", new onInterstitialAdsClose() {
                        @Override
                        public void onClick() {
                            // The qualified DetailAct1.this supplies the activity as the Context,
                            // since this inside the anonymous class is the callback object.
                            startActivity(new Intent(DetailAct1.this, pp1.class));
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
                            // btn2 on this screen leads to pp4, not pp2 as on the first detail
                            // screen.
                            startActivity(new Intent(DetailAct1.this, pp4.class));
                        }
                    });
                }
                else
                {
                    startActivity(new Intent(this, pp4.class));
                }

                break;
            case R.id.btn3:

                if (AllInterstitialAdPriority0.RequestFlag == false)
                {
                    AllInterstitialAdPriority0.ShowInterstitialAd(this, "true", new onInterstitialAdsClose() {
                        @Override
                        public void onClick() {
                            // btn3 here leads to pp5.
                            startActivity(new Intent(DetailAct1.this, pp5.class));
                        }
                    });
                }
                else
                {
                    startActivity(new Intent(this, pp5.class));
                }

                break;
            default:
                break;
        }
    }
}
