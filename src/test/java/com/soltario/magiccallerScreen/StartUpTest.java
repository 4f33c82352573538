/*
 * Tests the start-up screens in order: the splash with and without the stub configuration server,
 * the ad helper callbacks, the language screen, the info pages and the permission screen. Each
 * case builds its activity with Robolectric and reads the intent it starts, the preferences it
 * writes or the default Locale it sets. Tests that change the default Locale put Locale.US back.
 * The permission test resets the static allPermissionsGranted both before and after it runs.
 */
package com.soltario.magiccallerScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.soltario.magiccallerScreen.activity.CallerScreen_MainActivity;
import com.soltario.magiccallerScreen.activity.CallerScreen_SplashScreenActivity;
import com.soltario.magiccallerScreen.activity.GetStart_Activity;
import com.soltario.magiccallerScreen.activity.InfoActivity;
import com.soltario.magiccallerScreen.activity.LanguageScreen;
import com.soltario.magiccallerScreen.activity.PermissionActivity;
import com.soltario.magiccallerScreen.adsutils.AdsBannerUtils;
import com.soltario.magiccallerScreen.adsutils.AdsLoadUtil;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;
import com.soltario.magiccallerScreen.utils.BOOKER_SpManager;
import com.soltario.magiccallerScreen.utils.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/** Start-up: the splash and its ad configuration, the ad utilities, language, onboarding, permissions. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Builds the splash and returns the intent of the screen it starts next, once TestSupport has
     * seen it.
     */
    private Intent launch() throws Exception {
        Activity splash = Robolectric.buildActivity(CallerScreen_SplashScreenActivity.class).setup().get();
        return TestSupport.waitForStartedActivity(splash);
    }

    @Test
    public void launchLoadsTheServersConfigurationThenOpensTheLanguageScreen() throws Exception {
        // The server is destroyed in finally, so a failing launch does not leave it running.
        Process server = TestSupport.startStubServer();
        try {
            Intent next = launch();
            assertEquals(LanguageScreen.class.getName(), next.getComponent().getClassName());
        } finally {
            server.destroy();
        }
        // The splash stores the configuration in preferences named after the app name string, as
        // well as in AdsVariable.
        SharedPreferences prefs = app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE);
        assertEquals("unit-app-open", AdsVariable.appOpen);
        assertEquals("unit-app-open", prefs.getString("appOpen", null));
        assertEquals("EFEFEF", prefs.getString("native_bg_color", null));
        // A key the server leaves out, or gives no value, is written back with its default.
        assertEquals("11", prefs.getString("banner_compass", null));
        assertEquals("ffffff", prefs.getString("native_ad_tag_text", null));
        assertEquals("fromsplash", BOOKER_SpManager.getAdsData());
    }

    @Test
    public void launchWithTheServerDownUsesTheCachedValuesAndOpensTheStartScreenOnceALanguageWasChosen() throws Exception {
        // No server runs here, so the cached banner unit and the language-chosen flag decide what
        // the launch does.
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit().putString("Start_banner", "unit-cached").commit();
        BOOKER_SpManager.setLanguageSelected(true);
        Intent next = launch();
        assertEquals(CallerScreen_MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("unit-cached", AdsVariable.Start_banner);
        // appOpen has no cached value and takes "11".
        assertEquals("11", AdsVariable.appOpen);
    }

    @Test
    public void launchInsideTheEeaRunsTheConsentCheckOnce() throws Exception {
        // A German default locale puts the launch inside the EEA. Locale.US is restored in
        // finally, even if the launch fails.
        Locale.setDefault(Locale.GERMANY);
        try {
            launch();
        } finally {
            Locale.setDefault(Locale.US);
        }
        // The consent check records that it ran under isDone in consentpreff.
        assertTrue(app.getSharedPreferences("consentpreff", Context.MODE_PRIVATE).getBoolean("isDone", false));
    }

    @Test
    public void everyAdCallEndsInExactlyOneCallbackAndAFailedBannerHidesItsSlot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Slots count, in order: fullscreen nextActivity, fullscreen loadToFail, banner
        // nextActivity and banner loadToFail.
        int[] calls = new int[4];
        AdsLoadUtil.FullscreenAds counting = new AdsLoadUtil.FullscreenAds() {
            public void nextActivity() {
                calls[0]++;
            }

            public void loadToFail() {
                calls[1]++;
            }
        };
        // With unit "11" the call fails at once, before the looper runs.
        new AdsLoadUtil(activity).callAdMobAds("11", activity, counting);
        assertEquals(1, calls[1]);
        // The splash variant fails only after the looper runs. It ends in loadToFail and never in
        // nextActivity.
        new AdsLoadUtil(activity).callAdMobAdsSplash("unit-high", activity, counting);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, calls[0]);
        assertEquals(2, calls[1]);

        FrameLayout container = new FrameLayout(activity);
        new AdsBannerUtils(activity).callAdMobBanner(container, "unit-banner", activity, new AdsBannerUtils.AdsInterface() {
            public void nextActivity() {
                calls[2]++;
            }

            public void loadToFail() {
                calls[3]++;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, calls[2]);
        assertEquals(1, calls[3]);
        // A failed banner hides its container.
        assertEquals(View.GONE, container.getVisibility());

        MyApplication application = (MyApplication) activity.getApplication();
        // The app-open ad fails to load, and showing it afterwards still runs the completion
        // callback exactly once.
        application.appOpenAdManager.loadAd(activity);
        assertTrue(application.appOpenAdManager.isFaildLoadingAd());
        application.showAdIfAvailable(activity, () -> calls[0]++);
        assertEquals(1, calls[0]);
    }

    private LanguageScreen languageScreen(int from) {
        // from is passed as an intent extra. These tests use -1 and 2, and only 2 leads straight
        // to the start screen.
        return Robolectric.buildActivity(LanguageScreen.class, new Intent(app, LanguageScreen.class).putExtra("from", from)).setup().get();
    }

    private void tapRow(LanguageScreen screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // measure(0, 0) measures with an UNSPECIFIED spec of size 0. The layout that follows
        // creates the view holders that are tapped.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void pickingALanguageSavesAndAppliesItThenOpensTheInfoPagesTheFirstTime() {
        LanguageScreen screen = languageScreen(-1);
        // Row 5 is saved as position 5 and applies French as the default locale.
        tapRow(screen, 5);
        screen.findViewById(R.id.done).performClick();
        assertEquals(5, app.getSharedPreferences("Positon", Context.MODE_PRIVATE).getInt("pos", 0));
        assertTrue(BOOKER_SpManager.getLanguageSelected());
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals(InfoActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Put back so that later tests do not run in French.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void languageRoutesToPermissionsWhileAnyIsMissingAndToTheMenuFromSettings() {
        // The info pages are marked as shown and position 1 is saved, so the screen opens with a
        // stored choice.
        app.getSharedPreferences("PREF_INFO_SHOWN", Context.MODE_PRIVATE).edit().putBoolean("INFO_SHOWN", true).commit();
        app.getSharedPreferences("Positon", Context.MODE_PRIVATE).edit().putInt("pos", 1).commit();
        LanguageScreen screen = languageScreen(-1);
        // Pressing done without tapping a row applies the stored position 1, which is Hindi.
        screen.findViewById(R.id.done).performClick();
        assertEquals("hi", Locale.getDefault().getLanguage());
        // No permissions are granted here, so done leads to PermissionActivity.
        assertEquals(PermissionActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        screen = languageScreen(-1);
        tapRow(screen, 2);
        screen.findViewById(R.id.done).performClick();
        assertEquals(PermissionActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Opened with from set to 2, done leads to GetStart_Activity instead.
        screen = languageScreen(2);
        tapRow(screen, 0);
        screen.findViewById(R.id.done).performClick();
        assertEquals(GetStart_Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Locale.setDefault(Locale.US);
    }

    @Test
    public void infoPagesMoveOnNextAndDoneRecordsThemAsShown() {
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        ViewPager pager = info.findViewById(R.id.vp_ia_info_images);
        // There are three pages. Two taps on next reach the last page, index 2, where the done
        // button shows.
        assertEquals(3, pager.getAdapter().getCount());
        info.findViewById(R.id.nextbtn).performClick();
        info.findViewById(R.id.nextbtn).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, info.findViewById(R.id.donebtn).getVisibility());
        info.findViewById(R.id.donebtn).performClick();
        // Idled so the work posted by done has run before the flag and the next screen are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.getSharedPreferences("PREF_INFO_SHOWN", Context.MODE_PRIVATE).getBoolean("INFO_SHOWN", false));
        assertEquals(PermissionActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void permissionRowsAskAndContinueNeedsEveryGrantAndTheDialerRole() {
        // The static flag is reset before and after this test, because it outlives this activity.
        PermissionActivity.allPermissionsGranted = false;
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // The microphone row asks for RECORD_AUDIO alone. Continue without the grants shows a
        // toast and keeps the screen open.
        screen.findViewById(R.id.per_microphone).performClick();
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        screen.findViewById(R.id.btnPermission).performClick();
        assertEquals("allow all permission", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // With these four permissions granted and this app set as the default dialer, continue on
        // a newly built screen opens GetStart_Activity.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS);
        shadowOf((TelecomManager) app.getSystemService(Context.TELECOM_SERVICE)).setDefaultDialerPackage(app.getPackageName());
        screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        screen.findViewById(R.id.btnPermission).performClick();
        assertEquals(GetStart_Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        PermissionActivity.allPermissionsGranted = false;
    }
}
