/*
 * Scales pixel sizes from a 1080 x 1920 design to the screen and writes them into a view's layout
 * params. setSize scales by the static width and height, which keep the design values, and so
 * leave sizes unscaled, until getheightandwidth copies the display metrics into them.
 */
package com.soltario.magiccallerScreen.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Sizes views against the 1080 x 1920 design that the screens were drawn for.
 */
public class HelperResizer {
    public static int width = 1080;
    public static int height = 1920;

    /**
     * Refreshes the shared statics for every later setSize caller, so it must run before sizes are
     * set.
     */
    public static void getheightandwidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
    }

    /** Full screen: hides the status bar. */
    public static void setFullScreen(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Width from the design width; height from the design height, or from the width when asWidth. */
    public static void setSize(View view, int w, int h, boolean asWidth) {
        ViewGroup.LayoutParams params = params(view);
        params.width = w * width / 1080;
        // Integer division truncates: on a 1080 x 2400 screen setSize(v, 540, 300) gives 540 x
        // 375, or 540 x 300 with asWidth, which keeps the design's shape.
        params.height = asWidth ? h * width / 1080 : h * height / 1920;
        view.setLayoutParams(params);
    }

    public static void setSize(View view, int w, int h) {
        setSize(view, w, h, false);
    }

    public static void setWidth(Context context, View view, int w) {
        ViewGroup.LayoutParams params = params(view);
        // Reads the display metrics on each call, not the cached static width.
        params.width = w * context.getResources().getDisplayMetrics().widthPixels / 1080;
        view.setLayoutParams(params);
    }

    static ViewGroup.LayoutParams params(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view with no parent yet has no params, so wrap-content ones are made for the caller to
        // fill in.
        return params != null ? params : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
