/*
 * Sets up the app-wide settings store and Firebase at startup and keeps one AppOpenAdManager for
 * screens to show an app open ad through. showAdIfAvailable either shows the loaded ad and calls
 * the listener once it closes or fails to show, or calls the listener at once. In every branch it
 * then asks for the next ad, so each showing is followed by a fresh request. The static needToShow
 * gates showing.
 */
package com.soltario.magiccallerScreen.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.FirebaseApp;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;

/**
 * The application: sets up the app's settings, and holds the app open ad for the splash.
 */
public class MyApplication extends Application {
    /** True until the splash has shown (or given up on) its app open ad. */
    public static boolean needToShow = true;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Comes first because BOOKER_SpManager's static getters use the preferences set here and
        // would hit a null field otherwise.
        BOOKER_SpManager.initializingSharedPreference(this);
        FirebaseApp.initializeApp(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    /** Shows the app open ad if one is loaded; onShowAdComplete runs in every case. */
    public void showAdIfAvailable(@NonNull Activity activity, @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public static class AppOpenAdManager {
        private AppOpenAd appOpenAd;
        private boolean isLoadingAd;
        /** Set when the last load failed or had no ad unit; the splash reads and clears it. */
        public boolean isFaildLoadingAd;

        public void loadAd(Context context) {
            // One request at a time, and none while an unshown ad is still held.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            // This unit value skips the request and is reported as a failure straight away.
            if (AdsVariable.appOpen.equals("11")) {
                isFaildLoadingAd = true;
                return;
            }
            isLoadingAd = true;
            AppOpenAd.load(context, AdsVariable.appOpen, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                    isLoadingAd = false;
                    // A later success clears an earlier failure.
                    isFaildLoadingAd = false;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    isLoadingAd = false;
                    isFaildLoadingAd = true;
                }
            });
        }

        public boolean isAdAvailable() {
            return appOpenAd != null;
        }

        public boolean isFaildLoadingAd() {
            return isFaildLoadingAd;
        }

        public void showAdIfAvailable(@NonNull Activity activity, @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
            // Nothing to show, or showing turned off: the caller moves on at once, then a load
            // starts for the next time.
            if (!needToShow || !isAdAvailable()) {
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
                return;
            }
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Dropped so isAdAvailable turns false and loadAd will request a new ad
                    // instead of returning early.
                    appOpenAd = null;
                    onShowAdCompleteListener.onShowAdComplete();
                    loadAd(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                    appOpenAd = null;
                    onShowAdCompleteListener.onShowAdComplete();
                    loadAd(activity);
                }
            });
            appOpenAd.show(activity);
        }
    }
}
