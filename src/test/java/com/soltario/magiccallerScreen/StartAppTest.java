/*
 * Checks the launcher entry point declared in the manifest and follows its first step: the splash,
 * built from the launcher intent, starts the language screen, which is then built as well.
 */
package com.soltario.magiccallerScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.soltario.magiccallerScreen.activity.CallerScreen_SplashScreenActivity;
import com.soltario.magiccallerScreen.activity.LanguageScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The README's start: the launcher from the manifest, and each screen it reaches. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void launcherStartsFromTheManifestAndReachesTheLanguageScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<String> launchers = new ArrayList<>();
        // Only launcher activities of this package resolve, and the splash must be among them.
        for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(launch, 0)) {
            launchers.add(entry.activityInfo.name);
        }
        assertTrue(launchers.contains(CallerScreen_SplashScreenActivity.class.getName()));
        // The resolved class is set on the intent, so the splash gets the explicit intent a
        // launcher would send.
        launch.setClassName(app, CallerScreen_SplashScreenActivity.class.getName());

        Activity splash = Robolectric.buildActivity(CallerScreen_SplashScreenActivity.class, launch).setup().get();
        assertNotNull(splash.findViewById(R.id.splash_title));
        // Prints each screen reached to the test output.
        System.out.println("screen: " + splash.getClass().getSimpleName());

        // TestSupport waits until the splash starts its next screen.
        Intent next = TestSupport.waitForStartedActivity(splash);
        assertEquals(LanguageScreen.class.getName(), next.getComponent().getClassName());
        Activity language = Robolectric.buildActivity(LanguageScreen.class, next).setup().get();
        System.out.println("screen: " + language.getClass().getSimpleName());
    }
}
