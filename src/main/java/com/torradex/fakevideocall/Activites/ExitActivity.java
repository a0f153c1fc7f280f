/*
 * Exit-confirmation screen showing a native ad: the yes control closes the app's activities
 * through finishAffinity, the no control starts MainActivity, and the back key is swallowed so one
 * of the two must be chosen.
 */
package com.torradex.fakevideocall.Activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.torradex.fakevideocall.Ad.NativeCommon;
import com.torradex.fakevideocall.R;

public class ExitActivity extends AppCompatActivity {


    ImageView imgFree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_exit);

        LinearLayout nativeContainer = findViewById(R.id.native_ad_container);
        new NativeCommon(this, nativeContainer);

        findViewById(R.id.txt_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity finishes this activity and those below it in the task that share
                // its affinity.
                finishAffinity();
            }
        });

        findViewById(R.id.txt_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ExitActivity is not finished here, so it stays beneath the new MainActivity in
                // the back stack.
                startActivity(new Intent(ExitActivity.this, MainActivity.class) );
            }
        });
    }

    //Back Press Disabled
    @Override
    public void onBackPressed() {

    }
}
