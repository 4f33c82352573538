package com.soltario.magiccallerScreen.adsutils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.soltario.magiccallerScreen.utils.MyApplication;

/**
 * Full-screen (interstitial) ads. Every call ends in exactly one of the FullscreenAds callbacks:
 * nextActivity after a shown ad is closed, loadToFail when no ad could be shown. A unit id of
 * "11", or no network, makes no request.
 */
public class AdsLoadUtil {
    Activity activity;

    public AdsLoadUtil(Activity activity) {
        this.activity = activity;
    }

    /** Shows the interstitial that AdsPreloadUtils preloaded, else loads one for unitId. */
    public void callAdMobAds(String unitId, Activity activity, FullscreenAds fullscreenAds) {
        InterstitialAd preloaded = AdsPreloadUtils.takeInterstitial();
        if (preloaded != null) {
            show(preloaded, activity, fullscreenAds);
        } else {
            callAdMobAdsSplash(unitId, activity, fullscreenAds);
        }
    }

    /** Loads an interstitial for unitId and shows it as soon as it has loaded. */
    public void callAdMobAdsSplash(String unitId, Activity activity, FullscreenAds fullscreenAds) {
        if (!isRequestable(activity, unitId)) {
            fullscreenAds.loadToFail();
            return;
        }
        InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                show(interstitialAd, activity, fullscreenAds);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                fullscreenAds.loadToFail();
            }
        });
    }

    private void show(InterstitialAd interstitialAd, Activity activity, FullscreenAds fullscreenAds) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                MyApplication.needToShow = false;
                fullscreenAds.nextActivity();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                fullscreenAds.loadToFail();
            }
        });
        interstitialAd.show(activity);
    }

    /** True when unitId names an ad unit and a network is connected. */
    static boolean isRequestable(Context context, String unitId) {
        if (unitId == null || unitId.trim().isEmpty() || unitId.equals("11")) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public interface FullscreenAds {
        void nextActivity();

        void loadToFail();
    }
}
