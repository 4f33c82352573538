/*
 * Robolectric tests that drive the number locator feature from its hub screen. They check that the
 * hub's tiles open their screens and that the network tiles refuse to open offline. They check
 * that a number lookup fills in the operator and circle and moves the map marker, that the call,
 * message, contact, WhatsApp and block actions work, that the STD and ISD lists filter, and that
 * live location follows fixes. Before each test the known-places map is refilled and both location
 * providers are turned on. Tests grant permissions, set a fix or go offline before building an
 * activity, because the screens read that state when they start.
 */
package com.soltario.magiccallerScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.soltario.magiccallerScreen.TestSupport.tap;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.soltario.magiccallerScreen.Location.DatabaseHandler;
import com.soltario.magiccallerScreen.activity.ISD_Codes_Activity;
import com.soltario.magiccallerScreen.activity.Number_Live_Location_Activity;
import com.soltario.magiccallerScreen.activity.Number_LocatorMain_Activity;
import com.soltario.magiccallerScreen.activity.Number_Locator_Activity;
import com.soltario.magiccallerScreen.activity.STD_Codes_Activity;
import com.soltario.magiccallerScreen.adapter.DialCodeAdapter;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Number locator: hub, number lookup with its actions and block list, STD and ISD codes, live location. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestSupport.Places.class)
public class NumberLocatorTest {
    /**
     * The application context whose shadowed system services (location, connectivity) every test
     * changes; Robolectric gives each test a new one.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    @Before
    public void knownPlacesAndLocationOn() {
        // Cleared first so a place added by another test cannot answer a lookup here.
        TestSupport.Places.KNOWN.clear();
        for (Address place : new Address[]{place(13.08, 80.27, "Chennai", "Tamil Nadu"), place(19.07, 72.87, "Mumbai", "Maharashtra"),
                place(31.14, 75.34, "Punjab", "Punjab"), place(28.70, 77.10, "Delhi", "Delhi"),
                place(18.52, 73.85, "Pune", "Maharashtra"), place(12.97, 77.59, "Bengaluru", "Karnataka")}) {
            TestSupport.Places.KNOWN.put(place.getLocality(), place);
            // Each place is stored under two keys, its city name and its "lat,lng" text, so the
            // same Address is found either way; Chennai is stored under "Chennai" and
            // "13.08,80.27".
            TestSupport.Places.KNOWN.put(place.getLatitude() + "," + place.getLongitude(), place);
        }
        // Both providers start on so no screen raises the GPS-off dialog unless a test turns GPS
        // off itself.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /**
     * Runs the tasks posted to the paused main looper; without it, UI updates posted by the
     * screens would not happen before the asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void grant(String permission) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
    }

    /**
     * Compares only the most recent toast, so a test calls ShadowToast.reset when it needs to know
     * the toast came from its latest step.
     */
    private void assertToast(int text) {
        assertEquals(app.getString(text), ShadowToast.getTextOfLatestToast());
    }

    /** The hub built as the feature menu opens it, one tile tapped: the intent it started. */
    private static Intent openFromHub(int tile) {
        // setup runs create, start, resume and visible, so the tile listeners exist before the
        // tap.
        Activity hub = Robolectric.buildActivity(Number_Locator_Activity.class).setup().get();
        tap(hub, tile);
        // The tile is meant to start exactly one activity; its intent is returned so screens can
        // be built with the same intent the hub sends.
        return shadowOf(hub).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Address place(double latitude, double longitude, String city, String state) {
        // Every place has India as its country, which the live location test reads back from the
        // country field.
        Address address = new Address(Locale.getDefault());
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setLocality(city);
        address.setAdminArea(state);
        address.setCountryName("India");
        return address;
    }

    private void setFix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Stamps the fix with the current wall-clock and elapsed-realtime time, so it reads as a
        // new, complete fix.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(fix);
    }

    private void setOffline() {
        // A null active network is how ConnectivityManager reports no connection, so the screens'
        // network checks see offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Types the number and presses the keyboard's search key; waits for the lookup to end. */
    private static void search(Activity locator, String number) throws InterruptedException {
        EditText field = locator.findViewById(R.id.numberedittext);
        field.setText(number);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Polls while the progress view is visible, at most 200 times with a 20 ms sleep, about 4
        // seconds. The sleep lets the lookup run off the main thread, and idle delivers whatever
        // it posts back.
        for (int i = 0; i < 200 && locator.findViewById(R.id.progress).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            idle();
        }
        // One more idle runs anything posted after the progress view was hidden.
        idle();
    }

    /** What the map stand-in's panel shows: its camera and markers. */
    private static String map(Activity locator) {
        // The map fragment's root view is read as a TextView whose text lists the camera position,
        // zoom and markers, one marker per line.
        return ((TextView) ((FragmentActivity) locator).getSupportFragmentManager().findFragmentById(R.id.map).getView()).getText().toString();
    }

    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Joins action and data, so a call reads "android.intent.action.CALL tel:9447012345"; if
        // nothing was started this throws, which also fails the test.
        return intent.getAction() + " " + intent.getDataString();
    }

    private static String next(Activity activity) {
        // Consumes the started intent, so the next check sees only what later taps start.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static Activity openLocator() {
        return Robolectric.buildActivity(Number_LocatorMain_Activity.class, openFromHub(R.id.numberlocator)).setup().get();
    }

    private static List<String> shown(RecyclerView list) {
        DialCodeAdapter adapter = (DialCodeAdapter) list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            rows.add(adapter.getItem(i).name + " " + adapter.getItem(i).code);
        }
        return rows;
    }

    private static void clickRow(RecyclerView list, int position) {
        // Measures and lays out the list at an exact 1920 by 1920 size so it creates view holders;
        // without layout, findViewHolderForAdapterPosition returns null.
        int size = View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 1920, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void hubTilesOpenTheirScreensBehindTheGuardAndTheNetworkTilesNeedANetwork() {
        Activity hub = Robolectric.buildActivity(Number_Locator_Activity.class).setup().get();
        tap(hub, R.id.numberlocator);
        // The first accepted tap opens the lookup screen.
        assertEquals(Number_LocatorMain_Activity.class.getName(), next(hub));
        // Within two seconds of the accepted tap, the next tile does nothing.
        hub.findViewById(R.id.stdcodes).performClick();
        assertNull(shadowOf(hub).getNextStartedActivity());
        // tap, unlike performClick, reaches the location screen here, so it gets past the
        // two-second guard.
        tap(hub, R.id.location);
        assertEquals(Number_Live_Location_Activity.class.getName(), next(hub));
        tap(hub, R.id.stdcodes);
        assertEquals(STD_Codes_Activity.class.getName(), next(hub));
        tap(hub, R.id.isdcode);
        assertEquals(ISD_Codes_Activity.class.getName(), next(hub));

        // With no network the lookup and location tiles toast instead of starting anything; the
        // STD tile still opens.
        setOffline();
        tap(hub, R.id.numberlocator);
        assertToast(R.string.toast_checkconnection);
        tap(hub, R.id.location);
        // Two toasts, one from each offline network tile, since toasts were not reset in this
        // test.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(hub).getNextStartedActivity());
        tap(hub, R.id.stdcodes);
        assertEquals(STD_Codes_Activity.class.getName(), next(hub));
        // The back control finishes the hub itself rather than starting a screen.
        tap(hub, R.id.local_back);
        assertTrue(hub.isFinishing());
    }

    @Test
    public void lookupShowsOperatorAndCircleAndPutsTheMarkerOnTheCircle() throws Exception {
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        // The fix is set before the screen opens, so the first camera and marker sit on it at
        // 28.61, 77.21.
        setFix(28.61, 77.21);
        ActivityController<Number_LocatorMain_Activity> opened = Robolectric.buildActivity(Number_LocatorMain_Activity.class, openFromHub(R.id.numberlocator)).setup();
        Activity locator = opened.get();
        assertEquals("Camera: 28.61, 77.21 zoom 10.0\nMarkers: 1\n28.61, 77.21", map(locator));
        // data5.txt's first and last rows, then data4.txt (9876) and its last row.
        String[][] cases = {
                {"9444012345", "BSNL", "Chennai"},
                {"9869912345", "MTNL", "Mumbai"},
                {"9876543210", "Airtel", "Punjab"},
                {"9999012345", "Vodafone Idea", "Delhi"},
        };
        for (String[] c : cases) {
            // Each search replaces the last one's result on the same screen, so every row also
            // proves the fields and marker are overwritten.
            search(locator, c[0]);
            assertEquals(c[0], c[1], text(locator, R.id.network));
            assertEquals(c[2], text(locator, R.id.location));
            assertEquals(c[0], text(locator, R.id.number));
            assertEquals(View.VISIBLE, locator.findViewById(R.id.bottomlay).getVisibility());
            // The expected marker comes from the known place for the circle; for Chennai that is
            // "13.08, 80.27", not the device fix.
            Address circle = TestSupport.Places.KNOWN.get(c[2]);
            String at = circle.getLatitude() + ", " + circle.getLongitude();
            assertEquals("Camera: " + at + " zoom 10.0\nMarkers: 1\n" + at, map(locator));
        }
        // The lambda receives an ad unit and stores it in the lookup screen's full-screen ad field
        // with its flag set to 0.
        TestSupport.assertBackWaitsForTheAd(locator, unit -> {
            AdsVariable.fullscreen_locatormain_normal = unit;
            AdsVariable.locatormain_AdFlag = 0;
        });
        // Leaving the screen ends its location updates.
        assertEquals(1, shadowOf(locationManager).getLocationUpdateListeners().size());
        opened.pause().stop().destroy();
        assertEquals(0, shadowOf(locationManager).getLocationUpdateListeners().size());
    }

    @Test
    public void lookupRejectsUnknownAndShortNumbersActionsNeedANumberAndGpsOffAsksForIt() throws Exception {
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        // GPS is turned off before opening, so the screen raises its dialog as it starts.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Intent started = openFromHub(R.id.numberlocator);
        Activity locator = Robolectric.buildActivity(Number_LocatorMain_Activity.class, started).setup().get();
        // GPS is off: Location_Utils.statusCheck asks, and Yes opens the location settings.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(locator).getNextStartedActivity().getAction());

        // With no number looked up, each of these four actions shows the same invalid-number
        // toast.
        for (int id : new int[]{R.id.call, R.id.message, R.id.addcontact, R.id.whatsapp}) {
            tap(locator, id);
            assertToast(R.string.toast_entervalidnum);
        }
        // Block uses its own toast and starts no activity.
        tap(locator, R.id.block);
        assertToast(R.string.toast_entervalidnumser);
        assertNull(shadowOf(locator).getNextStartedActivity());

        // An unknown series, a nine-digit number and an eleven-digit number; each is rejected with
        // the no-data toast, and the location field stays hidden.
        for (String number : new String[]{"7000000000", "982001234", "98200123456"}) {
            // Resetting makes sure the toast checked comes from this search, not the one before.
            ShadowToast.reset();
            search(locator, number);
            assertEquals(number, app.getString(R.string.toast_datanot), ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, locator.findViewById(R.id.location).getVisibility());
        }

        // The network drops while the screen is open.
        setOffline();
        // Rebuilt from the same hub intent, but now offline: the screen warns as it starts, and
        // again on search.
        locator = Robolectric.buildActivity(Number_LocatorMain_Activity.class, started).setup().get();
        assertToast(R.string.toast_checkconnection);
        ShadowToast.reset();
        search(locator, "9820012345");
        assertToast(R.string.toast_checkconnection);
        // No lookup ran offline, so the operator field stays empty.
        assertEquals("", text(locator, R.id.network));
    }

    @Test
    public void actionsCallMessageAddContactWhatsAppAndBlockTheLookedUpNumber() throws Exception {
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity locator = openLocator();
        search(locator, "9447012345");
        assertEquals("BSNL", text(locator, R.id.network));

        tap(locator, R.id.call);
        // Without CALL_PHONE the first tap asks for it with request code 1, and whatever it starts
        // is not a call.
        assertEquals(1, shadowOf(locator).getLastRequestedPermission().requestCode);
        assertFalse(Intent.ACTION_CALL.equals(shadowOf(locator).getNextStartedActivity().getAction()));
        grant(Manifest.permission.CALL_PHONE);
        tap(locator, R.id.call);
        assertEquals(Intent.ACTION_CALL + " tel:9447012345", started(locator));

        tap(locator, R.id.message);
        assertEquals(Intent.ACTION_VIEW + " sms:9447012345", started(locator));

        tap(locator, R.id.addcontact);
        // peek leaves the intent queued, so started below can still consume it after the extra is
        // checked.
        Intent contact = shadowOf(locator).peekNextStartedActivity();
        assertTrue(contact.getBooleanExtra(ContactsContract.Intents.EXTRA_FORCE_CREATE, false));
        assertEquals(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT + " tel:9447012345", started(locator));

        tap(locator, R.id.whatsapp);
        assertEquals("com.whatsapp", shadowOf(locator).peekNextStartedActivity().getPackage());
        assertEquals(Intent.ACTION_SENDTO + " smsto:9447012345?body=", started(locator));
        // Without WhatsApp installed, its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(locator, R.id.whatsapp);
        assertEquals("it may be you dont have whats app", ShadowToast.getTextOfLatestToast());

        tap(locator, R.id.block);
        assertToast(R.string.toast_numblock);
        // Blocking the same number again is refused with the already-blocked toast.
        tap(locator, R.id.block);
        assertToast(R.string.toast_numalready);
        // Reads the database file directly; exactly one row proves the second block added nothing.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath(DatabaseHandler.DATABASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor rows = db.rawQuery("SELECT number FROM blocked_numbers", null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals("9447012345", rows.getString(0));
        }
    }

    @Test
    public void stdCodesListSearchesByCityAndByCodeAndShowsTheTappedCity() {
        Intent started = openFromHub(R.id.stdcodes);
        Activity std = Robolectric.buildActivity(STD_Codes_Activity.class, started).setup().get();
        RecyclerView list = std.findViewById(R.id.citynamerclv);
        SearchView search = std.findViewById(R.id.search_view);
        // The full STD list shows before any search, with the city detail panel hidden until one
        // is chosen.
        assertEquals(195, list.getAdapter().getItemCount());
        assertEquals(View.GONE, std.findViewById(R.id.centerlay).getVisibility());

        // Passing true submits the query, as the keyboard's search key would, so filtering and
        // exact-match handling both run.
        search.setQuery("pur", true);
        assertTrue(shown(list).containsAll(List.of("Jaipur 0141", "Nagpur 0712")));
        // Every row left must contain "pur" in its name, ignoring case.
        for (String row : shown(list)) {
            assertTrue(row, row.toLowerCase(Locale.ROOT).contains("pur"));
        }
        search.setQuery("mumbai", true);
        assertEquals(List.of("Mumbai 022", "Navi Mumbai 022"), shown(list));
        // Row 1 of the two Mumbai rows is Navi Mumbai, and tapping it fills the detail panel.
        clickRow(list, 1);
        assertEquals("Navi Mumbai", text(std, R.id.city));
        assertEquals("022", text(std, R.id.std));
        // A query that names one city exactly shows its details directly, without a tap.
        search.setQuery("Chennai", true);
        assertEquals("Chennai", text(std, R.id.city));
        assertEquals("044", text(std, R.id.std));
        search.setQuery("Atlantis", true);
        assertToast(R.string.locator_no_match);

        // The code toggle resets the list to all 195 rows and switches matching from city names to
        // codes.
        std.findViewById(R.id.fstd).performClick();
        assertEquals(195, list.getAdapter().getItemCount());
        // "22" matches code 022, which three cities share.
        search.setQuery("22", true);
        assertEquals(List.of("Mumbai 022", "Navi Mumbai 022", "Thane 022"), shown(list));
        search.setQuery("0141", true);
        assertEquals("Jaipur", text(std, R.id.city));
        assertEquals("0141", text(std, R.id.std));
        // In code mode a city name matches nothing and empties the list.
        search.setQuery("Mumbai", true);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void isdCodesListSearchesByCountryAndByCodeAndShowsTheTappedCountry() {
        Intent started = openFromHub(R.id.isdcode);
        Activity isd = Robolectric.buildActivity(ISD_Codes_Activity.class, started).setup().get();
        RecyclerView list = isd.findViewById(R.id.countrynamerclv);
        SearchView search = isd.findViewById(R.id.search_view);
        // All 210 countries show before any search.
        assertEquals(210, list.getAdapter().getItemCount());

        search.setQuery("united", true);
        assertEquals(List.of("United Arab Emirates +971", "United Kingdom +44", "United States +1"), shown(list));
        // Row 1 of the three "united" rows is United Kingdom.
        clickRow(list, 1);
        assertEquals("United Kingdom", text(isd, R.id.country));
        assertEquals("+44", text(isd, R.id.isd));
        search.setQuery("india", true);
        assertEquals("India", text(isd, R.id.country));
        assertEquals("+91", text(isd, R.id.isd));

        // This control switches matching from country names to dial codes.
        isd.findViewById(R.id.findtxt).performClick();
        search.setQuery("+1", true);
        // "+1" matches every code that starts with it, including Jamaica's "+1-876", but not
        // India's "+91".
        assertTrue(shown(list).containsAll(List.of("Canada +1", "United States +1", "Jamaica +1-876")));
        assertFalse(shown(list).contains("India +91"));
        // "1268" finds "+1-268", so the plus sign and dash are ignored when matching.
        search.setQuery("1268", true);
        assertEquals("Antigua and Barbuda", text(isd, R.id.country));
        assertEquals("+1-268", text(isd, R.id.isd));
        search.setQuery("+999", true);
        assertToast(R.string.locator_no_match);
        // The country toggle brings back the full list of 210.
        isd.findViewById(R.id.fcountry).performClick();
        assertEquals(210, list.getAdapter().getItemCount());
    }

    @Test
    public void liveLocationShowsTheFixAndItsAddressAndFollowsUpdates() throws Exception {
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        setFix(18.52, 73.85);
        Intent started = openFromHub(R.id.location);
        ActivityController<Number_Live_Location_Activity> opened = Robolectric.buildActivity(Number_Live_Location_Activity.class, started).setup();
        Activity live = opened.get();
        // idle lets the first fix reach the screen along with the address found for it.
        idle();
        assertEquals("18.52", text(live, R.id.latitude));
        assertEquals("73.85", text(live, R.id.longitude));
        assertEquals("Pune", text(live, R.id.city));
        assertEquals("Maharashtra", text(live, R.id.state));
        assertEquals("India", text(live, R.id.country));

        // A new fix replaces every field, including the city and state found for it.
        setFix(12.97, 77.59);
        idle();
        assertEquals("12.97", text(live, R.id.latitude));
        assertEquals("77.59", text(live, R.id.longitude));
        assertEquals("Bengaluru", text(live, R.id.city));
        assertEquals("Karnataka", text(live, R.id.state));

        // Updates stop while the screen is away and start again, once, when it is back.
        opened.pause();
        // Pausing removes the update listener; resuming adds exactly one back.
        assertEquals(0, shadowOf(locationManager).getLocationUpdateListeners().size());
        opened.resume();
        idle();
        assertEquals(1, shadowOf(locationManager).getLocationUpdateListeners().size());
        TestSupport.assertBackWaitsForTheAd(live, unit -> {
            AdsVariable.fullscreen_livelocation_normal = unit;
            AdsVariable.livelocation_back_AdFlag = 0;
        });
        opened.pause().stop().destroy();
        assertEquals(0, shadowOf(locationManager).getLocationUpdateListeners().size());
    }

    @Test
    public void liveLocationAsksForThePermissionWarnsOfflineAndAsksToTurnGpsOn() {
        Intent started = openFromHub(R.id.location);
        ActivityController<Number_Live_Location_Activity> opened = Robolectric.buildActivity(Number_Live_Location_Activity.class, started).setup();
        Activity live = opened.get();
        // Opening without the location permission asks for it with request code 101.
        assertEquals(101, shadowOf(live).getLastRequestedPermission().requestCode);
        // Denied: the resume that follows the dialog does not ask again.
        Object asked = shadowOf(live).getLastRequestedPermission();
        opened.pause();
        // The denial arrives while the screen is paused, as it would behind a real permission
        // dialog, and the resume follows it.
        live.onRequestPermissionsResult(101, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        opened.resume();
        assertSame(asked, shadowOf(live).getLastRequestedPermission());

        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // A new screen, now with the permission but with GPS off, opens the location settings.
        opened = Robolectric.buildActivity(Number_Live_Location_Activity.class, started).setup();
        live = opened.get();
        idle();
        Intent settings = shadowOf(live).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // Declined: not asked again at once nor on the resume that follows; a later return asks.
        shadowOf(live).clearNextStartedActivities();
        opened.pause();
        // Settings comes back cancelled, as when the user returns without turning GPS on.
        shadowOf(live).receiveResult(settings, Activity.RESULT_CANCELED, null);
        opened.resume();
        idle();
        assertNull(shadowOf(live).getNextStartedActivity());
        // A later pause and resume asks again, so one decline suppresses only the resume that
        // follows it.
        opened.pause().resume();
        idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(live).getNextStartedActivity().getAction());

        // A fix exists, but offline the screen only warns and does not show the fix's latitude.
        setOffline();
        setFix(18.52, 73.85);
        live = Robolectric.buildActivity(Number_Live_Location_Activity.class, started).setup().get();
        idle();
        assertToast(R.string.toast_checkconnection);
        assertFalse(text(live, R.id.latitude).contains("18.52"));
    }
}
