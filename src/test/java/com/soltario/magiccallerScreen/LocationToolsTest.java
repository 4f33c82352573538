/*
 * Drives the location screens under Robolectric. Each test builds a screen, often from the intent
 * that a hub tile started so the screen gets that intent, then feeds it typed coordinates,
 * simulated fixes or sensor events. It then checks the text, visibility, toasts and loaded URLs
 * the screen shows. The class runs with the TestSupport.Places shadow, whose KNOWN map the setup
 * refills before every test, so each test sees the same two places. The setup also grants coarse
 * location and turns the GPS and network providers on. Tests that need other conditions, such as
 * GPS off, a denied permission or added sensors, change them after that setup.
 */
package com.soltario.magiccallerScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.soltario.magiccallerScreen.TestSupport.tap;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.soltario.magiccallerScreen.activity.Compass_Activity;
import com.soltario.magiccallerScreen.activity.Find_Address_Activity;
import com.soltario.magiccallerScreen.activity.LiveLocation_For_W_Activity;
import com.soltario.magiccallerScreen.activity.Live_Weather_Activity;
import com.soltario.magiccallerScreen.activity.Location_Activity;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Location tools: hub, address from coordinates, live location, compass, weather page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestSupport.Places.class)
public class LocationToolsTest {
    /**
     * Shared by every test; the location manager is the one whose shadow simulates fixes and
     * switches providers.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    @Before
    public void knownPlacesAndGpsOn() {
        // Emptied first so places added by an earlier test cannot answer lookups in this one.
        TestSupport.Places.KNOWN.clear();
        Address pune = new Address(Locale.US);
        pune.setAddressLine(0, "FC Road, Shivajinagar");
        // The trailing space is deliberate: the address tests expect the shown text to end in
        // "India" with no space.
        pune.setAddressLine(1, "Pune, Maharashtra 411005, India ");
        TestSupport.Places.KNOWN.put("18.5204,73.8567", pune);
        Address delhi = new Address(Locale.US);
        // This place has no address lines, only locality, admin area and country, so the screen
        // must build its text from those three, joined by ", ".
        delhi.setLocality("New Delhi");
        delhi.setAdminArea("Delhi");
        delhi.setCountryName("India");
        // The key holds longitude 77.209, while the address test types "77.2090" and still expects
        // this place back.
        TestSupport.Places.KNOWN.put("28.6139,77.209", delhi);
        // What the feature menu's tile asks for before it opens the hub.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Both providers start on; the hub test later turns only GPS off to reach the settings
        // path.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /** Taps a tile of a new hub and returns the intent that it started. */
    private static Intent openFromHub(int tile) {
        // A fresh hub per call, so the next started intent is the one from this tap and not from
        // an earlier test step.
        Activity hub = Robolectric.buildActivity(Location_Activity.class).setup().get();
        tap(hub, tile);
        return shadowOf(hub).getNextStartedActivity();
    }

    private static Location fix(double latitude, double longitude) {
        // Stamped with the GPS provider name and the current clock time.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static String text(Activity activity, int id) {
        // The view must be a TextView, or the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void hubTilesOpenTheirScreensWithGpsOnAndTheLocationSettingsWithGpsOff() {
        // The two arrays are parallel: tiles[i] must open screens[i], so their order has to stay
        // aligned.
        int[] tiles = {R.id.liveweather, R.id.livelocation, R.id.findaddress, R.id.compassmap};
        Class<?>[] screens = {Live_Weather_Activity.class, LiveLocation_For_W_Activity.class,
                Find_Address_Activity.class, Compass_Activity.class};
        Activity hub = Robolectric.buildActivity(Location_Activity.class).setup().get();
        for (int i = 0; i < tiles.length; i++) {
            tap(hub, tiles[i]);
            assertEquals(screens[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
        // The live-location tile preloads the native ad of its screen.
        assertNotNull(AdsVariable.adsPreloadUtilslocation);

        // With GPS off but network still on, every tile must open the system location settings
        // instead of its screen.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        for (int tile : tiles) {
            tap(hub, tile);
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(hub).getNextStartedActivity().getAction());
        }
        tap(hub, R.id.local_back);
        assertTrue(hub.isFinishing());
    }

    /**
     * Fills both fields, clears earlier toasts and clicks lookup, so a null return means this
     * click raised no toast.
     */
    private static String getAddress(Activity screen, String latitude, String longitude) {
        ((TextView) screen.findViewById(R.id.latitude)).setText(latitude);
        ((TextView) screen.findViewById(R.id.longitude)).setText(longitude);
        ShadowToast.reset();
        screen.findViewById(R.id.getaddress).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void typedCoordinatesGiveTheGeocodersAddress() {
        // Built from the hub's intent, so the screen gets exactly what the tile sent.
        Activity screen = Robolectric.buildActivity(Find_Address_Activity.class, openFromHub(R.id.findaddress)).setup().get();
        assertNull(getAddress(screen, "18.5204", "73.8567"));
        assertEquals("FC Road, Shivajinagar\nPune, Maharashtra 411005, India", text(screen, R.id.address));
        // An answer without address lines is told by its place names.
        assertNull(getAddress(screen, "28.6139", "77.2090"));
        assertEquals("New Delhi, Delhi, India", text(screen, R.id.address));
        tap(screen, R.id.local_back);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void addressLookupChecksItsFieldsAndClearEmptiesThem() {
        Activity screen = Robolectric.buildActivity(Find_Address_Activity.class).setup().get();
        getAddress(screen, "18.5204", "73.8567");
        String shown = text(screen, R.id.address);
        // An empty longitude still yields the enter-latitude toast, and the address already shown
        // stays as it was.
        assertEquals(app.getString(R.string.toast_enterlatitude), getAddress(screen, "18.5204", ""));
        assertEquals(shown, text(screen, R.id.address));
        assertEquals(app.getString(R.string.toast_vaidenterlatitude), getAddress(screen, "north", "73.8567"));
        // Latitude 95 lies outside the -90 to 90 range, so it is refused like the non-numeric
        // "north".
        assertEquals(app.getString(R.string.toast_vaidenterlatitude), getAddress(screen, "95", "73.8567"));
        assertEquals(shown, text(screen, R.id.address));
        // Coordinates in the sea: no address, and the earlier one goes.
        assertEquals(app.getString(R.string.toast_vaidenterlatitude), getAddress(screen, "0", "0"));
        assertEquals("", text(screen, R.id.address));

        // Clear empties both coordinate fields.
        screen.findViewById(R.id.clear).performClick();
        assertEquals("", text(screen, R.id.latitude));
        assertEquals("", text(screen, R.id.longitude));
        // The lambda installs the unit the helper passes into the screen's full-screen ad slot and
        // sets its flag to 0, for the helper's back-press check.
        TestSupport.assertBackWaitsForTheAd(screen, unit -> {
            AdsVariable.fullscreen_findadress_normal = unit;
            AdsVariable.findadress_AdFlag = 0;
        });
    }

    @Test
    public void liveLocationShowsEachFixWithItsAddressAfterTheProgressOverlay() {
        Activity screen = Robolectric.buildActivity(LiveLocation_For_W_Activity.class, openFromHub(R.id.livelocation)).setup().get();
        // No ad fills the native slot, so it is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.mainNative).getVisibility());
        // Before any fix arrives, the progress overlay is up and the address field holds the
        // waiting text.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.progress).getVisibility());
        assertEquals(app.getString(R.string.location_waiting), text(screen, R.id.address));

        shadowOf(locationManager).simulateLocation(fix(18.5204, 73.8567));
        // Runs the main-looper work queued by the simulated fix, so the views are updated before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, screen.findViewById(R.id.progress).getVisibility());
        assertEquals("18.5204", text(screen, R.id.latitude));
        assertEquals("73.8567", text(screen, R.id.longitude));
        assertEquals("FC Road, Shivajinagar\nPune, Maharashtra 411005, India", text(screen, R.id.address));

        // These coordinates are not in KNOWN: latitude and longitude still update, but the address
        // shows the no-address text.
        shadowOf(locationManager).simulateLocation(fix(19.076, 72.8777));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("19.076", text(screen, R.id.latitude));
        assertEquals("72.8777", text(screen, R.id.longitude));
        assertEquals(app.getString(R.string.location_no_address), text(screen, R.id.address));

        tap(screen, R.id.local_back);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutLocationPermissionOrSensorsTheScreensSaySo() {
        // Denied before the screen is built, so building it makes the screen request the
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity screen = Robolectric.buildActivity(LiveLocation_For_W_Activity.class).setup().get();
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        // Answers the request by hand, marking each asked permission as denied.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.location_permission_needed), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.progress).getVisibility());

        // No sensors were added to the shadow sensor manager in this test, so the compass reports
        // that it has none.
        Activity compass = Robolectric.buildActivity(Compass_Activity.class).setup().get();
        assertEquals(app.getString(R.string.compass_no_sensor), text(compass, R.id.text));
    }

    @Test
    public void compassTurnsToEachHeadingAndShowsThePosition() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Both sensor types must be present before the compass screen is built.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
        // The compass fills its coordinates from this last known GPS fix as soon as it is set up,
        // with no simulated update.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(28.6139, 77.209));

        Compass_Activity screen = Robolectric.buildActivity(Compass_Activity.class, openFromHub(R.id.compassmap)).setup().get();
        assertEquals("28.6139", text(screen, R.id.latitude));
        assertEquals("77.209", text(screen, R.id.longitude));
        // The banner slot is gone in this test, as no ad fills it.
        assertEquals(View.GONE, screen.findViewById(R.id.mainbanner).getVisibility());

        // The device lies flat; the field's horizontal part points to north, seen from the device.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0f, 0f, 9.81f}).build());
        float[] headings = {90f, 225f};
        String[] texts = {"90° E", "225° SW"};
        for (int i = 0; i < headings.length; i++) {
            double h = Math.toRadians(headings[i]);
            // Builds a field whose horizontal part lies at the given heading from north, with -40
            // vertical. For 90° this gives {-22, 0, -40}, shown as "90° E". For 225° it gives
            // about {15.56, -15.56, -40}, shown as "225° SW".
            float[] field = {(float) (-22 * Math.sin(h)), (float) (22 * Math.cos(h)), -40f};
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(magnetometer).setValues(field).build());
            assertEquals(texts[i], text(screen, R.id.text));
        }

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void weatherPageLoadsForTheFirstFix() {
        Activity screen = Robolectric.buildActivity(Live_Weather_Activity.class, openFromHub(R.id.liveweather)).setup().get();
        WebView page = screen.findViewById(R.id.webView1);
        // Until a fix comes, the screen toasts the waiting text and its WebView has loaded no URL.
        assertEquals(app.getString(R.string.location_waiting), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getLastLoadedUrl());

        shadowOf(locationManager).simulateLocation(fix(18.5204, 73.8567));
        shadowOf(Looper.getMainLooper()).idle();
        // The expected URL is the weather_page_url format filled with the fix's latitude and
        // longitude as text.
        String url = app.getString(R.string.weather_page_url, "18.5204", "73.8567");
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // Later fixes leave the page as it is.
        shadowOf(locationManager).simulateLocation(fix(19.076, 72.8777));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
    }
}
