/*
 * Renders a native ad that includes its body text, reusing AdsNativeSmallUtils' preload-or-load
 * flow and overriding only how the ad is placed in the container.
 */
package com.soltario.magiccallerScreen.adsutils;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Big native ads: as AdsNativeSmallUtils, with the ad's body text too.
 */
public class AdsNativeBigUtils extends AdsNativeSmallUtils {

    public AdsNativeBigUtils(Activity activity) {
        super(activity);
    }

    public void callAdMobNative(AdsPreloadUtils preloaded, FrameLayout container, String unitId, Activity activity, AdsInterface adsInterface) {
        // Overloads the parent method rather than overriding it, because the callback type
        // differs; it forwards each callback unchanged. The parent then calls the overridden show
        // below, so the ad is drawn with its body.
        super.callAdMobNative(preloaded, container, unitId, activity, new AdsNativeSmallUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                adsInterface.nextActivity();
            }

            @Override
            public void loadToFail() {
                adsInterface.loadToFail();
            }
        });
    }

    @Override
    void show(NativeAd nativeAd, FrameLayout container) {
        container.removeAllViews();
        container.addView(adView(nativeAd, true));
    }

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }
}
