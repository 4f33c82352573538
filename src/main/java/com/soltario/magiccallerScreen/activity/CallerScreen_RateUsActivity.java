/*
 * Shows a rate prompt with two buttons. No-thanks routes through onBackPressed, and the rate
 * button opens the store page for this package and then closes the screen. Views come from the
 * view binding and are sized with HelperResizer.
 */
package com.soltario.magiccallerScreen.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.databinding.FancyCallerscreenActivityRateUsBinding;
import com.soltario.magiccallerScreen.utils.BaseActivity;
import com.soltario.magiccallerScreen.utils.HelperResizer;

public class CallerScreen_RateUsActivity extends BaseActivity {
    FancyCallerscreenActivityRateUsBinding screen;
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is replaced two lines below by the binding's root, so the views used
        // afterwards are the binding's, not the ones from this inflation.
        setContentView(R.layout.fancy_callerscreen_activity_rate_us);
        HelperResizer.getheightandwidth(getApplicationContext());
        screen = FancyCallerscreenActivityRateUsBinding.inflate(getLayoutInflater());
        setContentView(screen.getRoot());

        HelperResizer.setSize(screen.starlogo,140,139,true);
        HelperResizer.setSize(screen.linear,704,598,true);
        HelperResizer.setSize(screen.starBg,544,86,true);
        HelperResizer.setSize(screen.nothanks,269,80,true);
        HelperResizer.setSize(screen.rateus,269,80,true);
        HelperResizer.setSize(screen.star,444,87,true);
        HelperResizer.setFullScreen(CallerScreen_RateUsActivity.this);

        screen.nothanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        screen.rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same 2000 ms guard as the home screen, so a double tap cannot open the store
                // twice.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The market scheme is tried first. When no app handles it, startActivity throws
                // ActivityNotFoundException and the web store address is opened instead. The
                // activity finishes after either branch.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                finish();

            }
        });
    }
}
