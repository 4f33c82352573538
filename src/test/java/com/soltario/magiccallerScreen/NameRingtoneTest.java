/*
 * Checks the name-ringtone area under Robolectric: the entry screen, the hub it opens and the jobs
 * behind the hub. These jobs are language choice, prefix and postfix picking, text and voice
 * ringtones, saving songs and setting the phone ringtone. Helpers tap views, skip
 * permission-controller intents and build the started screen from the intent it was given. The
 * tests share the screens' static state: the tap guard times and the folder path in
 * Name_Ringtone_Main_Activity, which the setup clears before each test and later steps read after
 * the hub has set it. Songs stands in for the MediaStore audio table, so saving and setting can be
 * checked against its rows.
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
import android.app.Application;
import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore.Audio.Media;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltario.magiccallerScreen.Ringtone.Activity.MyCreated_Ringtone_List_Activity;
import com.soltario.magiccallerScreen.Ringtone.Activity.Name_Ringtone_Main_Activity;
import com.soltario.magiccallerScreen.Ringtone.Activity.PrePostMsg_Activity;
import com.soltario.magiccallerScreen.Ringtone.Activity.RingtoneLanguage_Activity;
import com.soltario.magiccallerScreen.Ringtone.Activity.Ringtone_Creation_Activity;
import com.soltario.magiccallerScreen.Ringtone.Activity.Ringtone_Creation_Sub_Activity;
import com.soltario.magiccallerScreen.Ringtone.Activity.Select_Music_Activity;
import com.soltario.magiccallerScreen.Ringtone.Utils.MyUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Name ringtone: the entry, the hub and the jobs they open. */
@RunWith(RobolectricTestRunner.class)
public class NameRingtoneTest {
    /**
     * The permissions each test starts with; the entry test denies then grants this same set.
     */
    private static final String[] GRANTED = {Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_MEDIA_AUDIO};
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void newProcess() {
        // A new process: the screens' statics (tap guard, folder) start empty.
        Name_Ringtone_Main_Activity.lastClickTime = 0;
        Ringtone_Creation_Sub_Activity.lastClickTime = 0;
        // Null makes the screens find or create the ringtone folder again, as after a restart.
        Name_Ringtone_Main_Activity.ringtoneFolderPath = null;
        shadowOf(app).grantPermissions(GRANTED);
        // SDK 35 never grants these to an app that targets 33 or later.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Write-settings access is on by default; the tests that need it off call
        // setCanWrite(false).
        setCanWrite(true);
    }

    /** Answers the last permission request with what the app now holds. */
    private static void answer(Activity activity) {
        PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Each asked permission is answered with checkSelfPermission, so the result mirrors what
        // the test granted or denied.
        int[] results = Arrays.stream(asked.requestedPermissions).mapToInt(activity::checkSelfPermission).toArray();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    }

    private void setCanWrite(boolean allowed) {
        // Sets the WRITE_SETTINGS app op for this process's uid and package: MODE_ALLOWED when
        // allowed, MODE_ERRORED otherwise.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(),
                app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Permission requests start intents in Robolectric's permission-controller package; those
        // are passed over so the result is the next real screen or settings intent, or null.
        while (intent != null && "org.robolectric.permissioncontroller".equals(intent.getPackage())) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    /** Taps the view and builds the screen it started. */
    private static <T extends Activity> T open(Activity from, View view, Class<T> screen) {
        tap(view);
        Intent intent = next(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Built with the started intent, so the new screen receives the extras the tap put on it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        return open(from, from.findViewById(id), screen);
    }

    private static Activity entry() {
        return Robolectric.buildActivity(Name_Ringtone_Main_Activity.class).setup().get();
    }

    private static Activity hub() {
        // The hub is reached through the entry screen, so the entry's setup runs first each time.
        return open(entry(), R.id.my_name_ringtone, Ringtone_Creation_Sub_Activity.class);
    }

    private static Activity creation(Activity hub, int button) {
        tap(hub.findViewById(R.id.btn_create));
        // Create opens a dialog; the chosen button inside it (text or voice) opens the creation
        // screen.
        return open(hub, ShadowDialog.getLatestDialog().findViewById(button), Ringtone_Creation_Activity.class);
    }

    private static ShadowTextToSpeech tts() {
        // The shadow of the most recently made TextToSpeech, which is the creation screen just
        // opened.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    private static Activity textScreen(Activity hub, String name) {
        Activity screen = creation(hub, R.id.btntext);
        // The init callback is fired by hand with SUCCESS before the name is typed.
        tts().getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ((EditText) screen.findViewById(R.id.edtname)).setText(name);
        return screen;
    }

    private static void chooseLanguage(Activity hub, String name) {
        // Opens the language screen from the hub and taps the row showing that name.
        tapRow(open(hub, R.id.btn_lng, RingtoneLanguage_Activity.class).findViewById(R.id.languagerecycleview), name);
    }

    private static void pick(Activity screen, int button, String message) {
        pick(screen, open(screen, button, PrePostMsg_Activity.class), message);
    }

    private static void pick(Activity screen, Activity picker, String message) {
        tapRow(picker.findViewById(R.id.recyclerView), message);
        // The picker must finish with RESULT_OK; its result is then delivered to the creation
        // screen as if it had returned.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(screen).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        int exactly = View.MeasureSpec.EXACTLY;
        // Sizing the list 1080 by 20000 pixels lays out every row, so a view holder exists for
        // each adapter position; a list with no adapter gives an empty list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(20000, exactly));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(nameId(list))).getText().toString());
        }
        return names;
    }

    private static int nameId(RecyclerView list) {
        // Song rows name their text view R.id.name, other lists R.id.setname.
        return list.getId() == R.id.musiclist ? R.id.name : R.id.setname;
    }

    private static View in(RecyclerView list, String name, int id) {
        // The name must be among the shown rows, since its index picks the view holder.
        return list.findViewHolderForAdapterPosition(names(list).indexOf(name)).itemView.findViewById(id);
    }

    /** A tap on the row's name reaches the nearest view that listens. */
    private static void tapRow(RecyclerView list, String name) {
        View view = in(list, name, nameId(list));
        // Walks up from the name's view to the first ancestor with a click listener and taps that.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    private static int icon(RecyclerView list, String name, int id) {
        // Reports which drawable resource the image was created from, e.g. R.drawable.rt_stop
        // while a preview plays.
        return shadowOf(((ImageView) in(list, name, id)).getDrawable()).getCreatedFromResId();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static List<String> files(String folder) {
        // Sorted so comparisons do not depend on the file system's order; the folder must exist.
        String[] names = new File(folder).list();
        Arrays.sort(names);
        return Arrays.asList(names);
    }

    private static String read(String folder, String name) throws Exception {
        // Trimmed, so the check compares only the text in the file.
        return new String(Files.readAllBytes(new File(folder, name).toPath())).trim();
    }

    private Uri ringtone() {
        // The phone's current default ringtone URI, null while none has been set.
        return RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE);
    }

    @Test
    public void entryAsksPermissionsThenOpensHubAndMusic() {
        shadowOf(app).denyPermissions(GRANTED);
        Activity entry = entry();
        // With the set denied, answering the request makes the entry screen finish.
        answer(entry);
        assertTrue(entry.isFinishing());

        shadowOf(app).grantPermissions(GRANTED);
        entry = entry();
        // Once all are granted, the entry screen asks for nothing.
        assertNull(shadowOf(entry).getLastRequestedPermission());
        open(entry, R.id.my_name_ringtone, Ringtone_Creation_Sub_Activity.class);
        File folder = new File(Name_Ringtone_Main_Activity.ringtoneFolderPath);
        // The folder is named after the ringtone string and sits in a folder named after the app.
        assertEquals(app.getString(R.string.app_name) + "/" + app.getString(R.string.ringtone), folder.getParentFile().getName() + "/" + folder.getName());
        open(entry, R.id.create_ringtone, Select_Music_Activity.class);
    }

    @Test
    public void hubNeedsWriteSettingsAndPermissions() {
        setCanWrite(false);
        Activity hub = hub();
        // Without write access the hub starts the system's write-settings screen for a result.
        Intent settings = shadowOf(hub).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        // Coming back cancelled while access is still off gives a toast and closes the hub.
        shadowOf(hub).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("Important permission not given", toast());
        assertTrue(hub.isFinishing());

        // Granted in settings: the permissions, then the folder that the list reads.
        hub = hub();
        File folder = new File(Name_Ringtone_Main_Activity.ringtoneFolderPath);
        // The folder is deleted while the hub waits in settings; delete succeeds only on an empty
        // folder.
        assertTrue(folder.delete());
        setCanWrite(true);
        // Access is now on, so the returning result leads to the permission request, and answering
        // it recreates the folder.
        shadowOf(hub).receiveResult(shadowOf(hub).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        answer(hub);
        assertTrue(folder.isDirectory());
        open(hub, R.id.btn_lng, RingtoneLanguage_Activity.class);
        open(hub, R.id.btn_list, MyCreated_Ringtone_List_Activity.class);
        // The text button passes "text" true; the voice button passes false.
        assertTrue(creation(hub, R.id.btntext).getIntent().getBooleanExtra("text", false));
        assertFalse(creation(hub, R.id.btnvoice).getIntent().getBooleanExtra("text", true));
    }

    @Test
    public void languageChoiceIsSavedWhereItsReadersLook() {
        Activity hub = hub();
        RecyclerView list = open(hub, R.id.btn_lng, RingtoneLanguage_Activity.class).findViewById(R.id.languagerecycleview);
        assertEquals(Arrays.asList(Name_Ringtone_Main_Activity.language), names(list));
        // FRANCE is at position 6 of the language array.
        tapRow(list, "FRANCE");
        // The choice is stored three times: index 6 and locale fr_FR in MyPrefs, and index 6 again
        // in LanguagePosition.
        assertEquals(6, app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getInt("Key", -1));
        assertEquals("fr_FR", app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("lng", null));
        assertEquals(6, app.getSharedPreferences("LanguagePosition", Context.MODE_PRIVATE).getInt("languagePosition", -1));
        assertEquals("Language: FRANCE", text(creation(hub, R.id.btntext), R.id.txtlanguage));
    }

    @Test
    public void prePostPickerSearchesAndReturnsOne() throws Exception {
        Activity screen = creation(hub(), R.id.btntext);
        Activity picker = open(screen, R.id.btnprefix, PrePostMsg_Activity.class);
        assertEquals("Add Prefix", text(picker, R.id.title));
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        List<String> prefixes = Arrays.asList(app.getResources().getStringArray(R.array.prefix_msgs));
        assertEquals(prefixes, names(list));
        tap(picker.findViewById(R.id.seticonsearch));
        ((EditText) picker.findViewById(R.id.edtsearch)).setText("HEY");
        // Polls every 10 ms, up to 200 times or about two seconds, until the row count drops from
        // the full prefix list, waking the main looper each round so the filter's result lands.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() == prefixes.size(); i++) {
            Thread.sleep(10); // the filter runs on its own thread
            shadowOf(Looper.getMainLooper()).idle();
        }
        // "HEY" matches regardless of case, leaving the two rows that contain hey.
        assertEquals(Arrays.asList("Hey", "Hey there"), names(list));
        pick(screen, picker, "Hey there");
        assertEquals("Hey there", text(screen, R.id.txtprefix));

        pick(screen, R.id.btnprefix, "None");
        assertEquals("None", text(screen, R.id.txtprefix));
    }

    @Test
    public void textRingtonesSpeakInTheChosenLanguage() throws Exception {
        // The speech shadow accepts only languages added here, so both choices can be set.
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRANCE);
        ShadowTextToSpeech.addLanguageAvailability(Locale.GERMANY);
        Activity hub = hub();
        String folder = Name_Ringtone_Main_Activity.ringtoneFolderPath;
        chooseLanguage(hub, "FRANCE");
        // A name of one space counts as empty and is refused by create.
        Activity screen = textScreen(hub, " ");
        tap(screen.findViewById(R.id.btncreate));
        assertEquals("Please enter a name", toast());
        pick(screen, R.id.btnprefix, "Hello");
        ((EditText) screen.findViewById(R.id.edtname)).setText("Alice");
        tap(screen.findViewById(R.id.btncreate));
        // The file holds the spoken sentence, prefix then name, and the engine's language is the
        // one chosen in the hub.
        assertEquals("Hello Alice", read(folder, "Alice.wav"));
        assertEquals(Locale.FRANCE, tts().getCurrentLanguage());

        chooseLanguage(hub, "GERMANY");
        screen = textScreen(hub, "Bob");
        pick(screen, R.id.btnprefix, "Hey");
        pick(screen, R.id.btnpostfix, "you have a call");
        tap(screen.findViewById(R.id.btncreate));
        // Prefix, name and postfix are joined with single spaces.
        assertEquals("Hey Bob you have a call", read(folder, "Bob.wav"));
        assertEquals(Locale.GERMANY, tts().getCurrentLanguage());
        assertEquals(Arrays.asList("Alice.wav", "Bob.wav"), files(folder));
    }

    @Test
    public void voiceRingtoneRecordsIntoTheFolder() {
        Activity screen = creation(hub(), R.id.btnvoice);
        String folder = Name_Ringtone_Main_Activity.ringtoneFolderPath;
        ((EditText) screen.findViewById(R.id.edtname)).setText("Mum");
        tap(screen.findViewById(R.id.btnrecord));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnsave));
        // The saved recording is named after the typed name with .m4a.
        assertEquals("Ringtone saved: Mum.m4a", toast());

        // Leaving the dialog without save discards that recording.
        tap(screen.findViewById(R.id.btnrecord));
        // A second recording under the same name is made at once as "Mum (1).m4a", before it is
        // saved.
        assertEquals(Arrays.asList("Mum (1).m4a", "Mum.m4a"), files(folder));
        // Cancelling the dialog deletes that second file, and only the first stays.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Recording discarded", toast());
        assertEquals(Arrays.asList("Mum.m4a"), files(folder));
    }

    @Test
    public void musicListsSongsPreviewsAndSavesCopies() throws Exception {
        // Registered under the "media" authority so queries to the MediaStore audio table reach
        // Songs.
        Robolectric.buildContentProvider(Songs.class).create("media");
        // Only the first two songs get byte sources; the third, "broken", has none, so reading it
        // fails.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(Songs.uri(1), () -> new ByteArrayInputStream("ANTHEM".getBytes()));
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(Songs.uri(2), () -> new ByteArrayInputStream("BEAT".getBytes()));
        // Giving the first song a 60-second media entry lets its preview start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Songs.uri(1)), new MediaInfo(60000, 0));
        RecyclerView list = open(entry(), R.id.create_ringtone, Select_Music_Activity.class).findViewById(R.id.musiclist);
        assertEquals(Arrays.asList("anthem", "beat", "broken"), names(list));
        tap(in(list, "anthem", R.id.playicon));
        assertEquals(R.drawable.rt_stop, icon(list, "anthem", R.id.playicon));

        tapRow(list, "anthem");
        // The copy keeps the extension from the song's display name, so anthem becomes anthem.ogg
        // and beat becomes beat.mp3.
        assertEquals("Ringtone saved: anthem.ogg", toast());
        tapRow(list, "beat");
        // A song whose bytes cannot be read leaves no file.
        tapRow(list, "broken");
        assertEquals("Could not save the ringtone", toast());
        // Song copies go to the folder that MyUtils.ringtoneFolder reports.
        String folder = MyUtils.ringtoneFolder(app);
        assertEquals(Arrays.asList("anthem.ogg", "beat.mp3"), files(folder));
        assertEquals("ANTHEM BEAT", read(folder, "anthem.ogg") + " " + read(folder, "beat.mp3"));
    }

    @Test
    public void createdListPlaysAndSetsThePhoneRingtone() throws Exception {
        Songs media = Robolectric.buildContentProvider(Songs.class).create("media").get();
        Activity hub = hub();
        String folder = Name_Ringtone_Main_Activity.ringtoneFolderPath;
        List<String> made = Arrays.asList("Alice.wav", "Bob.wav", "Mum.m4a", "anthem.ogg", "beat.mp3");
        for (String name : made) {
            // Each file holds its own name as content; only the names matter to the list.
            Files.write(new File(folder, name).toPath(), name.getBytes());
        }
        Activity screen = open(hub, R.id.btn_list, MyCreated_Ringtone_List_Activity.class);
        RecyclerView list = screen.findViewById(R.id.my_name_ringtone_list);
        List<String> shown = names(list);
        // Sorted before comparing, as the order in which the list shows the files is not fixed.
        shown.sort(null);
        assertEquals(made, shown);

        // Registered so playing Alice.wav works and its button switches to the stop icon.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(folder + "/Alice.wav"), new MediaInfo(60000, 0));
        tap(in(list, "Alice.wav", R.id.btnplay));
        assertEquals(R.drawable.rt_stop, icon(list, "Alice.wav", R.id.btnplay));

        // Without the write-settings grant, setting asks for it again.
        setCanWrite(false);
        tap(in(list, "Bob.wav", R.id.btnset));
        // Setting without write access toasts and starts the write-settings screen, and the
        // ringtone stays unset.
        assertEquals("Allow modify system settings to set the ringtone", toast());
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, next(screen).getAction());
        assertNull(ringtone());

        // With it, the file gets one MediaStore ringtone row and becomes the phone's ringtone.
        setCanWrite(true);
        tap(in(list, "Bob.wav", R.id.btnset));
        assertEquals("Bob.wav is now your ringtone", toast());
        // Songs already holds three rows, so the new ringtone row gets _ID 4 and URI 4, with its
        // file path in DATA and the ringtone flag set.
        assertEquals(Songs.uri(4), ringtone());
        assertEquals(folder + "/Bob.wav", media.rows.get(3).getAsString(Media.DATA));
        assertTrue(media.rows.get(3).getAsBoolean(Media.IS_RINGTONE));
        // Setting Bob again reuses the row found by its DATA path, so the count stays 4 and the
        // ringtone URI is unchanged.
        tap(in(list, "Bob.wav", R.id.btnset));
        assertEquals(Songs.uri(4), ringtone());
        assertEquals(4, media.rows.size());

        // Restored in a new process, the list finds the folder again; a folder gone leaves it blank.
        Name_Ringtone_Main_Activity.ringtoneFolderPath = null;
        // With the path cleared, the list finds the folder again and shows all five files.
        assertEquals(5, names(Robolectric.buildActivity(MyCreated_Ringtone_List_Activity.class).setup().get().findViewById(R.id.my_name_ringtone_list)).size());
        Name_Ringtone_Main_Activity.ringtoneFolderPath = folder + "/gone";
        // A path to a folder that does not exist leaves the list with no adapter.
        assertNull(((RecyclerView) Robolectric.buildActivity(MyCreated_Ringtone_List_Activity.class).setup().get().findViewById(R.id.my_name_ringtone_list)).getAdapter());
    }

    /** The device's MediaStore audio table (test data). */
    public static class Songs extends ContentProvider {
        final List<ContentValues> rows = new ArrayList<>();

        /**
         * Song id n is EXTERNAL_CONTENT_URI with n appended, matching what insert returns.
         */
        static Uri uri(int id) {
            return Uri.withAppendedPath(Media.EXTERNAL_CONTENT_URI, "" + id);
        }

        @Override
        public boolean onCreate() {
            for (String name : new String[]{"anthem.ogg", "beat.mp3", "broken.mp3"}) {
                ContentValues row = new ContentValues();
                // The title is the part of the file name before its first dot, such as "anthem"
                // from "anthem.ogg".
                row.put(Media.TITLE, name.split("\\.")[0]);
                row.put(Media.DISPLAY_NAME, name);
                // Goes through insert, so the three songs get ids 1 to 3 and any later row starts
                // at 4.
                insert(null, row);
            }
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns are taken from the projection; a column a row lacks comes out as null.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                // Without a selection every row is returned; with one, only rows whose DATA equals
                // the first argument. The seeded songs have no DATA, so they never match.
                if (selection == null || args[0].equals(row.getAsString(Media.DATA))) {
                    cursor.addRow(Arrays.stream(projection).map(row::get).toArray());
                }
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Stores a copy of the values, so later changes by the caller do not alter the stored
            // row.
            rows.add(new ContentValues(values));
            rows.get(rows.size() - 1).put(Media._ID, rows.size());
            return uri(rows.size());
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports the same audio type.
            return "audio/mpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deleting and updating change nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
