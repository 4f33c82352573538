/*
 * Keeps the ad settings and the ad state that several screens share as public static, non-final
 * fields, so each value exists once per process and any class can read or overwrite it. Until the
 * configuration replaces them, the defaults hold. Every ad unit id starts as "11", which
 * AdsLoadUtil.isRequestable rejects, so no ad is requested, while each AdFlagOnline string starts
 * as "1". The colour strings feed AdsNativeSmallUtils, and the AdsPreloadUtils fields pass
 * preloaded native ads to later screens.
 */
package com.soltario.magiccallerScreen.adsutils;

/**
 * The remote ad configuration, filled by AdsSplashUtils, and the state the screens share: the
 * per-screen interstitial counters and the native ads preloaded for the next screens. A unit id
 * of "11" means no ad unit.
 */
public class AdsVariable {

    // Ad unit ids and settings from the ad configuration.
    public static String Defualtbgback_AdFlagOnline = "1";
    public static String Info_AdFlagOnline = "1";
    public static String Start_banner = "11";
    public static String ads_loading_flg = "11";
    public static String ads_loading_flg_all = "11";
    public static String appOpen = "11";
    public static String appOpen_on_splash = "11";
    public static String banner_GetStart = "11";
    public static String banner_Homeactivity = "11";
    public static String banner_compass = "11";
    public static String banner_defualtbg = "11";
    public static String banner_findadress = "11";
    public static String banner_locationmain = "11";
    public static String banner_photomain = "11";
    public static String banner_selectlocalvideo = "11";
    public static String buttonstyleback_AdFlagOnline = "1";
    public static String compassback_AdFlagOnline = "1";
    public static String dialpadback_AdFlagOnline = "1";
    public static String findadress_AdFlagOnline = "1";
    /**
     * Each _high/_normal pair matches the two arguments of
     * AdsPreloadUtils.callPreloadInterstitialDouble. That method tries the high id first and uses
     * the normal id only when the high one is rejected or fails to load.
     */
    public static String full_Splash_Activity_high = "11";
    public static String full_Splash_Activity_normal = "11";
    public static String fullscreen_Info_high = "11";
    public static String fullscreen_Info_normal = "11";
    public static String fullscreen_buttonstyle_normal = "11";
    public static String fullscreen_compass_normal = "11";
    public static String fullscreen_defualtbg_normal = "11";
    public static String fullscreen_dialpad_normal = "11";
    public static String fullscreen_findadress_normal = "11";
    public static String fullscreen_getstart_high = "11";
    public static String fullscreen_getstart_normal = "11";
    public static String fullscreen_isdcodes_normal = "11";
    public static String fullscreen_livelocation_normal = "11";
    public static String fullscreen_livelocation_w_normal = "11";
    public static String fullscreen_locatormain_normal = "11";
    public static String fullscreen_preload_high = "11";
    public static String fullscreen_preload_normal = "11";
    public static String fullscreen_selectcontact = "11";
    public static String fullscreen_selectlocalvideo_normal = "11";
    public static String fullscreen_settheme = "11";
    public static String fullscreen_stdcodes_normal = "11";
    public static String getstart_AdFlagOnline = "1";
    public static String isdcodes_AdFlagOnline = "1";
    public static String livelocation_back_AdFlagOnline = "1";
    public static String livelocation_w_back_AdFlagOnline = "1";
    public static String locatormain_AdFlagOnline = "1";
    public static String native_LiveLocation = "11";
    /**
     * Colours are hex digits with no '#', because AdsNativeSmallUtils prepends one before
     * Color.parseColor. For example, "ea3d73" becomes "#ea3d73", while a value that already starts
     * with '#' would become "##..." and throw.
     */
    public static String native_ad_tag_bg = "ea3d73";
    public static String native_ad_tag_text = "ffffff";
    public static String native_bg_color = "F3F3F3";
    public static String native_button_color = "ea3d73";
    public static String native_button_text_color = "ffffff";
    public static String native_buttonstyle = "11";
    public static String native_getstart = "11";
    public static String native_info = "11";
    public static String native_launguage = "11";
    public static String native_numberlivelocation = "11";
    public static String native_text_color_app_name = "000000";
    public static String native_text_color_body = "000000";
    public static String native_text_color_title = "000000";
    public static String pubId = "11";
    public static String selectcontact_AdFlagOnline = "1";
    public static String selectlocalvideo_AdFlagOnline = "1";
    public static String settheme_AdFlagOnline = "1";
    public static String stdcodes_AdFlagOnline = "1";

    // Seconds the splash waits for the app open ad.
    public static long appOpenSplashTime = 5;

    // Interstitial counters: a screen shows its ad when its counter is even.
    public static int Defualtbgback_AdFlag = 0;
    /**
     * Every counter starts at 0, which is even, so under the parity rule a screen's first check
     * shows its ad. Being static, each counter is shared by all instances of that screen.
     */
    public static int Info_AdFlag = 0;
    public static int buttonstyleback_AdFlag = 0;
    public static int compassback_AdFlag = 0;
    public static int dialpadback_AdFlag = 0;
    public static int findadress_AdFlag = 0;
    public static int getstart_AdFlag = 0;
    public static int isdcodes_AdFlag = 0;
    public static int livelocation_back_AdFlag = 0;
    public static int livelocation_w_back_AdFlag = 0;
    public static int locatormain_AdFlag = 0;
    public static int selectcontact_AdFlag = 0;
    public static int selectlocalvideo_AdFlag = 0;
    public static int settheme_AdFlag = 0;
    public static int stdcodes_AdFlag = 0;

    // Native ads preloaded for the next screens; null when none was requested.
    public static AdsPreloadUtils adsPreloadUtilsInfo;
    /**
     * AdsNativeSmallUtils.callAdMobNative uses a holder's nativeAd only when it is non-null. A
     * holder whose load is still running or has failed therefore leads to a fresh request instead.
     */
    public static AdsPreloadUtils adsPreloadUtilsLanguage;
    public static AdsPreloadUtils adsPreloadUtilsbutton;
    public static AdsPreloadUtils adsPreloadUtilsgetstart;
    public static AdsPreloadUtils adsPreloadUtilslivelocation;
    public static AdsPreloadUtils adsPreloadUtilslocation;
}
