/*
 * Checks the start screen, feature menu, settings, volume, privacy, rate and exit screens under
 * Robolectric. Each test builds an activity, taps its views and reads which screen, chooser or URL
 * it started, or whether it finished. The setup grants the media, audio, contacts and phone
 * permissions; the permission-screen test then denies one of them. The next helper drains the
 * started-activity queue in order, so each assertion consumes the intent that the preceding tap
 * produced, and asserts that rely on this order must keep it.
 */
package com.soltario.magiccallerScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.soltario.magiccallerScreen.TestSupport.tap;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import com.google.firebase.FirebaseApp;
import com.soltario.magiccallerScreen.PhotoDialPad.CallerScreen_Photo_MainActivity;
import com.soltario.magiccallerScreen.activity.CallerScreen_ExitActivity;
import com.soltario.magiccallerScreen.activity.CallerScreen_HomeActivity;
import com.soltario.magiccallerScreen.activity.CallerScreen_MainActivity;
import com.soltario.magiccallerScreen.activity.CallerScreen_RateUsActivity;
import com.soltario.magiccallerScreen.activity.CallerScreen_SettingsActivity;
import com.soltario.magiccallerScreen.activity.GetStart_Activity;
import com.soltario.magiccallerScreen.activity.LanguageScreen;
import com.soltario.magiccallerScreen.activity.Location_Activity;
import com.soltario.magiccallerScreen.activity.Number_Locator_Activity;
import com.soltario.magiccallerScreen.activity.PermissionActivity;
import com.soltario.magiccallerScreen.activity.VolumeControlActivity;
import com.soltario.magiccallerScreen.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Start screen, feature menu, settings with volume control, privacy page, rate, share and exit. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {
    /**
     * The application context, used to read expected strings and to reach system services.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void grantAppPermissions() {
        // Granted before each test; a test that needs one missing denies it afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS);
    }

    /** The next screen that the activity started, passing over permission requests. */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Intents without a component, such as the permission requests, are skipped. A null result
        // means the tap started no screen at all.
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void startScreenButtonsOpenTheirScreensAndBackOpensExit() {
        Class<CallerScreen_MainActivity> main = CallerScreen_MainActivity.class;
        Activity screen = Robolectric.buildActivity(main).setup().get();
        // Setting up the start screen must leave at least one FirebaseApp initialised.
        assertFalse(FirebaseApp.getApps(app).isEmpty());
        tap(screen, R.id.start);
        assertEquals(GetStart_Activity.class.getName(), next(screen));
        // A new start screen for the remaining buttons, whose taps are then read one after another
        // from its queue.
        screen = Robolectric.buildActivity(main).setup().get();
        tap(screen, R.id.seting);
        assertEquals(CallerScreen_SettingsActivity.class.getName(), next(screen));
        tap(screen, R.id.rate);
        assertEquals(CallerScreen_RateUsActivity.class.getName(), next(screen));
        tap(screen, R.id.pp);
        assertEquals(CallerScreen_PrivacyPolicyActivity.class.getName(), next(screen));
        tap(screen, R.id.share);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // Share starts a chooser; the actual share intent travels inside it as EXTRA_INTENT and
        // carries the store link built from the package name.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        // Back on the start screen leads to the exit screen rather than closing the app.
        screen.onBackPressed();
        assertEquals(CallerScreen_ExitActivity.class.getName(), next(screen));
    }

    @Test
    public void startScreenWithPermissionsMissingOpensThePermissionScreen() {
        // Denying just one of the granted permissions is enough for the start screen to send the
        // user to the permission screen and finish itself.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        Activity screen = Robolectric.buildActivity(CallerScreen_MainActivity.class).setup().get();
        assertEquals(PermissionActivity.class.getName(), next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void featureMenuTilesOpenTheirAreasBehindTheGuardAndTheirChecks() {
        Activity menu = Robolectric.buildActivity(GetStart_Activity.class).setup().get();
        tap(menu, R.id.phonedialer);
        assertEquals(CallerScreen_Photo_MainActivity.class.getName(), next(menu));
        // Within two seconds of the last accepted tap, a tile does nothing.
        menu.findViewById(R.id.selecttheme).performClick();
        // Clicked through performClick rather than the tap helper; idling the main looper lets any
        // posted work run, yet nothing may start.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(next(menu));

        // The locator tiles first ask for their permissions.
        tap(menu, R.id.number);
        // Without camera, coarse location and network state, the locator tile only requests
        // permissions and starts no screen.
        assertNull(next(menu));
        assertEquals(Utils.REQUEST_ID_MULTIPLE_PERMISSIONS, shadowOf(menu).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE);
        // Once those three are granted, the same tile opens the number locator.
        tap(menu, R.id.number);
        assertEquals(Number_Locator_Activity.class.getName(), next(menu));
        tap(menu, R.id.livelocation);
        assertEquals(Location_Activity.class.getName(), next(menu));
        tap(menu, R.id.selecttheme);
        assertEquals(CallerScreen_HomeActivity.class.getName(), next(menu));

        // A fresh menu, so the settings tile is checked without the earlier taps ahead of it in
        // the queue.
        menu = Robolectric.buildActivity(GetStart_Activity.class).setup().get();
        tap(menu, R.id.seting);
        assertEquals(CallerScreen_SettingsActivity.class.getName(), next(menu));
    }

    @Test
    public void themesTileWithoutANetworkWarnsAndStays() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is treated as no connection: the themes tile toasts a warning and
        // starts nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity menu = Robolectric.buildActivity(GetStart_Activity.class).setup().get();
        tap(menu, R.id.selecttheme);
        assertEquals("Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(next(menu));
    }

    @Test
    public void settingsRowsOpenTheirScreensAndTheSwitchesStaySaved() {
        Activity settings = Robolectric.buildActivity(CallerScreen_SettingsActivity.class).setup().get();
        tap(settings, R.id.langagelay);
        Intent language = shadowOf(settings).getNextStartedActivity();
        assertEquals(LanguageScreen.class.getName(), language.getComponent().getClassName());
        // The language screen is told it was opened from settings through the "from" extra, here
        // 2; -1 would mean the extra is missing.
        assertEquals(2, language.getIntExtra("from", -1));
        tap(settings, R.id.privacylay);
        assertEquals(CallerScreen_PrivacyPolicyActivity.class.getName(), next(settings));
        tap(settings, R.id.ratelay);
        assertEquals(CallerScreen_RateUsActivity.class.getName(), next(settings));
        tap(settings, R.id.sharelay);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(settings).getNextStartedActivity().getAction());

        // The call-screen switch reports its state through its content description, "on" by
        // default.
        assertEquals("on", settings.findViewById(R.id.tb_call_screen).getContentDescription());
        tap(settings, R.id.tb_call_screen);
        ((ToggleButton) settings.findViewById(R.id.tb_led_flash)).setChecked(true);
        // A second settings screen must read back both changes, the call-screen switch now "off"
        // and the flash toggle still checked, so both are stored and not just held in the views.
        settings = Robolectric.buildActivity(CallerScreen_SettingsActivity.class).setup().get();
        assertEquals("off", settings.findViewById(R.id.tb_call_screen).getContentDescription());
        assertTrue(((ToggleButton) settings.findViewById(R.id.tb_led_flash)).isChecked());

        tap(settings, R.id.volumecontrol);
        assertEquals(VolumeControlActivity.class.getName(), next(settings));
        tap(settings, R.id.setting_back);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void volumeBarsSetTheRingAndMediaVolumes() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        Activity volume = Robolectric.buildActivity(VolumeControlActivity.class).setup().get();
        ((SeekBar) volume.findViewById(R.id.ringseek)).setProgress(3);
        ((SeekBar) volume.findViewById(R.id.mediaseek)).setProgress(5);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_RING));
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("Ringtone volume: 3", ((android.widget.TextView) volume.findViewById(R.id.ringvol)).getText().toString());
        assertEquals("Media volume: 5", ((android.widget.TextView) volume.findViewById(R.id.mediavol)).getText().toString());
    }

    @Test
    public void privacyPageLoadsThePrivacySetting() {
        Activity page = Robolectric.buildActivity(CallerScreen_PrivacyPolicyActivity.class).setup().get();
        WebView webView = page.findViewById(R.id.webview);
        // The privacy string resource is the URL that the page's WebView loads.
        assertEquals(app.getString(R.string.privacy), shadowOf(webView).getLastLoadedUrl());
        tap(page, R.id.Home_back);
        assertTrue(page.isFinishing());
    }

    @Test
    public void rateOpensTheStorePageOrItsWebLinkAndNoThanksReturns() {
        Activity rate = Robolectric.buildActivity(CallerScreen_RateUsActivity.class).setup().get();
        tap(rate, R.id.rateus);
        // By default the rate button starts a market: link for this package.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(rate).getNextStartedActivity().getDataString());
        // Without a store app, the web link opens in the browser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // A made-up browser that accepts https VIEW intents, so the fallback link resolves.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        rate = Robolectric.buildActivity(CallerScreen_RateUsActivity.class).setup().get();
        tap(rate, R.id.rateus);
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), shadowOf(rate).getNextStartedActivity().getDataString());
        rate = Robolectric.buildActivity(CallerScreen_RateUsActivity.class).setup().get();
        // "No thanks" closes the rate screen without starting anything.
        tap(rate, R.id.nothanks);
        assertTrue(rate.isFinishing());
    }

    @Test
    public void exitClosesTheAppAndBackOpensTheMenu() {
        Activity exit = Robolectric.buildActivity(CallerScreen_ExitActivity.class).setup().get();
        // Back on the exit screen returns to the feature menu, while the exit button finishes the
        // screen.
        exit.onBackPressed();
        assertEquals(GetStart_Activity.class.getName(), next(exit));
        exit = Robolectric.buildActivity(CallerScreen_ExitActivity.class).setup().get();
        tap(exit, R.id.exit);
        assertTrue(exit.isFinishing());
    }
}
