/*
 * Hub screen for ringtone creation: on start it takes the user through the write-settings grant
 * and then the runtime permissions, and it wires three buttons. The buttons open a language
 * screen, a list of created ringtones, or a dialog that chooses text or voice creation. Permission
 * control runs from checkWriteSetting, optionally through the settings screen and
 * onActivityResult, into checkPermissions and onRequestPermissionsResult. It reaches onSuccess
 * only when every requested grant is given and finishes the activity on a refusal. Every debounced
 * tap handler and back share the static lastClickTime, so two of them within 2000 ms collapse into
 * one.
 */
package com.soltario.magiccallerScreen.Ringtone.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.Ringtone.Utils.MyUtils;
import com.soltario.magiccallerScreen.databinding.ActivityRintoneCreationSubBinding;
import com.soltario.magiccallerScreen.databinding.DialogSelectionBinding;
import com.soltario.magiccallerScreen.utils.NewHelperResizer;

public class Ringtone_Creation_Sub_Activity extends AppCompatActivity {
    ActivityRintoneCreationSubBinding binding;
    /**
     * Static, so it is shared across instances; it is assigned in clicks and only read there for
     * logging, with defaults 0 and en_US.
     */
    public static SharedPreferences shareprefkey;
    /**
     * Shared debounce timestamp in elapsedRealtime milliseconds; because it is static, a tap can
     * also suppress another within 2000 ms in a new instance of this activity.
     */
    public static long lastClickTime;
    /**
     * The two request codes keep the callbacks apart: 101 is matched in onRequestPermissionsResult
     * and 102 in onActivityResult.
     */
    int REQUEST_CODE = 101;
    int WRITE_SETTINGS_PERMISSION = 102;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRintoneCreationSubBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Starts the permission chain before the UI is sized and wired; the screen can still
        // finish later from a callback if a grant is refused.
        checkWriteSetting();
        resize();
        clicks();
    }

    private void clicks() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        shareprefkey = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        Log.e("", "Key " + shareprefkey.getInt("Key", 0));
        Log.e("", "Language" + shareprefkey.getString("lng", "en_US"));
        binding.btnLng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce: with lastClickTime at 10000 ms, a tap at 11500 ms gives 1500 < 2000
                // and is dropped, while one at 12000 ms passes and becomes the new timestamp.
                if ((SystemClock.elapsedRealtime() - lastClickTime) < 2000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                startActivity(new Intent(getApplicationContext(), RingtoneLanguage_Activity.class)
                );            }
        });
        binding.btnList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((SystemClock.elapsedRealtime() - lastClickTime) < 2000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                startActivity(new Intent(getApplicationContext(), MyCreated_Ringtone_List_Activity.class).putExtra("myring", false)

                );
            }
        });
        binding.btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Not debounced itself; each tap builds and shows a new dialog, whose two buttons
              // are debounced.
              creatclick();
            }
        });
    }

    public void creatclick() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Window features must be requested before content is set, so this call precedes
        // setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogSelectionBinding dialogBinding = DialogSelectionBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());


        // Looked up on the dialog after its content is set, otherwise these views would not be
        // found.
        ImageView btntext = dialog.findViewById(R.id.btntext);
        ImageView btnvoice = dialog.findViewById(R.id.btnvoice);

        NewHelperResizer.getheightandwidth(getApplicationContext());

        // getheightandwidth is called just before these setSize calls, the same order resize uses.
        NewHelperResizer.setSize(dialogBinding.laymain, 784, 525, true);
        NewHelperResizer.setSize(dialogBinding.dialogtxt, 543, 78, true);
        NewHelperResizer.setSize(btntext, 307, 307, true);
        NewHelperResizer.setSize(btnvoice, 307, 307, true);

        btntext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if ((SystemClock.elapsedRealtime() - lastClickTime) < 2000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                dialog.dismiss();
                // The boolean text extra selects the mode in Ringtone_Creation_Activity: true here
                // for text, false in the voice handler.
                startActivity(new Intent(getApplicationContext(), Ringtone_Creation_Activity.class).putExtra("text", true)
                );
            }
        });


        btnvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((SystemClock.elapsedRealtime() - lastClickTime) < 2000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                dialog.dismiss();
                startActivity(new Intent(getApplicationContext(), Ringtone_Creation_Activity.class).putExtra("text", false)
                );

            }
        });
        dialog.show();
    }

    private void resize() {
        NewHelperResizer.getheightandwidth(getApplicationContext());
        NewHelperResizer.setSize(binding.topbar, 1080, 150, true);
        NewHelperResizer.setSize(binding.back, 66, 66, true);
        NewHelperResizer.setWidth(getApplicationContext(), binding.mainbacklay, 1026);
        NewHelperResizer.setSize(binding.sc2Txt, 653, 80, true);
        NewHelperResizer.setSize(binding.btnCreate, 395, 394, true);
        NewHelperResizer.setSize(binding.btnList, 395, 394, true);
        NewHelperResizer.setSize(binding.btnLng, 395, 394, true);

    }

    @Override
    public void onBackPressed() {
        // Uses the same shared timestamp, so back within 2000 ms of any debounced tap is ignored.
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 2000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        finish();
    }


    public void checkWriteSetting() {

        try {
            // API 22 and below skips the settings check, and checkPermissions then goes straight
            // to onSuccess because its request branch needs a newer SDK.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                checkPermissions();
            } else {
                // Ask for the system "modify settings" permission before the runtime permissions
                if (!Settings.System.canWrite(this)) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    // The answer arrives in onActivityResult under code 102, which rechecks
                    // canWrite rather than reading resultCode.
                    startActivityForResult(intent, WRITE_SETTINGS_PERMISSION);
                } else {
                    checkPermissions();
                }
            }
        } catch (Exception e) {
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // Every entry must be granted: one denial among the requested permissions finishes the
        // screen, and an empty array also ends at the finish below.
        if (grantResults.length > 0) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    finish();
                    return;
                }
            }
            onSuccess();
            return;
        }
        finish();
    }

    private void checkPermissions() {
        String[] PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.RECORD_AUDIO};
        // From API 33 the list shrinks from five permissions to three.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the storage permissions are never granted (the ringtone folder needs none there).
            PERMISSIONS = new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.RECORD_AUDIO};
        }
        // Above API 22 the request is asynchronous, and onSuccess then runs only from
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            requestPermissions(PERMISSIONS, REQUEST_CODE);
        } else {
            onSuccess();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != WRITE_SETTINGS_PERMISSION) {
            return;
        }
        // A refusal here ends the screen before any runtime permission is asked.
        if (Settings.System.canWrite(this)) {
            checkPermissions();
        } else {
            Toast.makeText(this, "Important permission not given", Toast.LENGTH_SHORT).show();
            finish();
        }
    }


    public void onSuccess() {
        // Reached only after all requested grants, or directly on API 22 and below; passes the
        // app_name and ringtone string resources to MyUtils.create_folder_with_sub_folder.
        MyUtils.create_folder_with_sub_folder(getResources().getString(R.string.app_name), getResources().getString(R.string.ringtone));
    }
}
