/*
 * Home screen that starts an interstitial load as soon as it is created, so an ad may be ready by
 * the time the user taps through. Neither of its exits finishes it, so it stays on the back stack.
 */
package com.torradex.fakevideocall.Activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.torradex.fakevideocall.Ad.AllInterstitialAdPriority0;
import com.torradex.fakevideocall.R;

/**
 * Home screen opened by the splash. Its button leads to VideoCall through the interstitial helper;
 * the back key asks on ExitActivity whether to leave.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Preload interstitial ad
        AllInterstitialAdPriority0.loadInterstitialAdLoaded(getApplicationContext(), null);

        findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With "false" this screen is not finished, so back from VideoCall lands here
                // again.
                AllInterstitialAdPriority0.ChangeActivity(MainActivity.this, VideoCall.class, "false");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never closes this screen by itself.
        startActivity(new Intent(this, ExitActivity.class));
    }
}
