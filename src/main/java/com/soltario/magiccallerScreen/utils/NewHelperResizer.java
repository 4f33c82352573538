/*
 * Scales design sizes against the activity's display metrics, read on each call, so unlike
 * HelperResizer.setSize it needs no earlier getheightandwidth.
 */
package com.soltario.magiccallerScreen.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * HelperResizer, plus sizes taken from the activity's own display.
 */
public class NewHelperResizer extends HelperResizer {

    public static void setHeightWidth(Activity activity, View view, int w, int h) {
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        ViewGroup.LayoutParams params = params(view);
        params.width = w * screenWidth / 1080;
        // Height scales by screen height, so a square design may not stay square here.
        params.height = h * screenHeight / 1920;
        view.setLayoutParams(params);
    }

    public static void setHeightWidthAsWidth(Activity activity, View view, int w, int h) {
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = params(view);
        params.width = w * screenWidth / 1080;
        // Both sides scale by width, keeping the shape: on a 1440-wide screen 540 x 540 becomes
        // 720 x 720.
        params.height = h * screenWidth / 1080;
        view.setLayoutParams(params);
    }
}
