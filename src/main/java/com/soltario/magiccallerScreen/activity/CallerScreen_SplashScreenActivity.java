/*
 * Starts the app's ad and routing flow. onCreate prepares BOOKER_SpManager, then hands this
 * activity, the server_link string and a SplashInterface to a new AdsSplashUtils, which drives
 * everything after that through two callbacks. callNativePreload keeps two native preloaders in
 * static AdsVariable fields and records "fromsplash" in BOOKER_SpManager. nextActivity picks the
 * next screen from the stored language flag and closes the splash. isconnectivity only forwards to
 * CallerScreen_MainActivity.
 */
package com.soltario.magiccallerScreen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.adsutils.AdsPreloadUtils;
import com.soltario.magiccallerScreen.adsutils.AdsSplashUtils;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;
import com.soltario.magiccallerScreen.utils.BOOKER_SpManager;
import com.soltario.magiccallerScreen.utils.BaseActivity;

/**
 * The launcher. AdsSplashUtils loads the ad configuration from server_link, runs consent and the
 * splash ad, then nextActivity opens the language picker until a language was chosen, else the
 * start screen.
 */
public class CallerScreen_SplashScreenActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // Runs before AdsSplashUtils is created, because both callbacks below read or write
        // through BOOKER_SpManager.
        BOOKER_SpManager.initializingSharedPreference(this);

        // No reference is kept; after construction the flow continues only through the two
        // callbacks below.
        new AdsSplashUtils(this, getString(R.string.server_link), new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                // May be called from the HTTP thread.
                runOnUiThread(() -> {
                    if (!BOOKER_SpManager.getLanguageSelected()) {
                        startActivity(new Intent(CallerScreen_SplashScreenActivity.this, LanguageScreen.class));
                    } else {
                        startActivity(new Intent(CallerScreen_SplashScreenActivity.this, CallerScreen_MainActivity.class));
                    }
                    // Finishing takes the splash off the back stack, so Back on the next screen
                    // does not come back here.
                    finish();
                });
            }

            @Override
            public void callNativePreload() {
                // Stored in static fields rather than locals, so the preloads outlive this
                // activity, which finishes in nextActivity.
                AdsVariable.adsPreloadUtilsLanguage = new AdsPreloadUtils(CallerScreen_SplashScreenActivity.this);
                AdsVariable.adsPreloadUtilsLanguage.callPreloadBigNative(AdsVariable.native_launguage);
                AdsVariable.adsPreloadUtilsgetstart = new AdsPreloadUtils(CallerScreen_SplashScreenActivity.this);
                AdsVariable.adsPreloadUtilsgetstart.callPreloadSmallNative(AdsVariable.native_getstart);
                BOOKER_SpManager.setAdsData("fromsplash");
            }
        });
    }

    public static boolean isconnectivity(Context context) {
        return CallerScreen_MainActivity.isconnectivity(context);
    }
}
