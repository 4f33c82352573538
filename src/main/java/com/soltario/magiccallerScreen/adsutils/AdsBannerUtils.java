/*
 * Loads a standard-size AdMob banner into the caller's container and reports the outcome through
 * AdsInterface. A request is made only when AdsLoadUtil.isRequestable allows it. When it is not
 * allowed, or the load fails, the container is hidden and loadToFail runs. On success the banner
 * replaces whatever the container held and nextActivity runs; nothing in this class makes the
 * container visible again.
 */
package com.soltario.magiccallerScreen.adsutils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Banner ads. The banner goes into the container once loaded (nextActivity); a unit id of "11",
 * no network or a failed load hides the container (loadToFail).
 */
public class AdsBannerUtils {
    Context context;

    public AdsBannerUtils(Context context) {
        this.context = context;
    }

    public void callAdMobBanner(FrameLayout container, String unitId, Activity activity, AdsInterface adsInterface) {
        if (!AdsLoadUtil.isRequestable(activity, unitId)) {
            container.setVisibility(View.GONE);
            adsInterface.loadToFail();
            return;
        }
        // A new AdView is built on the given activity at each call, so each call sends its own
        // request.
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(unitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Clears earlier views first, so repeated loads leave a single banner in the
                // container.
                container.removeAllViews();
                container.addView(adView);
                adsInterface.nextActivity();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // The container is hidden here before the callback, so it is hidden even when the
                // callback does nothing.
                container.setVisibility(View.GONE);
                adsInterface.loadToFail();
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }
}
