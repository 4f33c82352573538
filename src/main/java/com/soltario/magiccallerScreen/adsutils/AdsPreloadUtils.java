package com.soltario.magiccallerScreen.adsutils;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads ads ahead of the screen that shows them: a native ad that the next screen hands to
 * AdsNativeSmallUtils or AdsNativeBigUtils, and one interstitial that the next AdsLoadUtil call
 * shows. A unit id of "11", or no network, makes no request.
 */
public class AdsPreloadUtils {
    private static InterstitialAd interstitialAd;
    Activity activity;
    NativeAd nativeAd;

    public AdsPreloadUtils(Activity activity) {
        this.activity = activity;
    }

    public void callPreloadSmallNative(String unitId) {
        preloadNative(unitId);
    }

    public void callPreloadBigNative(String unitId) {
        preloadNative(unitId);
    }

    private void preloadNative(String unitId) {
        if (!AdsLoadUtil.isRequestable(activity, unitId)) {
            return;
        }
        new com.google.android.gms.ads.AdLoader.Builder(activity, unitId)
                .forNativeAd(ad -> nativeAd = ad)
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /** Preloads an interstitial for the high unit, then for the normal unit if that fails. */
    public void callPreloadInterstitialDouble(String high, String normal) {
        preloadInterstitial(high, () -> preloadInterstitial(normal, null));
    }

    private void preloadInterstitial(String unitId, Runnable onFail) {
        if (!AdsLoadUtil.isRequestable(activity, unitId)) {
            if (onFail != null) {
                onFail.run();
            }
            return;
        }
        InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                if (onFail != null) {
                    onFail.run();
                }
            }
        });
    }

    /** Hands over the preloaded interstitial, once. */
    static InterstitialAd takeInterstitial() {
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        return ad;
    }
}
