/*
 * Hub screen for the name-ringtone feature. On start it requests the runtime permissions that are
 * still missing, and it closes if the first of them is denied. One tile stores the ringtone folder
 * path and opens Ringtone_Creation_Sub_Activity; the other opens Select_Music_Activity. Both tiles
 * and the back button share one static lastClickTime, so each ignores input within 2000 ms of the
 * last accepted tap. Other static fields hold state that other screens read: the folder path, the
 * language names with their matching Locale values, and the "Mypref" preferences.
 */
package com.soltario.magiccallerScreen.Ringtone.Activity;

import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_CONTACTS;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.Ringtone.Utils.MyUtils;
import com.soltario.magiccallerScreen.databinding.ActivityNameRingtoneMainBinding;
import com.soltario.magiccallerScreen.utils.NewHelperResizer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Name_Ringtone_Main_Activity extends AppCompatActivity {
    public static String ringtoneFolderPath;
    /**
     * Parallel to languages: entry i here names the Locale at index i there, so both arrays must
     * keep the same order and the same length of 14. RingtoneLanguage_Activity hands this array to
     * its list adapter.
     */
    public static String[] language = {"US", "UK", "CANADA", "CANADA_FRENCH", "CHINA", "CHINESE", "FRANCE", "FRENCH", "GERMAN", "GERMANY", "ITALY", "KOREA", "KOREAN", "JAPAN"};
    public static Locale[] languages = {Locale.US, Locale.UK, Locale.CANADA, Locale.CANADA_FRENCH, Locale.CHINA, Locale.CHINESE, Locale.FRANCE, Locale.FRENCH, Locale.GERMAN, Locale.GERMANY, Locale.ITALY, Locale.KOREA, Locale.KOREAN, Locale.JAPAN};
    public static long MIN_CLICK_INTERVAL = 1000;
    /**
     * Opened in clicks on the private "Mypref" file, and null until this screen's onCreate has
     * run.
     */
    public static SharedPreferences languageSharedPref;
    ActivityNameRingtoneMainBinding binding;
    private final int MULTIPLE_PERMISSIONS = 1;
    /**
     * Static, so the 2000 ms gate is shared by both tiles and the back button, and it carries over
     * between instances of this screen.
     */
    public static long lastClickTime;
    // From API 33 the storage permissions are never granted (the ringtone folder needs none there).
    String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{RECORD_AUDIO, READ_CONTACTS, WRITE_CONTACTS}
            : new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, RECORD_AUDIO, READ_CONTACTS, WRITE_CONTACTS};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNameRingtoneMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        checkPermissions();
        resize();
        clicks();
    }

    private void clicks() {
        languageSharedPref = getSharedPreferences("Mypref", Context.MODE_PRIVATE);
        binding.myNameRingtone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops taps that come less than 2000 ms after the last accepted one. For example,
                // after an accepted tap at 10000 ms, a tap at 11500 ms returns here, while one at
                // 12000 ms goes through.
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // Resolves the R.string.ringtone sub-folder under the app name (the one the hub
                // creates) into the static ringtoneFolderPath before launching.
                // MyCreated_Ringtone_List_Activity later reads this path, and resolves it again when
                // a new process left it empty.
                ringtoneFolderPath = MyUtils.create_folder_with_sub_folder(getResources().getString(R.string.app_name), getResources().getString(R.string.ringtone));
                startActivity(new Intent(getApplicationContext(), Ringtone_Creation_Sub_Activity.class));
            }
        });
        binding.createRingtone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                startActivity(new Intent(getApplicationContext(), Select_Music_Activity.class));

            }
        });
        binding.localBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });
    }


    private void resize() {
        NewHelperResizer.getheightandwidth(getApplicationContext());
        NewHelperResizer.setSize(binding.linearSelectcontact, 1080, 150, true);
        NewHelperResizer.setSize(binding.localBack, 66, 66, true);
        NewHelperResizer.setWidth(getApplicationContext(), binding.mainbacklay, 1026);
        NewHelperResizer.setSize(binding.sc2Txt, 653, 80, true);
        NewHelperResizer.setSize(binding.myNameRingtone, 395, 394, true);
        NewHelperResizer.setSize(binding.createRingtone, 395, 394, true);

    }

    /**
     * Collects each permission not yet granted and asks for all of them in one request with code
     * MULTIPLE_PERMISSIONS. If all are granted, nothing is requested. onCreate ignores the
     * returned flag, so the screen is set up either way.
     */
    private boolean checkPermissions() {
        int result;
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : permissions) {
            result = ContextCompat.checkSelfPermission(getApplicationContext(), p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == MULTIPLE_PERMISSIONS) {
            // Only the first result decides, and it belongs to the first permission still missing.
            // For example, on API 33 with RECORD_AUDIO already granted, the answer for
            // READ_CONTACTS alone decides. An empty result array also closes the screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                return;
            } else {
                finish();
                return;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back uses the same gate, so a back press within 2000 ms of a tile tap is ignored.
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        finish();
    }
}
