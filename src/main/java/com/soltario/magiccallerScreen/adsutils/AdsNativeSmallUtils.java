/*
 * Places one native ad in a FrameLayout, as a vertical block of coloured text views and a button
 * built in code. callAdMobNative first uses the ad held by an AdsPreloadUtils. Otherwise it checks
 * the unit id and network through AdsLoadUtil.isRequestable, and only then requests a fresh ad.
 * Each path ends in one AdsInterface callback. show clears the container and adds the view from
 * adView, and a subclass can override show to change which parts adView includes. Every colour
 * comes from AdsVariable as a hex string without the leading '#'.
 */
package com.soltario.magiccallerScreen.adsutils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Small native ads: headline and call to action in the configured colours. The ad preloaded by
 * AdsPreloadUtils is used when there is one; otherwise one is loaded for the unit id. A unit id
 * of "11", no network or a failed load hides the container (loadToFail).
 */
public class AdsNativeSmallUtils {
    Activity activity;

    public AdsNativeSmallUtils(Activity activity) {
        this.activity = activity;
    }

    /** The rounded background of the native-ad block, in the configured colour. */
    public Drawable getRoundRectForBg() {
        GradientDrawable drawable = new GradientDrawable();
        // parseColor needs '#' plus hex digits, so native_bg_color "F3F3F3" becomes "#F3F3F3". A
        // malformed configured value makes parseColor throw IllegalArgumentException.
        drawable.setColor(Color.parseColor("#" + AdsVariable.native_bg_color));
        drawable.setCornerRadius(24f);
        return drawable;
    }

    public void callAdMobNative(AdsPreloadUtils preloaded, FrameLayout container, String unitId, Activity activity, AdsInterface adsInterface) {
        // A preloaded ad is used even when unitId would be rejected. The holder's nativeAd is not
        // cleared here, so passing the same holder again shows the same ad again.
        if (preloaded != null && preloaded.nativeAd != null) {
            show(preloaded.nativeAd, container);
            adsInterface.nextActivity();
            return;
        }
        // A null, blank or "11" unit id, or no connected network, hides the container and reports
        // failure without any request being made.
        if (!AdsLoadUtil.isRequestable(activity, unitId)) {
            container.setVisibility(View.GONE);
            adsInterface.loadToFail();
            return;
        }
        new AdLoader.Builder(activity, unitId)
                .forNativeAd(nativeAd -> {
                    show(nativeAd, container);
                    adsInterface.nextActivity();
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        container.setVisibility(View.GONE);
                        adsInterface.loadToFail();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Package-private so a subclass in this package can override it. Removing existing children
     * first leaves exactly one ad view in the container.
     */
    void show(NativeAd nativeAd, FrameLayout container) {
        container.removeAllViews();
        container.addView(adView(nativeAd, false));
    }

    /** The ad's own view: headline, the body when withBody, and the call-to-action button. */
    View adView(NativeAd nativeAd, boolean withBody) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView headline = new TextView(activity);
        headline.setText(nativeAd.getHeadline());
        headline.setTextColor(Color.parseColor("#" + AdsVariable.native_text_color_title));
        layout.addView(headline);
        if (withBody) {
            TextView body = new TextView(activity);
            body.setText(nativeAd.getBody());
            body.setTextColor(Color.parseColor("#" + AdsVariable.native_text_color_body));
            layout.addView(body);
        }
        Button action = new Button(activity);
        action.setText(nativeAd.getCallToAction());
        action.setTextColor(Color.parseColor("#" + AdsVariable.native_button_text_color));
        action.setBackgroundColor(Color.parseColor("#" + AdsVariable.native_button_color));
        layout.addView(action);
        return layout;
    }

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }
}
