/*
 * Walks the user through granting storage or media, microphone, contacts, phone call and
 * answer-call permissions and taking the default dialer role, then opens GetStart_Activity.
 * setPermissionSwitch checks the current state, sets each row's on or off image and can set the
 * static allPermissionsGranted flag. It runs on create, after each row tap, after every permission
 * or activity result and on every resume. Row taps go through onClick, which starts either a
 * runtime permission request or the dialer role request. Pressing back leaves this screen and
 * opens CallerScreen_ExitActivity.
 */
package com.soltario.magiccallerScreen.activity;

import android.Manifest;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telecom.TelecomManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.utils.BaseActivity;
import com.soltario.magiccallerScreen.utils.HelperResizer;
import com.soltario.magiccallerScreen.utils.NewHelperResizer;

/**
 * Shows one on/off image per permission. Tapping a row requests that single permission or the
 * default-dialer role. The button moves on to GetStart_Activity only once allPermissionsGranted
 * is true.
 */
public class PermissionActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Row images toggled between the on and off drawables; each is also the tap target for its own
     * request in onClick.
     */
    ImageView perMicrophone, perCalls, perContact, perStorage, perDefaultApp, perAnsPhoneCalls;

    /**
     * Static, so the value outlives this activity and is seen by any later instance in the same
     * process. It starts false, and the code here only ever sets it to true.
     */
    public static boolean allPermissionsGranted = false;

    ConstraintLayout btnPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both calls must come before setContentView, because requestWindowFeature cannot be used
        // once content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_permission);

        perCalls = findViewById(R.id.per_calls);
        perContact = findViewById(R.id.per_contact);
        perMicrophone = findViewById(R.id.per_microphone);
        perStorage = findViewById(R.id.per_storage);
        perDefaultApp = findViewById(R.id.permission_default_app);
        perAnsPhoneCalls = findViewById(R.id.per_ans_call);
        btnPermission = findViewById(R.id.btnPermission);
        // The first refresh runs before the listeners are attached, so the rows already show the
        // current state when the screen appears.
        setPermissionSwitch();
        resize();
        findViewById(R.id.btnPermission).setOnClickListener(v -> {
            // Reads the static flag at tap time. setPermissionSwitch sets it, so the button
            // unlocks after a refresh finds every required item granted.
            if (allPermissionsGranted) {
                startActivity(new Intent(PermissionActivity.this, GetStart_Activity.class));
                finish();
            } else {
                Toast.makeText(PermissionActivity.this, "allow all permission", Toast.LENGTH_SHORT).show();
            }
        });

        // Hidden below API 26, the same level below which setPermissionSwitch skips the
        // answer-calls check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            findViewById(R.id.per_bg_7).setVisibility(View.GONE);

        }

        // All six rows share this activity as their listener, and onClick tells them apart by view
        // id.
        findViewById(R.id.per_calls).setOnClickListener(this);
        findViewById(R.id.per_storage).setOnClickListener(this);
        findViewById(R.id.per_microphone).setOnClickListener(this);
        findViewById(R.id.per_contact).setOnClickListener(this);
        findViewById(R.id.permission_default_app).setOnClickListener(this);
        findViewById(R.id.per_ans_call).setOnClickListener(this);


    }


    /**
     * Refreshes every row image and sets allPermissionsGranted when all required checks pass.
     * Contacts updates its image but never clears allGranted, so it is not required.
     */
    private void setPermissionSwitch() {
        // Starts true, and each failing required check clears it. Example: on API 33 with every
        // permission granted but another app as default dialer, only the dialer check fails.
        // allGranted then ends false, and allPermissionsGranted keeps its old value.
        boolean allGranted = true;
        TelecomManager telecomManager;
        // From API 33 (TIRAMISU) the storage row checks READ_MEDIA_VIDEO. The else branch checks
        // WRITE_EXTERNAL_STORAGE instead, and the other checks stay the same.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
                perStorage.setImageResource(R.drawable.off);
                allGranted = false;
            } else {
                perStorage.setImageResource(R.drawable.on);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                perMicrophone.setImageResource(R.drawable.off);
                allGranted = false;
            } else {
                perMicrophone.setImageResource(R.drawable.on);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                perContact.setImageResource(R.drawable.off);
            } else {
                perContact.setImageResource(R.drawable.on);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                perCalls.setImageResource(R.drawable.off);
                allGranted = false;
            } else {
                perCalls.setImageResource(R.drawable.on);
            }
            // Answer-calls tests the granted case first, the reverse order of the other checks,
            // with the same effect.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ANSWER_PHONE_CALLS) == PackageManager.PERMISSION_GRANTED) {
                perAnsPhoneCalls.setImageResource(R.drawable.on);
            } else {
                perAnsPhoneCalls.setImageResource(R.drawable.off);
                allGranted = false;
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                perStorage.setImageResource(R.drawable.off);
                allGranted = false;
            } else {
                perStorage.setImageResource(R.drawable.on);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                perMicrophone.setImageResource(R.drawable.off);
                allGranted = false;
            } else {
                perMicrophone.setImageResource(R.drawable.on);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                perContact.setImageResource(R.drawable.off);
            } else {
                perContact.setImageResource(R.drawable.on);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                perCalls.setImageResource(R.drawable.off);
                allGranted = false;
            } else {
                perCalls.setImageResource(R.drawable.on);
            }
            // In this branch answer-calls is checked from API 26, where it exists. Below API 26
            // its image is left unchanged and it does not block allPermissionsGranted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ANSWER_PHONE_CALLS) == PackageManager.PERMISSION_GRANTED) {
                    perAnsPhoneCalls.setImageResource(R.drawable.on);
                } else {
                    perAnsPhoneCalls.setImageResource(R.drawable.off);
                    allGranted = false;
                }
            }
        }
        telecomManager = (TelecomManager) getSystemService(TELECOM_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // getDefaultDialerPackage needs API 23 and can return null when no dialer is set.
                // The resulting NullPointerException is caught and counts as not granted. Below
                // API 23 this row neither updates nor blocks allPermissionsGranted.
                if (!telecomManager.getDefaultDialerPackage().equals(getPackageName())) {
                    perDefaultApp.setImageResource(R.drawable.off);
                    allGranted = false;
                } else {
                    perDefaultApp.setImageResource(R.drawable.on);
                }
            }
        } catch (NullPointerException e) {
            // no default dialer set
            allGranted = false;
        }
        // allPermissionsGranted is never reset to false here, so a permission revoked after it
        // became true does not lock the button again.
        if (allGranted) {
            allPermissionsGranted = true;
        }
    }

    /**
     * Returns true only on API 23 and up, when the default dialer package equals this app's
     * package, and sets the row image to match. A null dialer package throws a
     * NullPointerException that is swallowed, so the result is false and the image keeps its old
     * state. Unlike setPermissionSwitch, it never touches the static flag.
     */
    public boolean checkDefaultApp() {
        TelecomManager telecomManager = (TelecomManager) getSystemService(TELECOM_SERVICE);
        boolean isDefaultDialer = false;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (telecomManager.getDefaultDialerPackage().equals(getPackageName())) {
                    perDefaultApp.setImageResource(R.drawable.on);
                    isDefaultDialer = true;
                } else {
                    perDefaultApp.setImageResource(R.drawable.off);
                }
            }
        } catch (NullPointerException e) {
        }
        return isDefaultDialer;
    }

    /**
     * Asks to make this app the default dialer, using request code 6. From API 29 (Q) it sends the
     * RoleManager request for ROLE_DIALER; before that it sends ACTION_CHANGE_DEFAULT_DIALER
     * carrying this package name. The answer comes back through onActivityResult, which refreshes
     * the rows.
     */
    private void offerReplacingDefaultDialer() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startActivityForResult(((RoleManager) getSystemService(Context.ROLE_SERVICE)).createRequestRoleIntent(RoleManager.ROLE_DIALER), 6);
        } else {
            Intent intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER);
            intent.putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, getPackageName());
            startActivityForResult(intent, 6);
        }
    }

    @Override
    public void onClick(View view) {
        // Each row asks for one permission under its own request code: calls 1, storage 2,
        // microphone 3, contacts 4, answer-calls 7. The dialer row goes through
        // offerReplacingDefaultDialer instead.
        switch (view.getId()) {
            case R.id.per_ans_call:
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ANSWER_PHONE_CALLS}, 7);
                break;
            case R.id.per_calls:
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                break;
            case R.id.per_contact:
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 4);
                break;
            case R.id.per_microphone:
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 3);
                break;
            case R.id.per_storage:
                // Storage asks for the same permission that setPermissionSwitch checks on this API
                // level, so a grant turns that row on at the next refresh.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_VIDEO}, 2);
                    break;
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                    break;
                }
            case R.id.permission_default_app:
                offerReplacingDefaultDialer();
                break;
        }
        // requestPermissions returns without waiting for the user, so this refresh shows the state
        // from before the answer. onRequestPermissionsResult refreshes again when the answer
        // arrives.
        setPermissionSwitch();
    }

    /**
     * Sizes the header strip, the permission button, the row backgrounds, the six toggle images
     * and the per_img views through NewHelperResizer, with HelperResizer.setFullScreen applied
     * between the first two calls. Each group shares one size: backgrounds 993 by 154, toggles 93
     * by 45, and per_img views 110 by 110 through setHeightWidthAsWidth.
     */
    private void resize() {

        NewHelperResizer.setHeightWidth(this, findViewById(R.id.per_ll), 1080, 146);

        HelperResizer.setFullScreen(this);
        NewHelperResizer.setHeightWidth(this, findViewById(R.id.btnPermission), 422, 124);

        NewHelperResizer.setHeightWidth(this, findViewById(R.id.per_bg_1), 993, 154);
        NewHelperResizer.setHeightWidth(this, findViewById(R.id.per_bg_2), 993, 154);
        NewHelperResizer.setHeightWidth(this, findViewById(R.id.per_bg_3), 993, 154);
        NewHelperResizer.setHeightWidth(this, findViewById(R.id.per_bg_4), 993, 154);
        NewHelperResizer.setHeightWidth(this, findViewById(R.id.per_bg_6), 993, 154);
        NewHelperResizer.setHeightWidth(this, findViewById(R.id.per_bg_7), 993, 154);

        NewHelperResizer.setHeightWidth(this, findViewById(R.id.per_calls), 93, 45);

        NewHelperResizer.setHeightWidth(this, findViewById(R.id.per_storage), 93, 45);

        NewHelperResizer.setHeightWidth(this, findViewById(R.id.per_microphone), 93, 45);

        NewHelperResizer.setHeightWidth(this, findViewById(R.id.per_contact), 93, 45);

        NewHelperResizer.setHeightWidth(this, findViewById(R.id.permission_default_app), 93, 45);

        NewHelperResizer.setHeightWidth(this, findViewById(R.id.per_ans_call), 93, 45);


        NewHelperResizer.setHeightWidthAsWidth(this, findViewById(R.id.per_img_1), 110, 110);

        NewHelperResizer.setHeightWidthAsWidth(this, findViewById(R.id.per_img_2), 110, 110);

        NewHelperResizer.setHeightWidthAsWidth(this, findViewById(R.id.per_img_3), 110, 110);

        NewHelperResizer.setHeightWidthAsWidth(this, findViewById(R.id.per_img_4), 110, 110);

        NewHelperResizer.setHeightWidthAsWidth(this, findViewById(R.id.per_img_6), 110, 110);

        NewHelperResizer.setHeightWidthAsWidth(this, findViewById(R.id.per_img_7), 110, 110);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Toasts and the direct move on run only for request code 101. The requests from onClick
        // use codes 1, 2, 3, 4 and 7, so for those only the refresh at the end of this method
        // runs.
        if (requestCode == 101) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The else-if chain toasts only the first missing item, in the order storage,
                // microphone, contacts, calls, answer-calls. Example: with microphone and calls
                // both denied, only toast_permission2 is shown.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.toast_permission), Toast.LENGTH_SHORT).show();
                } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.toast_permission2), Toast.LENGTH_SHORT).show();
                } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.toast_permission3), Toast.LENGTH_SHORT).show();
                } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.toast_permission4), Toast.LENGTH_SHORT).show();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ContextCompat.checkSelfPermission(this, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.toast_permission5), Toast.LENGTH_SHORT).show();
                }
                // Moving on depends only on the default dialer role, not on the runtime
                // permissions tested above.
                if (checkDefaultApp()) {
                    startActivity(new Intent(this, GetStart_Activity.class));
                    finish();
                }
            } else {
                // Below API 33 the same chain runs, with WRITE_EXTERNAL_STORAGE as the storage
                // item.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.toast_permission), Toast.LENGTH_SHORT).show();
                } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.toast_permission2), Toast.LENGTH_SHORT).show();
                } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.toast_permission3), Toast.LENGTH_SHORT).show();
                } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.toast_permission4), Toast.LENGTH_SHORT).show();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ContextCompat.checkSelfPermission(this, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.toast_permission5), Toast.LENGTH_SHORT).show();
                }
                if (checkDefaultApp()) {
                    startActivity(new Intent(this, GetStart_Activity.class));
                    finish();
                }
            }
        }
        // Refreshes for every request code, so the row that was just answered updates its image.
        setPermissionSwitch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Refreshes for any request and result code, which covers the dialer role request sent
        // with code 6.
        setPermissionSwitch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on resume picks up changes made while the activity was in the background,
        // such as a permission granted in system settings.
        setPermissionSwitch();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity first; the exit screen is then started with
        // the extra fromPermission set to true.
        super.onBackPressed();
        startActivity(new Intent(this, CallerScreen_ExitActivity.class).putExtra("fromPermission", true));
    }
}
