/*
 * Loads ad settings into the static fields of AdsVariable and then drives the splash screen to its
 * next screen. Saved values are read from SharedPreferences first. When a network is up, a '#' and
 * '$' delimited text response from serverLink overwrites them, and the merged set is saved back.
 * Control then runs from the constructor through getOnlineIds to next, which may show a consent
 * dialog once per install, and on to goToMain. goToMain either polls a countdown for the
 * application's app-open ad or loads a splash interstitial with a high-then-normal fallback, and
 * the shown routes hand off through SplashInterface.nextActivity.
 */
package com.soltario.magiccallerScreen.adsutils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.util.Log;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.utils.MyApplication;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AdsSplashUtils {

    /**
     * Rebuilt by initConsentSDK at the start of every next() call and read only inside next(), so
     * it always carries the pubId value current at that moment.
     */
    private ConsentSDK consentSDK;
    /**
     * Whole seconds left on the splash countdown, rounded up by one in onTick. goToMain and
     * onFinish reset it to zero, and the onTick branches compare it against the starting count.
     */
    private long secondsRemaining;
    /**
     * Host screen for this helper. It supplies the preference files, the connectivity service, the
     * MyApplication instance, the UI thread and the context for every ad call.
     */
    Activity activity;
    /**
     * URL fetched once per getOnlineIds call. Its plain-text body is parsed into key and value
     * pairs.
     */
    String serverLink;
    /**
     * Callback into the host screen. nextActivity ends the splash and callNativePreload is invoked
     * from goToMain when a network is available.
     */
    SplashInterface splashInterface;
    /**
     * Both preference fields are opened in getOnlineIds and reused later by the HTTP callback. The
     * callback writes through myEdit and commits after parsing.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor myEdit;
    /**
     * Shared loader for the splash interstitials. Each high and normal fallback chain below goes
     * through this one instance.
     */
    AdsLoadUtil adsLoadUtil;

    /**
     * The fields must be assigned before getOnlineIds runs, because that method reads activity and
     * serverLink at once. Constructing the object is therefore enough to start the whole splash
     * sequence, including the network request.
     */
    public AdsSplashUtils(Activity activity, String serverLink, SplashInterface splashInterface) {
        this.activity = activity;
        this.serverLink = serverLink;
        this.splashInterface = splashInterface;
        adsLoadUtil = new AdsLoadUtil(activity);
        getOnlineIds();
    }


    /**
     * Fills AdsVariable in two passes: saved values first, then server values when online. Each
     * outcome leads to next() or straight to nextActivity, and an unsuccessful HTTP status takes
     * the direct route.
     */
    public void getOnlineIds(){

        // The preference file is named after the app_name string resource. Changing that resource
        // would orphan previously saved ad settings.
        sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();
        // The saved values are loaded before any network work. AdsVariable therefore holds the
        // last stored settings, or the literal defaults on a first run, even when the device is
        // offline or the request fails.
        AdsVariable.ads_loading_flg = sharedPreferences.getString("ads_loading_flg", "11");
        AdsVariable.ads_loading_flg_all = sharedPreferences.getString("ads_loading_flg_all", "11");

        AdsVariable.appOpen = sharedPreferences.getString("appOpen", "11");
        AdsVariable.appOpen_on_splash = sharedPreferences.getString("appOpen_on_splash", "11");

        AdsVariable.fullscreen_preload_high = sharedPreferences.getString("fullscreen_preload_high", "11");
        AdsVariable.fullscreen_preload_normal = sharedPreferences.getString("fullscreen_preload_normal", "11");
        AdsVariable.fullscreen_Info_high = sharedPreferences.getString("fullscreen_Info_high", "11");
        AdsVariable.fullscreen_Info_normal = sharedPreferences.getString("fullscreen_Info_normal", "11");
        AdsVariable.fullscreen_getstart_normal = sharedPreferences.getString("fullscreen_getstart_normal", "11");
        AdsVariable.fullscreen_getstart_high = sharedPreferences.getString("fullscreen_getstart_high", "11");
        AdsVariable.fullscreen_selectlocalvideo_normal = sharedPreferences.getString("fullscreen_selectlocalvideo_normal", "11");
        AdsVariable.fullscreen_dialpad_normal = sharedPreferences.getString("fullscreen_dialpad_normal", "11");
        AdsVariable.fullscreen_buttonstyle_normal = sharedPreferences.getString("fullscreen_buttonstyle_normal", "11");
        AdsVariable.fullscreen_defualtbg_normal = sharedPreferences.getString("fullscreen_defualtbg_normal", "11");
        AdsVariable.fullscreen_livelocation_w_normal = sharedPreferences.getString("fullscreen_livelocation_w_normal", "11");
        AdsVariable.fullscreen_compass_normal = sharedPreferences.getString("fullscreen_compass_normal", "11");
        AdsVariable.fullscreen_findadress_normal = sharedPreferences.getString("fullscreen_findadress_normal", "11");
        AdsVariable.fullscreen_locatormain_normal = sharedPreferences.getString("fullscreen_locatormain_normal", "11");
        AdsVariable.fullscreen_livelocation_normal = sharedPreferences.getString("fullscreen_livelocation_normal", "11");
        AdsVariable.fullscreen_stdcodes_normal = sharedPreferences.getString("fullscreen_stdcodes_normal", "11");
        AdsVariable.fullscreen_isdcodes_normal = sharedPreferences.getString("fullscreen_isdcodes_normal", "11");
        AdsVariable.fullscreen_settheme = sharedPreferences.getString("fullscreen_settheme", "11");
        AdsVariable.fullscreen_selectcontact = sharedPreferences.getString("fullscreen_selectcontact", "11");

        AdsVariable.native_launguage = sharedPreferences.getString("native_launguage", "11");
        AdsVariable.native_info = sharedPreferences.getString("native_info", "11");
        AdsVariable.native_buttonstyle = sharedPreferences.getString("native_buttonstyle", "11");
        AdsVariable.native_LiveLocation = sharedPreferences.getString("native_LiveLocation", "11");
        AdsVariable.native_numberlivelocation = sharedPreferences.getString("native_numberlivelocation", "11");
        AdsVariable.native_getstart = sharedPreferences.getString("native_getstart", "11");

        AdsVariable.Start_banner = sharedPreferences.getString("Start_banner", "11");
        AdsVariable.banner_Homeactivity = sharedPreferences.getString("banner_Homeactivity", "11");
        AdsVariable.banner_selectlocalvideo = sharedPreferences.getString("banner_selectlocalvideo", "11");
        AdsVariable.banner_photomain = sharedPreferences.getString("banner_photomain", "11");
        AdsVariable.banner_defualtbg = sharedPreferences.getString("banner_defualtbg", "11");
        AdsVariable.banner_locationmain = sharedPreferences.getString("banner_locationmain", "11");
        AdsVariable.banner_compass = sharedPreferences.getString("banner_compass", "11");
        AdsVariable.banner_findadress = sharedPreferences.getString("banner_findadress", "11");
        AdsVariable.banner_GetStart = sharedPreferences.getString("banner_GetStart", "11");

        // Unlike the surrounding keys, this group of keys falls back to "1" rather than "11" when
        // nothing has been saved.
        AdsVariable.selectlocalvideo_AdFlagOnline=sharedPreferences.getString("selectlocalvideo_AdFlagOnline", "1");
        AdsVariable.Info_AdFlagOnline=sharedPreferences.getString("Info_AdFlagOnline", "1");
        AdsVariable.getstart_AdFlagOnline=sharedPreferences.getString("getstart_AdFlagOnline", "1");
        AdsVariable.buttonstyleback_AdFlagOnline=sharedPreferences.getString("buttonstyleback_AdFlagOnline", "1");
        AdsVariable.dialpadback_AdFlagOnline=sharedPreferences.getString("dialpadback_AdFlagOnline", "1");
        AdsVariable.Defualtbgback_AdFlagOnline=sharedPreferences.getString("Defualtbgback_AdFlagOnline", "1");
        AdsVariable.livelocation_w_back_AdFlagOnline=sharedPreferences.getString("livelocation_w_back_AdFlagOnline", "1");
        AdsVariable.compassback_AdFlagOnline=sharedPreferences.getString("compassback_AdFlagOnline", "1");
        AdsVariable.findadress_AdFlagOnline=sharedPreferences.getString("findadress_AdFlagOnline", "1");
        AdsVariable.locatormain_AdFlagOnline=sharedPreferences.getString("locatormain_AdFlagOnline", "1");
        AdsVariable.livelocation_back_AdFlagOnline=sharedPreferences.getString("livelocation_back_AdFlagOnline", "1");
        AdsVariable.stdcodes_AdFlagOnline=sharedPreferences.getString("stdcodes_AdFlagOnline", "1");
        AdsVariable.isdcodes_AdFlagOnline=sharedPreferences.getString("isdcodes_AdFlagOnline", "1");
        AdsVariable.settheme_AdFlagOnline=sharedPreferences.getString("settheme_AdFlagOnline", "1");
        AdsVariable.selectcontact_AdFlagOnline=sharedPreferences.getString("selectcontact_AdFlagOnline", "1");

        // pubId is later passed to ConsentSDK in initConsentSDK. The styling keys that follow
        // carry their own six-character fallbacks.
        AdsVariable.pubId = sharedPreferences.getString("pubId", "11");
        AdsVariable.native_bg_color = sharedPreferences.getString("native_bg_color", "F3F3F3");
        AdsVariable.native_text_color_title = sharedPreferences.getString("native_text_color_title", "000000");
        AdsVariable.native_text_color_body = sharedPreferences.getString("native_text_color_body", "000000");
        AdsVariable.native_text_color_app_name = sharedPreferences.getString("native_text_color_app_name", "000000");
        AdsVariable.native_button_color = sharedPreferences.getString("native_button_color", "ea3d73");
        AdsVariable.native_button_text_color = sharedPreferences.getString("native_button_text_color", "ffffff");
        AdsVariable.native_ad_tag_bg = sharedPreferences.getString("native_ad_tag_bg", "ea3d73");
        AdsVariable.native_ad_tag_text = sharedPreferences.getString("native_ad_tag_text", "ffffff");
        AdsVariable.full_Splash_Activity_normal = sharedPreferences.getString("full_Splash_Activity_normal", "11");
        AdsVariable.full_Splash_Activity_high = sharedPreferences.getString("full_Splash_Activity_high", "11");

        // When offline the fetch is skipped entirely, and next() runs synchronously on the
        // caller's thread with the saved values.
        if (isNetworkAvailable()) {

            try {

                // A fresh client is built for each call, and the request is a plain GET to
                // serverLink.
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder().url(serverLink).build();

                // enqueue returns at once and OkHttp invokes onFailure or onResponse later on one
                // of its own threads. That is why the success and failure paths post their work
                // with runOnUiThread.
                client.newCall(request).enqueue(new Callback() {
                    // Connection errors and timeouts land here. Nothing is parsed or saved, so
                    // next() proceeds with the values loaded from preferences.
                    public void onFailure(Call call, IOException e) {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                Log.d("TAG", "run: 123 onFailure");
                                next();
                            }
                        });
                    }

                    public void onResponse(Call call, Response response) throws IOException {
                        // A non-2xx status closes the response and calls
                        // splashInterface.nextActivity directly. This bypasses next(), so the
                        // consent check and every splash ad are skipped, and no settings are
                        // written.
                        if (!response.isSuccessful()) {
                            Log.d("TAG", "run: 123 !response.isSuccessful()");
                            response.close();
                            splashInterface.nextActivity();
                            return;
                        }

                        // The response headers are only printed to standard output, one "name:
                        // value" line each. They do not affect the parsed settings.
                        Headers responseHeaders = response.headers();

                        for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                            System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                        }

                        // string() reads the whole body into memory. The trim drops leading and
                        // trailing whitespace, so a trailing newline does not end up in the last
                        // value.
                        String res = response.body().string().trim();

                        // Each entry has the form key$value, entries are separated by '#'
                        String[] array = res.split("#");
                        // For example, a body "appOpen$0#pubId$x" yields the entries "appOpen$0"
                        // and "pubId$x", which are handled one at a time below.
                        for (String v : array) {
                            // The '$' is escaped because split takes a regex and a bare '$'
                            // matches end of input. Example: the entry " appOpen $ 0" gives key
                            // "appOpen" and value "0". A key not listed below matches no case and
                            // is ignored. If a key appears twice, the later entry wins. Only the
                            // text between the first and second '$' is kept, so "a$b$c" yields
                            // "b".
                            // An entry with no value after its '$' is skipped, like a key the
                            // server omits.
                            if (v.split("\\$").length < 2) {
                                // An entry with no '$' at all, such as an empty piece from "##",
                                // also splits into a single element and is skipped here rather
                                // than indexing past the array.
                                continue;
                            }
                            // Only the surrounding spaces are removed. The switch compares Strings
                            // exactly and case-sensitively, so "AppOpen" would not match the
                            // "appOpen" case.
                            String key = v.split("\\$")[0].trim();
                            // Each case copies the trimmed second segment into the AdsVariable
                            // field of the same name. Adding a new setting therefore needs a case
                            // here, a default read above and a putString below.
                            switch (key) {

                                case "ads_loading_flg":
                                    AdsVariable.ads_loading_flg = v.split("\\$")[1].trim();
                                    break;
                                case "ads_loading_flg_all":
                                    AdsVariable.ads_loading_flg_all = v.split("\\$")[1].trim();
                                    break;

                                case "selectlocalvideo_AdFlagOnline":
                                    AdsVariable.selectlocalvideo_AdFlagOnline = v.split("\\$")[1].trim();
                                    break;
                                case "Info_AdFlagOnline":
                                    AdsVariable.Info_AdFlagOnline = v.split("\\$")[1].trim();
                                    break;
                                case "getstart_AdFlagOnline":
                                    AdsVariable.getstart_AdFlagOnline = v.split("\\$")[1].trim();
                                    break;
                                case "buttonstyleback_AdFlagOnline":
                                    AdsVariable.buttonstyleback_AdFlagOnline = v.split("\\$")[1].trim();
                                    break;
                                case "dialpadback_AdFlagOnline":
                                    AdsVariable.dialpadback_AdFlagOnline = v.split("\\$")[1].trim();
                                    break;
                                case "Defualtbgback_AdFlagOnline":
                                    AdsVariable.Defualtbgback_AdFlagOnline = v.split("\\$")[1].trim();
                                    break;
                                case "livelocation_w_back_AdFlagOnline":
                                    AdsVariable.livelocation_w_back_AdFlagOnline = v.split("\\$")[1].trim();
                                    break;
                                case "compassback_AdFlagOnline":
                                    AdsVariable.compassback_AdFlagOnline = v.split("\\$")[1].trim();
                                    break;
                                case "findadress_AdFlagOnline":
                                    AdsVariable.findadress_AdFlagOnline = v.split("\\$")[1].trim();
                                    break;
                                case "locatormain_AdFlagOnline":
                                    AdsVariable.locatormain_AdFlagOnline = v.split("\\$")[1].trim();
                                    break;
                                case "livelocation_back_AdFlagOnline":
                                    AdsVariable.livelocation_back_AdFlagOnline = v.split("\\$")[1].trim();
                                    break;
                                case "stdcodes_AdFlagOnline":
                                    AdsVariable.stdcodes_AdFlagOnline = v.split("\\$")[1].trim();
                                    break;
                                case "isdcodes_AdFlagOnline":
                                    AdsVariable.isdcodes_AdFlagOnline = v.split("\\$")[1].trim();
                                    break;
                                case "settheme_AdFlagOnline":
                                    AdsVariable.settheme_AdFlagOnline = v.split("\\$")[1].trim();
                                    break;
                                case "selectcontact_AdFlagOnline":
                                    AdsVariable.selectcontact_AdFlagOnline = v.split("\\$")[1].trim();
                                    break;

                                // Banner keys are parsed here and persisted like the rest. No code
                                // in this class reads them after parsing.
                                case "Start_banner":
                                    AdsVariable.Start_banner = v.split("\\$")[1].trim();
                                    break;
                                case "banner_Homeactivity":
                                    AdsVariable.banner_Homeactivity = v.split("\\$")[1].trim();
                                    break;
                                case "banner_selectlocalvideo":
                                    AdsVariable.banner_selectlocalvideo = v.split("\\$")[1].trim();
                                    break;
                                case "banner_photomain":
                                    AdsVariable.banner_photomain = v.split("\\$")[1].trim();
                                    break;
                                case "banner_defualtbg":
                                    AdsVariable.banner_defualtbg = v.split("\\$")[1].trim();
                                    break;
                                case "banner_locationmain":
                                    AdsVariable.banner_locationmain = v.split("\\$")[1].trim();
                                    break;
                                case "banner_compass":
                                    AdsVariable.banner_compass = v.split("\\$")[1].trim();
                                    break;
                                case "banner_findadress":
                                    AdsVariable.banner_findadress = v.split("\\$")[1].trim();
                                    break;
                                case "banner_GetStart":
                                    AdsVariable.banner_GetStart = v.split("\\$")[1].trim();
                                    break;
                                // appOpen_on_splash is the value goToMain tests to choose between
                                // the app-open countdown and the direct splash interstitial.
                                case "appOpen":
                                    AdsVariable.appOpen = v.split("\\$")[1].trim();
                                    break;
                                case "appOpen_on_splash":
                                    AdsVariable.appOpen_on_splash = v.split("\\$")[1].trim();
                                    break;
                                // The preload pair is used by the countdown just before an
                                // app-open ad is shown.
                                case "fullscreen_preload_high":
                                    AdsVariable.fullscreen_preload_high = v.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_preload_normal":
                                    AdsVariable.fullscreen_preload_normal = v.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_Info_high":
                                    AdsVariable.fullscreen_Info_high = v.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_Info_normal":
                                    AdsVariable.fullscreen_Info_normal = v.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_getstart_normal":
                                    AdsVariable.fullscreen_getstart_normal = v.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_getstart_high":
                                    AdsVariable.fullscreen_getstart_high = v.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_selectlocalvideo_normal":
                                    AdsVariable.fullscreen_selectlocalvideo_normal = v.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_dialpad_normal":
                                    AdsVariable.fullscreen_dialpad_normal = v.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_buttonstyle_normal":
                                    AdsVariable.fullscreen_buttonstyle_normal = v.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_defualtbg_normal":
                                    AdsVariable.fullscreen_defualtbg_normal = v.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_livelocation_w_normal":
                                    AdsVariable.fullscreen_livelocation_w_normal = v.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_compass_normal":
                                    AdsVariable.fullscreen_compass_normal = v.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_findadress_normal":
                                    AdsVariable.fullscreen_findadress_normal = v.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_locatormain_normal":
                                    AdsVariable.fullscreen_locatormain_normal = v.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_livelocation_normal":
                                    AdsVariable.fullscreen_livelocation_normal = v.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_stdcodes_normal":
                                    AdsVariable.fullscreen_stdcodes_normal = v.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_isdcodes_normal":
                                    AdsVariable.fullscreen_isdcodes_normal = v.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_settheme":
                                    AdsVariable.fullscreen_settheme = v.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_selectcontact":
                                    AdsVariable.fullscreen_selectcontact = v.split("\\$")[1].trim();
                                    break;

                                // The value parsed here reaches initConsentSDK on this same
                                // launch, because next() runs only after parsing and saving
                                // finish.
                                case "pubId":
                                    AdsVariable.pubId = v.split("\\$")[1].trim();
                                    break;

                                case "native_bg_color":
                                    AdsVariable.native_bg_color = v.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_title":
                                    AdsVariable.native_text_color_title = v.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_body":
                                    AdsVariable.native_text_color_body = v.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_app_name":
                                    AdsVariable.native_text_color_app_name = v.split("\\$")[1].trim();
                                    break;
                                case "native_launguage":
                                    AdsVariable.native_launguage = v.split("\\$")[1].trim();
                                    break;
                                case "native_info":
                                    AdsVariable.native_info = v.split("\\$")[1].trim();
                                    break;
                                case "native_buttonstyle":
                                    AdsVariable.native_buttonstyle = v.split("\\$")[1].trim();
                                    break;
                                case "native_numberlivelocation":
                                    AdsVariable.native_numberlivelocation = v.split("\\$")[1].trim();
                                    break;
                                case "native_LiveLocation":
                                    AdsVariable.native_LiveLocation = v.split("\\$")[1].trim();
                                    break;
                                case "native_getstart":
                                    AdsVariable.native_getstart = v.split("\\$")[1].trim();
                                    break;
                                case "native_button_color":
                                    AdsVariable.native_button_color = v.split("\\$")[1].trim();
                                    break;
                                case "native_button_text_color":
                                    AdsVariable.native_button_text_color = v.split("\\$")[1].trim();
                                    break;
                                case "native_ad_tag_bg":
                                    AdsVariable.native_ad_tag_bg = v.split("\\$")[1].trim();
                                    break;
                                case "native_ad_tag_text":
                                    AdsVariable.native_ad_tag_text = v.split("\\$")[1].trim();
                                    break;
                                // This high and normal pair feeds every splash interstitial chain.
                                // The high value is tried first and the normal value only after a
                                // load failure.
                                case "full_Splash_Activity_normal":
                                    AdsVariable.full_Splash_Activity_normal = v.split("\\$")[1].trim();
                                    break;
                                case "full_Splash_Activity_high":
                                    AdsVariable.full_Splash_Activity_high = v.split("\\$")[1].trim();
                                    break;

                            }
                        }
                        // Every setting is written back, not just those present in the response.
                        // Keys the server omitted keep their previous stored value or default, so
                        // the file and AdsVariable match after the commit.
                        myEdit.putString("ads_loading_flg", AdsVariable.ads_loading_flg);
                        myEdit.putString("ads_loading_flg_all", AdsVariable.ads_loading_flg_all);

                        myEdit.putString("selectlocalvideo_AdFlagOnline", AdsVariable.selectlocalvideo_AdFlagOnline);
                        myEdit.putString("Info_AdFlagOnline", AdsVariable.Info_AdFlagOnline);
                        myEdit.putString("getstart_AdFlagOnline", AdsVariable.getstart_AdFlagOnline);
                        myEdit.putString("buttonstyleback_AdFlagOnline", AdsVariable.buttonstyleback_AdFlagOnline);
                        myEdit.putString("dialpadback_AdFlagOnline", AdsVariable.dialpadback_AdFlagOnline);
                        myEdit.putString("Defualtbgback_AdFlagOnline", AdsVariable.Defualtbgback_AdFlagOnline);
                        myEdit.putString("livelocation_w_back_AdFlagOnline", AdsVariable.livelocation_w_back_AdFlagOnline);
                        myEdit.putString("compassback_AdFlagOnline", AdsVariable.compassback_AdFlagOnline);
                        myEdit.putString("findadress_AdFlagOnline", AdsVariable.findadress_AdFlagOnline);
                        myEdit.putString("locatormain_AdFlagOnline", AdsVariable.locatormain_AdFlagOnline);
                        myEdit.putString("livelocation_back_AdFlagOnline", AdsVariable.livelocation_back_AdFlagOnline);
                        myEdit.putString("stdcodes_AdFlagOnline", AdsVariable.stdcodes_AdFlagOnline);
                        myEdit.putString("isdcodes_AdFlagOnline", AdsVariable.isdcodes_AdFlagOnline);
                        myEdit.putString("settheme_AdFlagOnline", AdsVariable.settheme_AdFlagOnline);
                        myEdit.putString("selectcontact_AdFlagOnline", AdsVariable.selectcontact_AdFlagOnline);

                        myEdit.putString("Start_banner", AdsVariable.Start_banner);
                        myEdit.putString("banner_Homeactivity", AdsVariable.banner_Homeactivity);
                        myEdit.putString("banner_selectlocalvideo", AdsVariable.banner_selectlocalvideo);
                        myEdit.putString("banner_photomain", AdsVariable.banner_photomain);
                        myEdit.putString("banner_defualtbg", AdsVariable.banner_defualtbg);
                        myEdit.putString("banner_locationmain", AdsVariable.banner_locationmain);
                        myEdit.putString("banner_compass", AdsVariable.banner_compass);
                        myEdit.putString("banner_findadress", AdsVariable.banner_findadress);
                        myEdit.putString("banner_GetStart", AdsVariable.banner_GetStart);
                        myEdit.putString("appOpen", AdsVariable.appOpen);
                        myEdit.putString("appOpen_on_splash", AdsVariable.appOpen_on_splash);

                        myEdit.putString("fullscreen_preload_high", AdsVariable.fullscreen_preload_high);
                        myEdit.putString("fullscreen_preload_normal", AdsVariable.fullscreen_preload_normal);
                        myEdit.putString("fullscreen_Info_high", AdsVariable.fullscreen_Info_high);
                        myEdit.putString("fullscreen_Info_normal", AdsVariable.fullscreen_Info_normal);
                        myEdit.putString("fullscreen_getstart_normal", AdsVariable.fullscreen_getstart_normal);
                        myEdit.putString("fullscreen_getstart_high", AdsVariable.fullscreen_getstart_high);
                        myEdit.putString("fullscreen_selectlocalvideo_normal", AdsVariable.fullscreen_selectlocalvideo_normal);
                        myEdit.putString("fullscreen_dialpad_normal", AdsVariable.fullscreen_dialpad_normal);
                        myEdit.putString("fullscreen_buttonstyle_normal", AdsVariable.fullscreen_buttonstyle_normal);
                        myEdit.putString("fullscreen_defualtbg_normal", AdsVariable.fullscreen_defualtbg_normal);
                        myEdit.putString("fullscreen_livelocation_w_normal", AdsVariable.fullscreen_livelocation_w_normal);
                        myEdit.putString("fullscreen_compass_normal", AdsVariable.fullscreen_compass_normal);
                        myEdit.putString("fullscreen_findadress_normal", AdsVariable.fullscreen_findadress_normal);
                        myEdit.putString("fullscreen_locatormain_normal", AdsVariable.fullscreen_locatormain_normal);
                        myEdit.putString("fullscreen_livelocation_normal", AdsVariable.fullscreen_livelocation_normal);
                        myEdit.putString("fullscreen_stdcodes_normal", AdsVariable.fullscreen_stdcodes_normal);
                        myEdit.putString("fullscreen_isdcodes_normal", AdsVariable.fullscreen_isdcodes_normal);
                        myEdit.putString("fullscreen_settheme", AdsVariable.fullscreen_settheme);
                        myEdit.putString("fullscreen_selectcontact", AdsVariable.fullscreen_selectcontact);

                        myEdit.putString("pubId", AdsVariable.pubId);
                        myEdit.putString("native_bg_color", AdsVariable.native_bg_color);
                        myEdit.putString("native_text_color_title", AdsVariable.native_text_color_title);
                        myEdit.putString("native_text_color_body", AdsVariable.native_text_color_body);
                        myEdit.putString("native_text_color_app_name", AdsVariable.native_text_color_app_name);
                        myEdit.putString("native_launguage", AdsVariable.native_launguage);
                        myEdit.putString("native_info", AdsVariable.native_info);
                        myEdit.putString("native_buttonstyle", AdsVariable.native_buttonstyle);
                        myEdit.putString("native_numberlivelocation", AdsVariable.native_numberlivelocation);
                        myEdit.putString("native_LiveLocation", AdsVariable.native_LiveLocation);
                        myEdit.putString("native_getstart", AdsVariable.native_getstart);
                        myEdit.putString("native_button_color", AdsVariable.native_button_color);
                        myEdit.putString("native_button_text_color", AdsVariable.native_button_text_color);
                        myEdit.putString("native_ad_tag_bg", AdsVariable.native_ad_tag_bg);
                        myEdit.putString("native_ad_tag_text", AdsVariable.native_ad_tag_text);
                        myEdit.putString("full_Splash_Activity_normal", AdsVariable.full_Splash_Activity_normal);
                        myEdit.putString("full_Splash_Activity_high", AdsVariable.full_Splash_Activity_high);

                        // commit writes synchronously on this background thread. The new values
                        // are therefore on disk before next() is posted.
                        myEdit.commit();

                        // next() builds the consent dialog and starts ad loads. It is posted to
                        // the activity's main thread because this callback runs on an OkHttp
                        // worker thread.
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                next();
                            }
                        });

                    }
                });
            } catch (Exception e) {
                // This catches exceptions raised while the request is being built or enqueued,
                // such as Request.Builder.url rejecting a malformed serverLink. Exceptions inside
                // the callbacks happen later on another thread and are not caught here.
                next();
            }

        } else {
            // No network means no fetch, so the saved or default values stay in effect.
            next();
        }

    }


    /**
     * Runs the one-time consent step and then hands off to goToMain. It is reached from the
     * success and failure paths of getOnlineIds, and its caller must be on the main thread.
     */
    void next(){
        // The consent builder is created before the check, so that a pubId just refreshed from the
        // server is the one used.
        initConsentSDK();

        if (!isConsentDone()) {
            // new user
            if (isNetworkAvailable() && ConsentSDK.isUserLocationWithinEea(activity)) {

                // The callback marks consent done whatever its boolean reports, dismisses the
                // static dialog held by ConsentSDK.Builder and continues. The dialog flow thus
                // runs at most once per install, while users outside the EEA or offline are
                // checked again on each launch.
                consentSDK.checkConsent(new ConsentSDK.ConsentCallback() {
                    @Override
                    public void onResult(boolean isRequestLocationInEeaOrUnknown) {
                        setConsentDone();
                        ConsentSDK.Builder.dialog.dismiss();
                        goToMain();
                    }
                });
            }else {
                // When offline or outside the EEA the flag stays unset, so the check repeats on
                // the next launch.
                goToMain();
            }
        } else {
            // old user
            goToMain();

        }
    }

    /**
     * Chooses how the splash ends. With a network it starts the app-open ad load and then either
     * runs the countdown or shows the splash interstitial chain. Without a network it moves on
     * immediately.
     */
    public void goToMain() {

        if (isNetworkAvailable()) {
            // The native-ad preload is requested before any full-screen ad, and only when a
            // network is available.
            splashInterface.callNativePreload();

            secondsRemaining = 0L;
            // The cast requires the Application to be MyApplication. Any other Application class
            // would throw ClassCastException here.
            MyApplication application = (MyApplication) activity.getApplication();

            // The app-open load starts only if no ad is already cached. The countdown then polls
            // isAdAvailable and isFaildLoadingAd to see how this load went.
            if (!application.appOpenAdManager.isAdAvailable()) {
                application.appOpenAdManager.loadAd(activity);
            }

            // Any value other than "11", compared ignoring case, takes the countdown path. An
            // exact "11" skips the app-open wait and goes to the interstitial chain.
            if (!AdsVariable.appOpen_on_splash.equalsIgnoreCase("11")) {

                // The countdown length comes from AdsVariable.appOpenSplashTime, in seconds.
                createTimer(AdsVariable.appOpenSplashTime);
            } else {

                // runOnUiThread runs the action immediately when already on the main thread and
                // otherwise queues it there.
                activity.runOnUiThread(new Runnable() {
                    public void run() {

                        // The high value is tried first. A successful show reports nextActivity,
                        // and a load failure retries once with the normal value.
                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                nextactivity();
                            }

                            @Override
                            public void loadToFail() {
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        // Even when both loads fail, the splash still moves on, so
                                        // the user is never stuck waiting on an ad.
                                        nextactivity();
                                    }
                                });

                            }
                        });

                    }
                });
            }
        } else {
            // Offline starts skip both the native preload and every full-screen ad.
            nextactivity();
        }
    }

    /**
     * Create the countdown timer, which counts down to zero and show the app open ad.
     *
     * @param seconds The number of seconds to count down from.
     */
    private void createTimer(long seconds) {

        // The timer ticks about once per second for seconds * 1000 ms. With seconds = 5, a first
        // tick near 5000 ms gives 5 or 6, which is not below 5, so the checks start on a later
        // tick. For example, 3999 ms gives 4.
        new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {


                // Integer division rounds down, and the +1 rounds up. For example, 2500 ms left
                // gives 2 + 1 = 3.
                secondsRemaining = (millisUntilFinished / 1000) + 1;

                // Losing the network during the countdown abandons the app-open wait and falls
                // back to the splash interstitial chain.
                if (secondsRemaining < seconds && !isNetworkAvailable()) {
                    // The shared static MyApplication.needToShow is set false on each timer path
                    // that leaves the splash through the interstitial chain.
                    MyApplication.needToShow = false;

                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            nextactivity();
                        }

                        @Override
                        public void loadToFail() {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    nextactivity();
                                }
                            });

                        }
                    });

                    // cancel stops later ticks and suppresses onFinish. Without it, later ticks or
                    // onFinish could start another chain and call nextactivity again.
                    this.cancel();
                    return;
                }

                // The second check handles an app-open load that reported failure.
                if (secondsRemaining < seconds && ((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                    MyApplication.needToShow = false;

                    ((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd = false;

                    // The failure flag on the shared app-open manager is cleared just before this
                    // chain, so later checks of isFaildLoadingAd do not see the same failure
                    // again.
                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            nextactivity();
                        }

                        @Override
                        public void loadToFail() {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    nextactivity();
                                }
                            });

                        }
                    });
                    this.cancel();
                    return;
                }

                // The third check handles an app-open ad that is ready before time runs out. If
                // none of the three checks match, the countdown simply keeps ticking until
                // onFinish.
                if (secondsRemaining < seconds && ((MyApplication) activity.getApplication()).appOpenAdManager.isAdAvailable()) {
                    Application application = activity.getApplication();

                    if (!(application instanceof MyApplication)) {
                        MyApplication.needToShow = false;

                        if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            nextactivity();
                                        }
                                    });

                                }
                            });
                        } else {
                            nextactivity();
                        }

                        this.cancel();
                        return;
                    }

                    // A ready ad still defers to a recorded load failure, which sends this tick to
                    // the interstitial chain instead.
                    if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {

                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                nextactivity();
                            }

                            @Override
                            public void loadToFail() {
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        nextactivity();
                                    }
                                });

                            }
                        });

                    } else {
                        // Interstitial preloading with the fullscreen_preload high and normal
                        // values starts just before the app-open ad is shown.
                        new AdsPreloadUtils(activity).callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);

                        ((MyApplication) application).showAdIfAvailable(
                                activity,
                                new MyApplication.OnShowAdCompleteListener() {
                                    @Override
                                    public void onShowAdComplete() {
                                        // needToShow is cleared only once the app-open ad reports
                                        // completion, and the splash then moves on.
                                        MyApplication.needToShow = false;

                                        nextactivity();

                                    }
                                });
                        // Cancelling here keeps onFinish from trying to show an app-open ad a
                        // second time.
                        this.cancel();
                    }
                }

            }

            @Override
            public void onFinish() {
                // This is reached only if no tick branch cancelled the timer, meaning no failure,
                // no connectivity loss and no ready ad within the countdown.
                secondsRemaining = 0L;
                Application application = activity.getApplication();

                // Without a MyApplication there is no app-open manager to consult, so the splash
                // proceeds directly.
                if (!(application instanceof MyApplication)) {
                    MyApplication.needToShow = false;

                    nextactivity();
                    return;
                }

                // The final decision matches the tick logic: a recorded failure goes to the
                // interstitial chain, and otherwise the app shows its app-open ad when available.
                if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {

                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            nextactivity();
                        }

                        @Override
                        public void loadToFail() {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    nextactivity();
                                }
                            });

                        }
                    });

                } else {
                    // The path mirrors the ready-ad tick branch: preload interstitials, then move
                    // on after the show-complete callback.
                    new AdsPreloadUtils(activity).callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);

                    ((MyApplication) application).showAdIfAvailable(
                            activity,
                            new MyApplication.OnShowAdCompleteListener() {
                                @Override
                                public void onShowAdComplete() {
                                    MyApplication.needToShow = false;

                                    nextactivity();

                                }
                            });
                }

            }

        }.start();
    }


    /**
     * Single exit point used by the consent, countdown and interstitial paths to hand control back
     * to the host screen.
     */
    private void nextactivity() {
        splashInterface.nextActivity();
    }


    /**
     * The flag lives in its own "consentpreff" file, separate from the ad settings. apply saves it
     * asynchronously, while the in-memory value is visible at once to isConsentDone.
     */
    void setConsentDone(){
        SharedPreferences prefs = activity.getSharedPreferences("consentpreff", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isDone",true);
        editor.apply();
    }

    /**
     * Returns false until setConsentDone has run at least once on this install.
     */
    boolean isConsentDone(){
        // This must name the same file and key as setConsentDone, or consent would be requested on
        // every launch.
        SharedPreferences prefs = activity.getSharedPreferences("consentpreff", Context.MODE_PRIVATE);
        return prefs.getBoolean("isDone",false);
    }

    /**
     * The privacy policy comes from the privacy string resource and the publisher ID from
     * AdsVariable.pubId as it stands when next() runs.
     */
    private void initConsentSDK() {
        consentSDK = new ConsentSDK.Builder(activity)
                .addCustomLogTag("CUSTOM_TAG")
                .addPrivacyPolicy(activity.getString(R.string.privacy)) // Add your privacy policy url
                .addPublisherId(AdsVariable.pubId) // Add your admob publisher id
                .build();
    }


    /**
     * Returns true only when an active network exists and reports itself connected. It is queried
     * again on every call, including each countdown tick, so it reflects changes during the
     * splash.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Implemented by the splash screen. nextActivity should leave the splash, and
     * callNativePreload is called once per goToMain when a network is available.
     */
    public interface SplashInterface{
        void nextActivity();
        void callNativePreload();


    }
}
