/*
 * Shows the app's home screen once the app's permissions are granted, and otherwise hands off to
 * PermissionActivity. onCreate binds six image views and loads a banner ad into a frame that the
 * ad callbacks show or collapse. It wires click handlers that open the get-started, settings,
 * rate, privacy and share screens, sizes the views with HelperResizer and subscribes to a
 * messaging topic. Four of those handlers share mLastClickTime as a two-second tap guard. Back
 * opens the exit screen instead of closing this one.
 */
package com.soltario.magiccallerScreen.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.soltario.magiccallerScreen.CallerScreen_PrivacyPolicyActivity;
import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.adsutils.AdsBannerUtils;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;
import com.soltario.magiccallerScreen.utils.BaseActivity;
import com.soltario.magiccallerScreen.utils.HelperResizer;
import com.soltario.magiccallerScreen.utils.Utils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public class CallerScreen_MainActivity extends BaseActivity {
    ImageView logo,start,setting,pp,rate,share;
    Button langbtn;
    /**
     * Elapsed-realtime stamp of the last accepted tap, shared by the start, settings, rate and
     * privacy buttons; share does not check it. Because the field is shared, a tap on rate at
     * 10000 ms also blocks a tap on privacy until 12000 ms.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API 23 and up, missing permissions open PermissionActivity and return before
        // setContentView. None of the view fields below are assigned on that path, and this
        // activity finishes, so back from PermissionActivity does not land on a blank screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Utils.checkAppPermissions(this)) {
                Intent intent = new Intent(getApplicationContext(), PermissionActivity.class);
                startActivity(intent);
                finish();
                return;
            }
        }
        Log.d("MainScreen", "onCreate: " );
        setContentView(R.layout.activity_caller_screen__main);

        logo=findViewById(R.id.logo);
        start=findViewById(R.id.start);
        setting=findViewById(R.id.seting);
        pp=findViewById(R.id.pp);
        share=findViewById(R.id.share);
        rate=findViewById(R.id.rate);

        FrameLayout adContainerView = findViewById(R.id.full_banner);
        AdsBannerUtils adsBannerUtils = new AdsBannerUtils(this);
        // The frame becomes visible when the banner reports success and is set to GONE on failure,
        // so a missing ad takes no layout space.
        adsBannerUtils.callAdMobBanner(adContainerView, AdsVariable.Start_banner, this, new AdsBannerUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                findViewById(R.id.full_banner).setVisibility(View.VISIBLE);

            }

            @Override
            public void loadToFail() {

                findViewById(R.id.full_banner).setVisibility(View.GONE);

            }
        });



        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Taps within 2000 ms of the previous accepted tap are dropped. With the last tap
                // at 5000 and this one at 6500, the gap is 1500 and the handler returns; at 7200
                // the gap is 2200 and it proceeds.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent= new Intent(CallerScreen_MainActivity.this, GetStart_Activity.class);
                startActivity(intent);

                // Finishing here means back from the get-started screen does not return to this
                // one; the rate and privacy handlers leave this activity in place.
                CallerScreen_MainActivity.this.finish();

            }
        });

        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The result of the permission check and request is only logged; the settings
                // screen opens whether it returned true or false.
                boolean permissionsGranted = Utils.checkAndRequestAppPermissions(CallerScreen_MainActivity.this);
                Log.d("TAG", "onClick:m " + permissionsGranted);


                Intent intent= new Intent(CallerScreen_MainActivity.this, CallerScreen_SettingsActivity.class);
                startActivity(intent);

                CallerScreen_MainActivity.this.finish();

            }
        });

        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent=new Intent(getApplicationContext(), CallerScreen_RateUsActivity.class);
                startActivity(intent);
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Share has no tap guard. Its body is the store listing address built from this
                // package's name, sent as plain text through a chooser.
                String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });

        pp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent=new Intent(getApplicationContext(), CallerScreen_PrivacyPolicyActivity.class);
                startActivity(intent);
            }
        });






        // getheightandwidth is called ahead of every setSize call in this method; each setSize
        // passes one view with a width and height pair.
        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setSize(logo,1080,889,true);
        HelperResizer.setSize(start,442,304,true);
        HelperResizer.setSize(setting,442,304,true);
        HelperResizer.setSize(pp,135,172,true);
        HelperResizer.setSize(rate,135,172,true);
        HelperResizer.setSize(share,135,172,true);
        HelperResizer.setFullScreen(CallerScreen_MainActivity.this);
        HelperResizer.setSize(findViewById(R.id.mainback),1080,1037,true);


        // The completion listener body is empty, so the outcome of the topic subscription is not
        // checked here and a failed subscribe is not retried.
        FirebaseMessaging.getInstance().subscribeToTopic("MagicCall_firecloud")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {

                    }
                });


    }

    @Override
    public void onBackPressed(){

        Intent intent= new Intent(getApplicationContext(), CallerScreen_ExitActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("CrashNUllPosinter", "onRestart: " );
    }

    /**
     * Returns true only when an active network exists and reports itself connected; with no
     * default network, getActiveNetworkInfo returns null and this returns false.
     */
    public static boolean isconnectivity(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
