/*
 * Robolectric tests that drive the theme features through real activities: Home's online grid
 * against a stub list server and DownloadManager, the local video grid, the bundled theme pager,
 * the preview's set-to-all and contact picker writing to MyDBHelper's call_theme table, and the
 * in-call service with the answer and reject helpers. Tests move between screens by building each
 * next activity from the intent the last one started, lay out lists so their rows exist, and drain
 * the main looper and the AsyncTask serial executor. setUp clears MyDBHelper's singleton;
 * CountingTelecom's static counters are reset only where they are counted.
 */
package com.soltario.magiccallerScreen;

import static org.junit.Assert.*;
import static com.soltario.magiccallerScreen.TestSupport.tap;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.app.role.RoleManager;
import android.content.*;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.*;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.MediaStore.Video.Media;
import android.provider.Settings;
import android.telecom.*;
import android.view.View;
import android.widget.*;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.soltario.magiccallerScreen.PhotoDialPad.CallerScreen_DialpadActivity;
import com.soltario.magiccallerScreen.activity.*;
import com.soltario.magiccallerScreen.activity.selectTheme.CallerScreen_SelectThemeActivity;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;
import com.soltario.magiccallerScreen.database.MyDBHelper;
import com.soltario.magiccallerScreen.service.CallerScreen_InCallService;
import com.soltario.magiccallerScreen.utils.AppSharedPref;
import com.soltario.magiccallerScreen.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;

/** Call themes: videos, preview, set for all calls or for contacts, the public calls. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CallThemesTest.CountingTelecom.class)
public class CallThemesTest {
    /**
     * The preview screen that every theme path ends on; tests check the "uri" extra of the intent
     * that opens it.
     */
    private static final Class<CallerScreen_SetCallScreenActivity> PREVIEW = CallerScreen_SetCallScreenActivity.class;
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Grants and denies permissions, and sees activities started from the application context, as
     * the in-call service does.
     */
    private final ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());

    /** Test data: the phone's contacts, one row a number. */
    public static class PhoneContacts extends ContentProvider {
        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String where, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
        /**
         * Ignores the uri, columns, filter and order and returns the same rows for any query, with
         * ids 0, 2, 4 and 6 since i steps by two; Ann has two numbers spelled differently, which
         * the picker must show as one row.
         */
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            String[] rows = {"Ann", "555 0101", "Ann", "555-0102", "Bob", "+1 777 0202", "Carl", "0303"};
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "display_name", "data1"});
            for (int i = 0; i < rows.length; i += 2) {
                cursor.addRow(new Object[]{i, rows[i], rows[i + 1]});
            }
            return cursor;
        }
    }

    /** Robolectric's TelecomManager, counting the answer and end requests. */
    @Implements(TelecomManager.class)
    public static class CountingTelecom extends ShadowTelecomManager {
        /**
         * Static, so counts carry across tests; the test that reads them zeroes them first.
         */
        static int accepted, ended;

        @Implementation
        protected void acceptRingingCall() {
            accepted++;
        }

        @Implementation
        public boolean endCall() {
            // Counts the request and reports success, the counter being positive after the
            // increment.
            return ++ended > 0;
        }
    }

    @Before
    public void setUp() {
        // MyDBHelper is a singleton; each test has a new data folder.
        ReflectionHelpers.setStaticField(MyDBHelper.class, "instance", null);
        // Lets the local video and contact queries run; the answer-calls permission is handled
        // inside its own test.
        shadowApp.grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_CONTACTS);
    }

    private static void idle() {
        // Runs what has been posted to the main thread so far.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for Home's list request (an AsyncTask). */
    private static void finishTasks() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The serial executor runs tasks one at a time in order, so this countdown only runs after
        // the task queued before it; the 20-second cap fails the test instead of hanging it.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(20, TimeUnit.SECONDS));
        // The task's result arrives through the main looper, so it is idled once more.
        idle();
    }

    private static RecyclerView list(Activity activity, int id, int rows) {
        RecyclerView list = activity.findViewById(id);
        assertEquals(rows, list.getAdapter().getItemCount());
        // Exact 1080 width and an unspecified height; the 20000-pixel layout is tall enough for
        // every row to be bound, so findViewHolderForAdapterPosition finds each one.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private void assertToast(int text) {
        assertEquals(app.getString(text), ShadowToast.getTextOfLatestToast());
    }

    /** The app's screen that the activity started last (system screens passed over). */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent;
        do {
            // Each call pops one intent, so the skipped ones are used up.
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(activity.getPackageName())));
        // With expected null it asserts that none of the app's screens is left started.
        assertEquals(expected == null ? null : new ComponentName(activity, expected), intent == null ? null : intent.getComponent());
        return intent;
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        // Built from that very intent, so its extras reach the new screen; setup takes it through
        // to resumed and visible.
        return Robolectric.buildActivity(screen, next(from, screen)).setup().get();
    }

    private static Uri uriOf(Intent intent) {
        return intent.getParcelableExtra("uri");
    }

    private Uri bundled(int rawId) {
        // The resource uri of a bundled video; the grid, pager and preview are expected to produce
        // exactly this form.
        return Uri.parse("android.resource://" + app.getPackageName() + "/" + rawId);
    }

    private static Activity home() {
        return Robolectric.buildActivity(CallerScreen_HomeActivity.class).setup().get();
    }

    private static Activity bundledThemes() {
        Activity home = home();
        // The theme button and the menu's theme item both open them.
        tap(home.findViewById(R.id.theme_btn));
        // The button's intent is only checked; the menu item's intent opens the screen that is
        // used.
        next(home, CallerScreen_SelectThemeActivity.class);
        shadowOf(home).clickMenuItem(R.id.menu_theme);
        return open(home, CallerScreen_SelectThemeActivity.class);
    }

    @Test
    public void onlineThemesListOnceTheServerIsUpAndOpenTheBundledOrSavedFileOrDownloadIt() throws Exception {
        // A first visit with the list server down: its toast, the overlay setting, the autostart screen.
        ComponentName autostart = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        // Makes the autostart screen resolvable so Home can open it on this first visit.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(autostart);
        Activity home = home();
        finishTasks();
        assertToast(R.string.toast_resultnull);
        // The autostart screen comes before the overlay settings request, whose result is fed back
        // below.
        assertEquals(autostart, shadowOf(home).getNextStartedActivity().getComponent());
        Intent overlay = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        assertEquals("package:" + app.getPackageName(), overlay.getDataString());
        assertTrue(AppSharedPref.getInstance(app).getAutoStartInfo());
        // The overlay is still not allowed when the result returns.
        shadowOf(home).receiveResult(overlay, Activity.RESULT_CANCELED, null);
        assertToast(R.string.toast_download3);

        // Next time, with the server up, the list shows and neither prompt opens (the overlay allowed).
        ShadowSettings.setCanDrawOverlays(true);
        File themes = app.getExternalFilesDir("Call Screen");
        // An existing file of that name in the app's external "Call Screen" folder counts as
        // downloaded, so tapping purple opens it without a download.
        assertTrue(new File(themes, "theme_purple.mp4").createNewFile());
        Process server = TestSupport.startStubServer();
        // The server lives only while Home loads its list; finally stops it and waits for the
        // process to exit even if the load fails.
        try {
            home = home();
            finishTasks();
        } finally {
            server.destroy();
            server.waitFor();
        }
        assertNull(shadowOf(home).getNextStartedActivity());
        // Four entries: the bundled Default first, then the server's three names.
        RecyclerView grid = list(home, R.id.rv, 4);
        String[] names = {"Default", "theme_orange", "theme_purple", "theme_red"};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], text(grid, i, R.id.name));
        }
        tap(row(grid, 0));
        assertEquals(bundled(R.raw.theme_default), uriOf(next(home, PREVIEW)));
        tap(row(grid, 2));
        assertEquals(Uri.fromFile(new File(themes, "theme_purple.mp4")), uriOf(next(home, PREVIEW)));

        // Another video downloads behind the progress dialog; Back waits for it.
        tap(row(grid, 1));
        // Orange is not on disk, so the tap starts no screen but queues a download.
        next(home, null);
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The shadow's first request id may be 0 or 1; whichever one exists is used.
        long id = shadowOf(downloads).getRequest(0) == null ? 1 : 0;
        DownloadManager.Request request = shadowOf(downloads).getRequest(id);
        assertEquals("http://127.0.0.1:8765/files/CallerScreen/theme_orange.mp4", shadowOf(request).getUri().toString());
        File orange = new File(themes, "theme_orange.mp4");
        assertEquals(Uri.fromFile(orange), shadowOf(request).getDestination());
        tap(home.findViewById(R.id.Home_back));
        // Back while the download runs leaves Home open and shows the wait toast.
        assertToast(R.string.toast_plzwait);

        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The download is marked done and its file made here, as a real download would leave it.
        assertTrue(orange.createNewFile());
        // An unrelated id (id + 100) first, which must keep the dialog up, then this download's
        // id, which must close it.
        for (long completed : new long[]{id + 100, id}) {
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, completed));
            idle();
            // Only this download's completion counts.
            assertEquals(completed != id, ShadowDialog.getLatestDialog().isShowing());
        }
        // Once done, the preview opens on the downloaded file.
        assertEquals(Uri.fromFile(orange), uriOf(next(home, PREVIEW)));
    }

    @Test
    public void localVideosListExistingFilesNewestFirstAndOpenThePreview() throws Exception {
        ContentResolver resolver = app.getContentResolver();
        String[] paths = new String[3];
        for (int i = 0; i < 3; i++) {
            ContentValues values = new ContentValues();
            values.put(Media.DISPLAY_NAME, "video" + i + ".mp4");
            values.put(Media.RELATIVE_PATH, "Movies/");
            Uri row = resolver.insert(Media.EXTERNAL_CONTENT_URI, values);
            values.put(Media.DATE_ADDED, 1_700_000_000L + i * 60);
            // A minute apart (the provider stamps the current second on insert).
            assertEquals(1, resolver.update(row, values, null, null));
            try (Cursor cursor = resolver.query(row, new String[]{Media.DATA}, null, null, null)) {
                assertTrue(cursor.moveToFirst());
                // The DATA path the provider gave the row, where a file must exist for the grid to
                // list it.
                paths[i] = cursor.getString(0);
            }
            // A row whose file was deleted is left out of the grid.
            if (i != 1) {
                // Parent folders first, or createNewFile would fail.
                new File(paths[i]).getParentFile().mkdirs();
                assertTrue(new File(paths[i]).createNewFile());
            }
        }
        Activity home = home();
        tap(home.findViewById(R.id.gallery_select));
        Activity local = open(home, CallerScreen_SelectLocalVideoActivity.class);
        // Two rows: the second video's row has no file.
        RecyclerView grid = list(local, R.id.rv, 2);
        // Newest first by DATE_ADDED: video2, then video0.
        assertEquals(new File(paths[2]).getName(), text(grid, 0, R.id.name));
        assertEquals(new File(paths[0]).getName(), text(grid, 1, R.id.name));
        tap(row(grid, 1));
        assertEquals(Uri.fromFile(new File(paths[0])), uriOf(next(local, PREVIEW)));
        // The lambda points this screen's full-screen ad slot and its flag at what TestSupport
        // passes in.
        TestSupport.assertBackWaitsForTheAd(local, unit -> {
            AdsVariable.fullscreen_selectlocalvideo_normal = unit;
            AdsVariable.selectlocalvideo_AdFlag = 0;
        });
        // Lets Home's queued list request finish within this test.
        finishTasks();
    }

    @Test
    public void bundledThemesPageByArrowsAndTheirPreviewSetsToAllAndAsksForTheDialerRole() throws Exception {
        Activity themes = bundledThemes();
        ViewPager2 pager = themes.findViewById(R.id.vp);
        VideoView video = themes.findViewById(R.id.video_view);
        View back = themes.findViewById(R.id.ib_back);
        View forward = themes.findViewById(R.id.ib_for);
        // Two bundled themes.
        assertEquals(2, pager.getAdapter().getItemCount());
        tap(forward);
        tap(forward);
        assertEquals(View.INVISIBLE, forward.getVisibility());
        tap(back);
        // Back returns to page 0, so the second forward tap did not move past the last page.
        assertEquals(0, pager.getCurrentItem());
        tap(forward);
        assertEquals(1, pager.getCurrentItem());
        Uri theme = bundled(R.raw.theme_two);
        // The video view plays the current page's theme.
        assertEquals(theme.toString(), shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
        tap(themes.findViewById(R.id.btn_set_theme));
        Intent opened = next(themes, PREVIEW);
        assertEquals(theme, uriOf(opened));

        // The preview plays it; set-to-all saves it and asks for the dialer role unless held.
        Activity preview = Robolectric.buildActivity(PREVIEW, opened).setup().get();
        video = preview.findViewById(R.id.vv);
        assertEquals(theme.toString(), shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
        preview.findViewById(R.id.btn_set_to_all).performClick();
        // Saved under AppSharedPref's common_theme key as the uri text.
        assertEquals(theme.toString(), app.getSharedPreferences("call_screen_pref", Context.MODE_PRIVATE).getString("common_theme", null));
        assertToast(R.string.toast_theme);
        // The role request is started for a result, so it is read from the for-result list.
        Intent role = shadowOf(preview).getNextStartedActivityForResult().intent;
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, role.getAction());
        assertEquals(RoleManager.ROLE_DIALER, role.getStringExtra(Intent.EXTRA_ROLE_NAME));
        // The preview stays open while the role request is pending.
        assertFalse(preview.isFinishing());
        // No other app screen was started.
        next(preview, null);
        TestSupport.assertBackWaitsForTheAd(preview, unit -> {
            AdsVariable.fullscreen_settheme = unit;
            AdsVariable.settheme_AdFlag = 0;
        });
        // Once the app is the default dialer, set-to-all asks for nothing and closes the preview.
        shadowOf((TelecomManager) app.getSystemService(Context.TELECOM_SERVICE)).setDefaultDialerPackage(app.getPackageName());
        preview = Robolectric.buildActivity(PREVIEW, opened).setup().get();
        preview.findViewById(R.id.btn_set_to_all).performClick();
        assertNull(shadowOf(preview).getNextStartedActivity());
        assertTrue(preview.isFinishing());
        finishTasks();
    }

    /** Searches and waits until the list shows the one group found (diffs run on another thread). */
    private static View search(Activity picker, SearchView view, String text, String found) throws InterruptedException {
        // Expands the view so it takes the query; setQuery without submit runs the filter as if
        // typed.
        view.setIconified(false);
        view.setQuery(text, false);
        ListAdapter<?, ?> shown = (ListAdapter<?, ?>) ((RecyclerView) picker.findViewById(R.id.rv)).getAdapter();
        // Polls up to 200 times, 10 ms apart, until the adapter's current list prints as starting
        // with the group's name and a space, as its items' text begins.
        for (int i = 0; i < 200 && !shown.getCurrentList().toString().startsWith("[" + found + " "); i++) {
            Thread.sleep(10);
            idle();
        }
        // Exactly one row after the filter.
        RecyclerView rows = list(picker, R.id.rv, 1);
        assertEquals(found, text(rows, 0, R.id.contact_name));
        return row(rows, 0);
    }

    @Test
    public void contactsCheckedAcrossSearchesGetOneRowPerNumber() throws Exception {
        // Registers the fake provider under the contacts authority so the picker's queries reach
        // it.
        Robolectric.buildContentProvider(PhoneContacts.class).create("com.android.contacts");
        MyDBHelper db = MyDBHelper.getInstance(app);
        // Ann's first number, in digits only, already has a theme, and so does Carl's.
        db.saveContactTheme("5550101", Uri.parse("file:///old.mp4"));
        db.saveContactTheme("0303", Uri.parse("file:///carl.mp4"));
        Activity page = bundledThemes();
        tap(page.findViewById(R.id.btn_set_theme));
        Activity preview = open(page, PREVIEW);
        preview.findViewById(R.id.btn_select_contact).performClick();
        Activity picker = open(preview, CallerScreen_SelectContactActivity.class);

        // Three rows, Ann's two numbers grouped into one.
        RecyclerView rows = list(picker, R.id.rv, 3);
        // The group's numbers as written, one per line.
        assertEquals("555 0101\n555-0102", text(rows, 0, R.id.contact_numbers));
        picker.findViewById(R.id.btn_done).performClick();
        assertToast(R.string.toast_selectcotact);
        // Done with nothing checked keeps the picker open.
        assertFalse(picker.isFinishing());

        // Ann is checked, unchecked by her box and checked again; Bob is found by the screen's
        // search and checked, Carl by the menu's search, and only shown.
        row(rows, 0).performClick();
        // The box toggles the same check as the row.
        row(rows, 0).findViewById(R.id.contact_check).performClick();
        row(rows, 0).performClick();
        // The returned row is clicked, which checks Bob.
        search(picker, picker.findViewById(R.id.searchview), "BO", "Bob").performClick();
        Toolbar actionBar = picker.findViewById(androidx.appcompat.R.id.action_bar);
        // Carl's row is not clicked, so his saved theme must survive.
        search(picker, (SearchView) actionBar.getMenu().findItem(R.id.menu_search_contact).getActionView(), "car", "Carl");

        picker.findViewById(R.id.btn_done).performClick();
        assertToast(R.string.toast_settheme);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
        Map<String, String> themes = new HashMap<>();
        try (Cursor cursor = db.getReadableDatabase().query("call_theme", new String[]{"contact", "theme"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                // assertNull on put fails if any contact appears in two rows.
                assertNull(themes.put(cursor.getString(0), cursor.getString(1)));
            }
        }
        String theme = bundled(R.raw.theme_default).toString();
        // Numbers are stored with spaces and dashes removed and a leading + kept; Ann's old row is
        // replaced, not duplicated, and unchecked Carl keeps his own theme.
        assertEquals(Map.of("5550101", theme, "5550102", theme, "+17770202", theme, "0303", "file:///carl.mp4"), themes);
        // Drains Home's list request started by bundledThemes.
        finishTasks();
    }

    /** A call as telecom hands it to an in-call service: its details hold the handle. */
    private static Call call(String handle) {
        // Call.Details is made without a constructor, and its handle is set straight on its field.
        Call.Details details = Shadow.newInstanceOf(Call.Details.class);
        ReflectionHelpers.setField(details, "mHandle", Uri.parse(handle));
        Call call = Shadow.newInstanceOf(Call.class);
        shadowOf(call).setDetails(details);
        return call;
    }

    @Test
    public void publicCallsThemeLookupInCallServiceAnswerAndReject() throws Exception {
        Uri theme = Uri.parse("file:///rain.mp4");
        MyDBHelper db = MyDBHelper.getInstance(app);
        // Saved with spaces and a dash; the three other spellings below must all find it, so
        // lookup matches the number, not its formatting.
        db.saveContactTheme("+91 98765-43210", theme);
        for (String number : new String[]{"+919876543210", "+91 98765 43210", "+91-98765-43210"}) {
            assertEquals(number, theme, db.getContactTheme(number));
        }
        // An unknown number gives null.
        assertNull(db.getContactTheme("555 0000"));

        // The manifest makes the app eligible for the dialer role; its in-call service opens Home.
        PackageManager pm = app.getPackageManager();
        Intent dial = new Intent(Intent.ACTION_DIAL).setPackage(app.getPackageName());
        // ACTION_DIAL within this package resolves to the dial pad.
        assertEquals(CallerScreen_DialpadActivity.class.getName(), pm.resolveActivity(dial, 0).activityInfo.name);
        // setAction changes the same intent, so the package limit carries over.
        ServiceInfo service = pm.resolveService(dial.setAction(InCallService.SERVICE_INTERFACE), 0).serviceInfo;
        assertEquals(CallerScreen_InCallService.class.getName(), service.name);
        assertEquals(Manifest.permission.BIND_INCALL_SERVICE, service.permission);
        // A call handed to the service must start Home with the call's handle as data.
        Robolectric.buildService(CallerScreen_InCallService.class).create().get().onCallAdded(call("tel:5550101"));
        Intent started = shadowApp.getNextStartedActivity();
        assertEquals(CallerScreen_HomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("tel:5550101", started.getDataString());
        // A new task flag is needed because the start comes from a service, not an activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Answering and ending the ringing call reach TelecomManager only with the permission.
        CountingTelecom.accepted = 0;
        CountingTelecom.ended = 0;
        shadowApp.denyPermissions(Manifest.permission.ANSWER_PHONE_CALLS);
        Utils.receiveIncomingCall(app);
        Utils.rejectIncomingCall(app);
        // Two calls give two toasts, the last with the missing-permission text, and neither
        // reaches telecom.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Call receiving permission missing.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, CountingTelecom.accepted + CountingTelecom.ended);
        shadowApp.grantPermissions(Manifest.permission.ANSWER_PHONE_CALLS);
        Utils.receiveIncomingCall(app);
        Utils.rejectIncomingCall(app);
        assertEquals(1, CountingTelecom.accepted);
        assertEquals(1, CountingTelecom.ended);
        // With the permission each call reaches telecom once and adds no toast.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
