package com.soltario.magiccallerScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.soltario.magiccallerScreen.Location.DatabaseHandler;
import com.soltario.magiccallerScreen.Location.Location_Utils;
import com.soltario.magiccallerScreen.activity.ISD_Codes_Activity;
import com.soltario.magiccallerScreen.activity.Number_Live_Location_Activity;
import com.soltario.magiccallerScreen.activity.Number_LocatorMain_Activity;
import com.soltario.magiccallerScreen.activity.Number_Locator_Activity;
import com.soltario.magiccallerScreen.activity.STD_Codes_Activity;
import com.soltario.magiccallerScreen.adapter.DialCodeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Number locator: hub, number lookup with its actions and block list, STD and ISD codes, live location. */
@RunWith(RobolectricTestRunner.class)
public class NumberLocatorTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    private static void tap(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The hub built as the feature menu opens it, one tile tapped: the intent it started. */
    private static Intent openFromHub(int tile) {
        Activity hub = Robolectric.buildActivity(Number_Locator_Activity.class).setup().get();
        tap(hub, tile);
        return shadowOf(hub).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Address place(double latitude, double longitude, String city, String state) {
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
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(fix);
    }

    private void setOffline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Types the number and presses the keyboard's search key; waits for the lookup to end. */
    private static void search(Activity locator, String number) throws InterruptedException {
        EditText field = locator.findViewById(R.id.numberedittext);
        field.setText(number);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        for (int i = 0; i < 200 && locator.findViewById(R.id.progress).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static GoogleMap map(Activity locator) {
        SupportMapFragment fragment = (SupportMapFragment) ((FragmentActivity) locator).getSupportFragmentManager().findFragmentById(R.id.map);
        GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(googleMap -> map[0] = googleMap);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    private Activity openLocator() {
        Intent started = openFromHub(R.id.numberlocator);
        assertEquals(Number_LocatorMain_Activity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(Number_LocatorMain_Activity.class, started).setup().get();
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
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void hubTilesOpenTheirScreensBehindTheGuardAndTheNetworkTilesNeedANetwork() {
        Activity hub = Robolectric.buildActivity(Number_Locator_Activity.class).setup().get();
        tap(hub, R.id.numberlocator);
        assertEquals(Number_LocatorMain_Activity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        // Within two seconds of the accepted tap, the next tile does nothing.
        hub.findViewById(R.id.stdcodes).performClick();
        assertNull(shadowOf(hub).getNextStartedActivity());
        tap(hub, R.id.location);
        assertEquals(Number_Live_Location_Activity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        tap(hub, R.id.stdcodes);
        assertEquals(STD_Codes_Activity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        tap(hub, R.id.isdcode);
        assertEquals(ISD_Codes_Activity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        setOffline();
        tap(hub, R.id.numberlocator);
        assertEquals(app.getString(R.string.toast_checkconnection), ShadowToast.getTextOfLatestToast());
        tap(hub, R.id.location);
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(hub).getNextStartedActivity());
        tap(hub, R.id.stdcodes);
        assertEquals(STD_Codes_Activity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        tap(hub, R.id.local_back);
        assertTrue(hub.isFinishing());
    }

    @Test
    public void lookupShowsOperatorAndCircleAndPutsTheMarkerOnTheCircle() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        setFix(28.61, 77.21);
        Activity locator = openLocator();
        GoogleMap map = map(locator);
        assertEquals(new LatLng(28.61, 77.21), map.getCameraPosition().target);
        Geocoder geocoder = Location_Utils.getGeocoder(app);

        // data5.txt first (98200), the fallback to data4.txt (9876), and the last rows of both files.
        String[][] cases = {
                {"9820012345", "Vodafone Idea", "Mumbai", "19.07", "72.87"},
                {"9876543210", "Airtel", "Punjab", "31.14", "75.34"},
                {"9869912345", "MTNL", "Mumbai", "19.08", "72.88"},
                {"9999012345", "Vodafone Idea", "Delhi", "28.70", "77.10"},
        };
        for (String[] c : cases) {
            LatLng circle = new LatLng(Double.parseDouble(c[3]), Double.parseDouble(c[4]));
            shadowOf(geocoder).setFromLocation(Collections.singletonList(place(circle.latitude, circle.longitude, c[2], c[2])));
            search(locator, c[0]);
            assertEquals(c[0], c[1], text(locator, R.id.network));
            assertEquals(c[2], text(locator, R.id.location));
            assertEquals(c[0], text(locator, R.id.number));
            assertEquals(View.VISIBLE, locator.findViewById(R.id.bottomlay).getVisibility());
            assertEquals(circle, map.getCameraPosition().target);
            assertEquals(10f, map.getCameraPosition().zoom, 0f);
            String panel = ((TextView) ((FragmentActivity) locator).getSupportFragmentManager().findFragmentById(R.id.map).getView()).getText().toString();
            assertTrue(panel, panel.contains("Markers: 1\n" + circle.latitude + ", " + circle.longitude));
        }
    }

    @Test
    public void lookupRejectsUnknownAndShortNumbersActionsNeedANumberAndGpsOffAsksForIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Activity locator = openLocator();
        AlertDialog gps = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(gps);
        gps.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(locator).getNextStartedActivity().getAction());

        for (int id : new int[]{R.id.call, R.id.message, R.id.addcontact, R.id.whatsapp}) {
            tap(locator, id);
            assertEquals(app.getString(R.string.toast_entervalidnum), ShadowToast.getTextOfLatestToast());
        }
        tap(locator, R.id.block);
        assertEquals(app.getString(R.string.toast_entervalidnumser), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(locator).getNextStartedActivity());

        for (String number : new String[]{"7000000000", "982001234", "98200123456"}) {
            ShadowToast.reset();
            search(locator, number);
            assertEquals(number, app.getString(R.string.toast_datanot), ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, locator.findViewById(R.id.location).getVisibility());
        }

        setOffline();
        locator = openLocator();
        assertEquals(app.getString(R.string.toast_checkconnection), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        search(locator, "9820012345");
        assertEquals(app.getString(R.string.toast_checkconnection), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(locator, R.id.network));
    }

    @Test
    public void actionsCallMessageAddContactWhatsAppAndBlockTheLookedUpNumber() throws Exception {
        Activity locator = openLocator();
        search(locator, "9447012345");
        assertEquals("BSNL", text(locator, R.id.network));

        tap(locator, R.id.call);
        assertEquals(1, shadowOf(locator).getLastRequestedPermission().requestCode);
        assertNull(shadowOf(locator).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(locator, R.id.call);
        Intent call = shadowOf(locator).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9447012345", call.getDataString());

        tap(locator, R.id.message);
        Intent sms = shadowOf(locator).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("sms:9447012345", sms.getDataString());

        tap(locator, R.id.addcontact);
        Intent contact = shadowOf(locator).getNextStartedActivity();
        assertEquals(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, contact.getAction());
        assertEquals("tel:9447012345", contact.getDataString());
        assertTrue(contact.getBooleanExtra(ContactsContract.Intents.EXTRA_FORCE_CREATE, false));

        tap(locator, R.id.whatsapp);
        Intent whatsapp = shadowOf(locator).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, whatsapp.getAction());
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals("smsto:9447012345?body=", whatsapp.getDataString());
        // Without WhatsApp installed, its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(locator, R.id.whatsapp);
        assertEquals("it may be you dont have whats app", ShadowToast.getTextOfLatestToast());

        tap(locator, R.id.block);
        assertEquals(app.getString(R.string.toast_numblock), ShadowToast.getTextOfLatestToast());
        tap(locator, R.id.block);
        assertEquals(app.getString(R.string.toast_numalready), ShadowToast.getTextOfLatestToast());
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
        assertEquals(195, list.getAdapter().getItemCount());
        assertEquals(View.GONE, std.findViewById(R.id.centerlay).getVisibility());

        search.setQuery("pur", true);
        assertTrue(shown(list).contains("Jaipur 0141"));
        assertTrue(shown(list).contains("Nagpur 0712"));
        for (String row : shown(list)) {
            assertTrue(row, row.toLowerCase(Locale.ROOT).contains("pur"));
        }
        search.setQuery("mumbai", true);
        assertEquals(List.of("Mumbai 022", "Navi Mumbai 022"), shown(list));
        clickRow(list, 1);
        assertEquals("Navi Mumbai", text(std, R.id.city));
        assertEquals("022", text(std, R.id.std));
        search.setQuery("Chennai", true);
        assertEquals("Chennai", text(std, R.id.city));
        assertEquals("044", text(std, R.id.std));
        search.setQuery("Atlantis", true);
        assertEquals(app.getString(R.string.locator_no_match), ShadowToast.getTextOfLatestToast());

        std.findViewById(R.id.fstd).performClick();
        assertEquals(195, list.getAdapter().getItemCount());
        search.setQuery("22", true);
        assertEquals(List.of("Mumbai 022", "Navi Mumbai 022", "Thane 022"), shown(list));
        search.setQuery("022", false);
        assertEquals(3, list.getAdapter().getItemCount());
        search.setQuery("0141", true);
        assertEquals("Jaipur", text(std, R.id.city));
        assertEquals("0141", text(std, R.id.std));
        search.setQuery("Mumbai", true);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void isdCodesListSearchesByCountryAndByCodeAndShowsTheTappedCountry() {
        Intent started = openFromHub(R.id.isdcode);
        Activity isd = Robolectric.buildActivity(ISD_Codes_Activity.class, started).setup().get();
        RecyclerView list = isd.findViewById(R.id.countrynamerclv);
        SearchView search = isd.findViewById(R.id.search_view);
        assertEquals(210, list.getAdapter().getItemCount());

        search.setQuery("united", true);
        assertEquals(List.of("United Arab Emirates +971", "United Kingdom +44", "United States +1"), shown(list));
        clickRow(list, 1);
        assertEquals("United Kingdom", text(isd, R.id.country));
        assertEquals("+44", text(isd, R.id.isd));
        search.setQuery("india", true);
        assertEquals("India", text(isd, R.id.country));
        assertEquals("+91", text(isd, R.id.isd));

        isd.findViewById(R.id.findtxt).performClick();
        search.setQuery("+1", true);
        assertTrue(shown(list).containsAll(List.of("Canada +1", "United States +1", "Jamaica +1-876")));
        assertFalse(shown(list).contains("India +91"));
        search.setQuery("1268", true);
        assertEquals("Antigua and Barbuda", text(isd, R.id.country));
        assertEquals("+1-268", text(isd, R.id.isd));
        search.setQuery("+999", true);
        assertEquals(app.getString(R.string.locator_no_match), ShadowToast.getTextOfLatestToast());
        isd.findViewById(R.id.fcountry).performClick();
        assertEquals(210, list.getAdapter().getItemCount());
    }

    @Test
    public void liveLocationShowsTheFixAndItsAddressAndFollowsUpdates() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        setFix(18.52, 73.85);
        Intent started = openFromHub(R.id.location);
        ActivityController<Number_Live_Location_Activity> controller = Robolectric.buildActivity(Number_Live_Location_Activity.class, started).create();
        java.lang.reflect.Field field = Number_Live_Location_Activity.class.getDeclaredField("geocoder");
        field.setAccessible(true);
        Geocoder geocoder = (Geocoder) field.get(controller.get());
        shadowOf(geocoder).setFromLocation(Collections.singletonList(place(18.52, 73.85, "Pune", "Maharashtra")));
        Activity live = controller.start().postCreate(null).resume().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("18.52", text(live, R.id.latitude));
        assertEquals("73.85", text(live, R.id.longitude));
        assertEquals("Pune", text(live, R.id.city));
        assertEquals("Maharashtra", text(live, R.id.state));
        assertEquals("India", text(live, R.id.country));

        shadowOf(geocoder).setFromLocation(Collections.singletonList(place(12.97, 77.59, "Bengaluru", "Karnataka")));
        setFix(12.97, 77.59);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12.97", text(live, R.id.latitude));
        assertEquals("77.59", text(live, R.id.longitude));
        assertEquals("Bengaluru", text(live, R.id.city));
        assertEquals("Karnataka", text(live, R.id.state));
    }

    @Test
    public void liveLocationAsksForThePermissionWarnsOfflineAndAsksToTurnGpsOn() {
        Intent started = openFromHub(R.id.location);
        Activity live = Robolectric.buildActivity(Number_Live_Location_Activity.class, started).setup().get();
        assertEquals(101, shadowOf(live).getLastRequestedPermission().requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        live = Robolectric.buildActivity(Number_Live_Location_Activity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(live).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());

        setOffline();
        setFix(18.52, 73.85);
        live = Robolectric.buildActivity(Number_Live_Location_Activity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.toast_checkconnection), ShadowToast.getTextOfLatestToast());
        assertFalse(text(live, R.id.latitude).contains("18.52"));
    }
}
