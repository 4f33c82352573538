package com.soltario.magiccallerScreen.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings: the chosen language, and where the ad slots of the next screens come
 * from ("fromsplash" once the splash preloaded their native ads).
 */
public class BOOKER_SpManager {
    private static SharedPreferences sharedPreferences;

    public static void initializingSharedPreference(Context context) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences("BOOKER", Context.MODE_PRIVATE);
    }

    public static String getAdsData() {
        return sharedPreferences.getString("adsData", "");
    }

    public static void setAdsData(String adsData) {
        sharedPreferences.edit().putString("adsData", adsData).apply();
    }

    public static void setLanguageCode(String languageCode) {
        sharedPreferences.edit().putString("languageCode", languageCode).apply();
    }

    public static void setLanguageCodeSnip(String languageCodeSnip) {
        sharedPreferences.edit().putString("languageCodeSnip", languageCodeSnip).apply();
    }

    public static boolean getLanguageSelected() {
        return sharedPreferences.getBoolean("languageSelected", false);
    }

    public static void setLanguageSelected(boolean languageSelected) {
        sharedPreferences.edit().putBoolean("languageSelected", languageSelected).apply();
    }
}
