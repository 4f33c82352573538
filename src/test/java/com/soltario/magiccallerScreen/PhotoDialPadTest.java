/*
 * Robolectric tests drive the photo dial pad screens through the intents they really start. The
 * hub is built, a tile is tapped, and the started intent is used to build the next screen, so the
 * keypad, style and background screens are reached the way a user reaches them. A fake contacts
 * provider is registered before each test and supplies three phone rows. Shared helpers lay out
 * RecyclerViews, read centre pixels, drain AsyncTasks and skip permission-request intents. A style
 * or background chosen on one screen is checked on a keypad built afterwards.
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
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.image_cropp.CropImageActivity;
import com.soltario.magiccallerScreen.PhotoDialPad.CallerScreen_Appprefclass;
import com.soltario.magiccallerScreen.PhotoDialPad.CallerScreen_ButtonStyleActivity;
import com.soltario.magiccallerScreen.PhotoDialPad.CallerScreen_DefaultBGActivity;
import com.soltario.magiccallerScreen.PhotoDialPad.CallerScreen_DialpadActivity;
import com.soltario.magiccallerScreen.PhotoDialPad.CallerScreen_Photo_MainActivity;
import com.soltario.magiccallerScreen.activity.GetStart_Activity;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Photo dial pad: hub and shortcut, keypad and contacts pages, button style, stock and gallery backgrounds. */
@RunWith(RobolectricTestRunner.class)
public class PhotoDialPadTest {
    /**
     * The Robolectric application context, used for strings, assets, preferences, files and system
     * services.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Test data: the phone's contacts, as the contacts provider answers the Phone query. */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The query ignores its URI, projection, selection and sort order, so every caller
            // gets these same three rows. Ann and Bob share one number, which lets the keypad's
            // merging of duplicates be seen, while Cid's number differs.
            MatrixCursor rows = new MatrixCursor(new String[]{Phone.DISPLAY_NAME, Phone.PHOTO_THUMBNAIL_URI, Phone.NUMBER});
            rows.addRow(new Object[]{"Ann", null, "555 0101"});
            rows.addRow(new Object[]{"Bob", null, "555 0101"});
            rows.addRow(new Object[]{"Cid", null, "+1 777 0202"});
            return rows;
        }

        // Nothing else is asked of the provider.
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Runs before every test. READ_CONTACTS is granted so that screens checking it go on, and the
     * provider is registered under the contacts authority so that Phone queries reach
     * PhoneContacts.
     */
    @Before
    public void contacts() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.buildContentProvider(PhoneContacts.class).create("com.android.contacts");
    }

    /**
     * Runs the tasks posted to the main looper so far, so work a screen posted during setup or
     * after a click has happened before the views are read.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds the hub, taps one of its tiles, and gives back the intent that the tile started. */
    private static Intent fromHub(int tile) {
        Activity hub = Robolectric.buildActivity(CallerScreen_Photo_MainActivity.class).setup().get();
        tap(hub, tile);
        // next skips the hub's own permission request, so the intent returned is the one the tile
        // started.
        return next(hub);
    }

    /**
     * Builds the keypad from the intent the hub's dial pad tile sends, then idles so work posted
     * during setup has run before keys, background or contacts are read.
     */
    private static CallerScreen_DialpadActivity dialpad() {
        CallerScreen_DialpadActivity pad = Robolectric.buildActivity(CallerScreen_DialpadActivity.class, fromHub(R.id.dialpad)).setup().get();
        idle();
        return pad;
    }

    private static RecyclerView.ViewHolder row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // A RecyclerView creates view holders only after it is measured and laid out, and without
        // this step findViewHolderForAdapterPosition returns null. The exact 1080 by 5000 size
        // leaves room for rows further down, and a position that is still not laid out gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static int centre(Drawable drawable) {
        // For a state-list background, getCurrent picks the drawable for the present state. The
        // cast throws ClassCastException if that drawable is not a bitmap. For a 60 by 90 bitmap
        // the pixel read is (30, 45).
        Bitmap bitmap = ((BitmapDrawable) drawable.getCurrent()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static int keyColour(Activity pad) {
        // Only key 5 is sampled; the centre pixel of its background is what the style assertions
        // compare.
        return centre(((TextView) pad.findViewById(R.id.dial_key_5)).getBackground());
    }

    private static int backgroundColour(Activity pad) {
        // Reads the keypad's background picture, not the view's own background. A keypad with no
        // picture yet gives a null drawable here, which centre cannot read.
        return centre(((ImageView) pad.findViewById(R.id.keypad_bg)).getDrawable());
    }

    /** Waits for the AsyncTasks queued so far (they run one after another) and their results. */
    private static void finishTasks() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs one task at a time in queue order, so this countdown runs only
        // after every task queued before it. The 20 second wait fails the test if they hang, and
        // the idle afterwards delivers what those tasks posted back to the main thread, such as
        // toasts and adapter updates.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(20, TimeUnit.SECONDS));
        idle();
    }

    /** The next activity that the screen started, passing over permission requests. */
    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Robolectric records each requestPermissions call as a started activity with this action.
        // These are dropped so the result is the next real screen or call, or null when nothing
        // else was started.
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    private static String calledNumber(Activity activity) {
        Intent call = next(activity);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The scheme-specific part of the call's data URI is the number that was dialled.
        return call.getData().getSchemeSpecificPart();
    }

    private File pictures() {
        // The app's folder under the shared Pictures directory, where downloaded and cropped
        // backgrounds are expected to land.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), app.getString(R.string.app_name));
    }

    private static void assertColour(int expected, int actual) {
        // Compares the blue, green and red bytes (shifts 0, 8 and 16) one by one, each within 12,
        // and never looks at alpha. For example, expected 0x1E88E5 passes for 0xFF2086E0, because
        // the bytes differ by 2, 2 and 5. The actual pixel in hex is the failure message.
        for (int shift = 0; shift <= 16; shift += 8) {
            assertEquals(Integer.toHexString(actual), (expected >> shift) & 0xFF, (actual >> shift) & 0xFF, 12);
        }
    }

    @Test
    public void hubAsksForMediaAndContactsOpensEachTilePinsTheShortcutAndFinishesOnDenial() {
        Activity hub = Robolectric.buildActivity(CallerScreen_Photo_MainActivity.class).setup().get();
        // Setting up the hub asks at once for media and contacts access under request code 101,
        // and the test answers that request itself.
        ShadowActivity.PermissionsRequest asked = shadowOf(hub).getLastRequestedPermission();
        assertEquals(101, asked.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_CONTACTS), Arrays.asList(asked.requestedPermissions));
        // With all three granted the hub stays open.
        hub.onRequestPermissionsResult(101, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertFalse(hub.isFinishing());

        tap(hub, R.id.dialpad);
        assertEquals(CallerScreen_DialpadActivity.class.getName(), next(hub).getComponent().getClassName());
        tap(hub, R.id.buttonstyle);
        assertEquals(CallerScreen_ButtonStyleActivity.class.getName(), next(hub).getComponent().getClassName());
        tap(hub, R.id.defaultbg);
        assertEquals(CallerScreen_DefaultBGActivity.class.getName(), next(hub).getComponent().getClassName());

        // Robolectric's ShortcutManager turns a pin request into a pinned shortcut, so exactly one
        // is listed after the first tap.
        tap(hub, R.id.createshortcut);
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        assertEquals(1, shortcuts.getPinnedShortcuts().size());
        ShortcutInfo pinned = shortcuts.getPinnedShortcuts().get(0);
        assertEquals("Call Shortcut", pinned.getShortLabel().toString());
        assertEquals(CallerScreen_DialpadActivity.class.getName(), pinned.getIntent().getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, pinned.getIntent().getAction());
        // Once pinning is reported as unsupported, the same tap ends in a toast.
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(false);
        tap(hub, R.id.createshortcut);
        assertEquals(app.getString(R.string.toast_photomain), ShadowToast.getTextOfLatestToast());

        // The back control starts GetStart_Activity.
        tap(hub, R.id.Home_back);
        assertEquals(GetStart_Activity.class.getName(), next(hub).getComponent().getClassName());

        // One refusal, or an answer with no results, closes the hub.
        hub.onRequestPermissionsResult(101, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertTrue(hub.isFinishing());
        // A fresh hub is built because the first one is already finishing.
        hub = Robolectric.buildActivity(CallerScreen_Photo_MainActivity.class).setup().get();
        hub.onRequestPermissionsResult(101, new String[0], new int[0]);
        assertTrue(hub.isFinishing());
    }

    @Test
    public void keypadDigitsBuildTheNumberCallDialsItAndTheContactsPageDialsAContact() {
        // Granted up front so the call button dials without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        CallerScreen_DialpadActivity pad = dialpad();
        // A new user: no picture yet, keys in the default (circle) style.
        assertNull(((ImageView) pad.findViewById(R.id.keypad_bg)).getDrawable());
        assertColour(0x1E88E5, keyColour(pad));

        // Digits 5, 5, 0 and 9 give 5509. Delete drops the 9, leaving 550, and then 1 and # make
        // 5501#.
        for (int key : new int[]{R.id.dial_key_5, R.id.dial_key_5, R.id.dial_key_0, R.id.dial_key_9, R.id.dial_delete, R.id.dial_key_1, R.id.dial_key_hash}) {
            pad.findViewById(key).performClick();
        }
        assertEquals("5501#", ((TextView) pad.findViewById(R.id.dial_number)).getText().toString());
        pad.findViewById(R.id.dial_call).performClick();
        assertEquals("5501#", calledNumber(pad));

        ViewPager pager = pad.findViewById(R.id.viewpager);
        // The contacts tab moves the pager to page 1 and turns that tab's label black.
        pad.findViewById(R.id.contacts).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Color.BLACK, ((TextView) pad.findViewById(R.id.contacttxt)).getCurrentTextColor());
        // A number saved twice is listed once, under the first name.
        assertEquals(2, ((RecyclerView) pad.findViewById(R.id.contacts_list)).getAdapter().getItemCount());
        RecyclerView.ViewHolder ann = row(pad, R.id.contacts_list, 0);
        assertEquals("Ann", ((TextView) ann.itemView.findViewById(R.id.contact_name)).getText().toString());
        assertEquals("555 0101", ((TextView) ann.itemView.findViewById(R.id.contact_number)).getText().toString());
        // Row 1 is Cid, because Bob's row was merged into Ann's. Tapping the row calls Cid's
        // number straight away.
        row(pad, R.id.contacts_list, 1).itemView.performClick();
        assertEquals("+1 777 0202", calledNumber(pad));

        // The keypad tab brings the pager back to page 0 and turns its label black.
        pad.findViewById(R.id.keypad).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(Color.BLACK, ((TextView) pad.findViewById(R.id.keypadtxt)).getCurrentTextColor());
        // The lambda lets TestSupport point this screen's fullscreen ad at the unit it chooses and
        // clear the back-press flag before it checks that back waits for the ad.
        TestSupport.assertBackWaitsForTheAd(pad, unit -> {
            AdsVariable.fullscreen_dialpad_normal = unit;
            AdsVariable.dialpadback_AdFlag = 0;
        });
    }

    @Test
    public void aDialIntentFromAnotherAppFillsTheKeypad() {
        // An ACTION_DIAL intent with a tel: URI, as another app would send it, is given straight
        // to the keypad without the hub.
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:07700900123"));
        Activity pad = Robolectric.buildActivity(CallerScreen_DialpadActivity.class, dial).setup().get();
        idle();
        // The number from the URI is shown as it was sent, with its leading zero kept.
        assertEquals("07700900123", ((TextView) pad.findViewById(R.id.dial_number)).getText().toString());
    }

    /**
     * Dials 7 and presses call while CALL_PHONE is not granted, then checks that CALL_PHONE alone
     * is requested. The request is answered with the given result under the request code the
     * keypad used.
     */
    private static void callSevenAndAnswer(Activity pad, int answer) {
        pad.findViewById(R.id.dial_key_7).performClick();
        pad.findViewById(R.id.dial_call).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(pad).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CALL_PHONE), Arrays.asList(asked.requestedPermissions));
        pad.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{answer});
    }

    @Test
    public void keypadWithoutANumberOrTheCallOrContactsPermission() {
        CallerScreen_DialpadActivity pad = dialpad();
        // Pressing call with nothing typed gives a toast and starts no intent at all.
        pad.findViewById(R.id.dial_call).performClick();
        assertEquals(app.getString(R.string.dialpad_toast_enter_number), ShadowToast.getTextOfLatestToast());
        assertNull(next(pad));

        // Without CALL_PHONE a call asks for it: refused, a toast; granted, the call goes out. (The test
        // answers on the platform's behalf, which leaves its request open: the next ask is on a new screen.)
        callSevenAndAnswer(pad, PackageManager.PERMISSION_DENIED);
        assertEquals(app.getString(R.string.toast_permission4), ShadowToast.getTextOfLatestToast());
        assertNull(next(pad));
        pad = dialpad();
        callSevenAndAnswer(pad, PackageManager.PERMISSION_GRANTED);
        assertEquals("7", calledNumber(pad));

        // Without READ_CONTACTS a newly built keypad finishes itself and opens the start screen.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        pad = dialpad();
        assertTrue(pad.isFinishing());
        assertEquals(GetStart_Activity.class.getName(), next(pad).getComponent().getClassName());
    }

    /** Opens the style screen from the hub, checks its eight pictures and taps one. */
    private void chooseStyle(int position) throws Exception {
        // Asset names in the order the style grid lists them. Positions 0 and 7 are the ones
        // aChosenButtonStyleDrawsTheKeypadKeys picks.
        String[] styles = {"heart_thumb_unpress.png", "circle_thumb_unpress.png", "five_side_thumb_unpress.png", "tree_thumb_unpress.png",
                "squ_five_thumb_unpress.png", "cross_btn_thumb_unpress.png", "shanku_thumb_unpress.png", "star_thumb_unpress.png"};
        Activity screen = Robolectric.buildActivity(CallerScreen_ButtonStyleActivity.class, fromHub(R.id.buttonstyle)).setup().get();
        assertEquals(8, ((RecyclerView) screen.findViewById(R.id.buttonstylerclv)).getAdapter().getItemCount());
        for (int i = 0; i < styles.length; i++) {
            try (InputStream asset = app.getAssets().open(styles[i])) {
                Bitmap picture = BitmapFactory.decodeStream(asset);
                ImageView cell = row(screen, R.id.buttonstylerclv, i).itemView.findViewById(R.id.style_image);
                // Each cell must show its own asset: the cell's centre pixel must equal the
                // asset's pixel at (100, 100) exactly.
                assertEquals(picture.getPixel(100, 100), centre(cell.getDrawable()));
            }
        }
        // Tapping a cell saves that style, shows a toast and makes the cell's check mark visible.
        row(screen, R.id.buttonstylerclv, position).itemView.performClick();
        assertEquals(app.getString(R.string.dialpad_toast_style_saved), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, row(screen, R.id.buttonstylerclv, position).itemView.findViewById(R.id.style_check).getVisibility());
        // As on the keypad, the lambda points this screen's fullscreen ad at TestSupport's unit
        // and clears the back-press flag.
        TestSupport.assertBackWaitsForTheAd(screen, unit -> {
            AdsVariable.fullscreen_buttonstyle_normal = unit;
            AdsVariable.buttonstyleback_AdFlag = 0;
        });
    }

    @Test
    public void aChosenButtonStyleDrawsTheKeypadKeys() throws Exception {
        // Each choice is checked on a keypad built after it, and the second choice replaces the
        // first.
        chooseStyle(0);
        assertColour(0xE53935, keyColour(dialpad()));
        chooseStyle(7);
        assertColour(0xFDD835, keyColour(dialpad()));
    }

    @Test
    public void stockBackgroundsListFromTheServerDownloadWithoutAStorageGrantAndShowOnTheKeypad() throws Exception {
        // TestSupport's stub server runs as a separate process. It is destroyed in finally and
        // awaited, so it is gone before the server-down part below.
        Process server = TestSupport.startStubServer();
        try {
            Activity screen = Robolectric.buildActivity(CallerScreen_DefaultBGActivity.class, fromHub(R.id.defaultbg)).setup().get();
            // The list arrives through an AsyncTask, and the grid holds three entries once that
            // task has finished.
            finishTasks();
            assertEquals(3, ((RecyclerView) screen.findViewById(R.id.defaultbgrclv)).getAdapter().getItemCount());

            // From API 33 the storage permissions are never granted: a tap downloads without them.
            int[] colours = {0x3F6FD8, 0x2E9E44};
            String[] names = {"bg_blue.jpg", "bg_green.jpg"};
            for (int i = 0; i < 2; i++) {
                // colours[i] and names[i] belong to grid row i: row 0 is bg_blue.jpg and row 1 is
                // bg_green.jpg. Each tap replaces the previous chosen background, checked on a
                // newly built keypad.
                row(screen, R.id.defaultbgrclv, i).itemView.performClick();
                assertEquals(app.getString(R.string.toast_download2), ShadowToast.getTextOfLatestToast());
                finishTasks();
                assertEquals("Image Saved!", ShadowToast.getTextOfLatestToast());
                assertTrue(new File(pictures(), names[i]).isFile());
                assertEquals(names[i], new CallerScreen_Appprefclass(app).getBackgroundImageName());
                assertEquals(View.VISIBLE, row(screen, R.id.defaultbgrclv, i).itemView.findViewById(R.id.bg_done).getVisibility());
                assertColour(colours[i], backgroundColour(dialpad()));
            }
            // A download that fails says so, and the chosen background stays.
            ((CallerScreen_DefaultBGActivity) screen).downloadimg("http://127.0.0.1:" + TestSupport.PORT + "/files/CallerScrren_Dialer_Bg/bg_gone.png");
            finishTasks();
            assertEquals(app.getString(R.string.toast_download_failed), ShadowToast.getTextOfLatestToast());
            assertEquals("bg_green.jpg", new CallerScreen_Appprefclass(app).getBackgroundImageName());
        } finally {
            server.destroy();
            server.waitFor();
        }
        // With the server down the grid stays empty.
        Activity screen = Robolectric.buildActivity(CallerScreen_DefaultBGActivity.class, fromHub(R.id.defaultbg)).setup().get();
        finishTasks();
        // When no list arrives the adapter is never set, so it is null rather than empty.
        assertNull(((RecyclerView) screen.findViewById(R.id.defaultbgrclv)).getAdapter());
    }

    @Test
    public void aGalleryPhotoComesBackCroppedIsSavedAsImageJpgAndBecomesTheKeypadBackground() throws Exception {
        // The gallery photo is a 60 by 90 picture of one colour, saved as a PNG in the app's files
        // directory and returned as a file URI.
        File photo = new File(app.getFilesDir(), "picked.png");
        Bitmap red = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888);
        red.eraseColor(0xFFD03020);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity hub = Robolectric.buildActivity(CallerScreen_Photo_MainActivity.class).setup().get();
        // The choose-background tile starts ACTION_PICK for images and waits for a result.
        tap(hub, R.id.choosebg);
        ShadowActivity.IntentForResult pick = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // Cleared so that later calls to next see only what the gallery and crop results start.
        shadowOf(hub).clearNextStartedActivities();

        // Backing out of the gallery starts no crop.
        shadowOf(hub).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(next(hub));

        // A picked photo makes the hub start CropImageActivity for a result under request code
        // 203.
        shadowOf(hub).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The cropper really runs on the crop intent, and its result code and data are fed back to
        // the hub as the crop result.
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(hub).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        File saved = new File(pictures(), "Image.jpg");
        assertTrue(saved.isFile());
        // The saved picture keeps the photo's 60 pixel width.
        assertEquals(60, BitmapFactory.decodeFile(saved.getPath()).getWidth());
        assertEquals("Image.jpg", new CallerScreen_Appprefclass(app).getBackgroundImageName());
        // The keypad built afterwards shows the colour of the picked photo.
        assertColour(0xD03020, backgroundColour(dialpad()));
    }
}
