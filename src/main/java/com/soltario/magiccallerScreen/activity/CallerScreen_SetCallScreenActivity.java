/*
 * Previews a chosen video, muted and looping, as a call-screen background, then lets the user save
 * it as the theme for all calls or pass it to CallerScreen_SelectContactActivity. The video Uri,
 * the adscheck origin and the contact value arrive as intent extras. getIntentData runs last in
 * onCreate and finishes the screen when no Uri is present. Saving for all calls also checks
 * whether this app holds the default dialer role; if not, it launches the system prompt instead of
 * closing. The select-contact button and a back press from the "fromhome" origin share
 * AdsVariable.settheme_AdFlag and show a full-screen ad on even counts.
 */
package com.soltario.magiccallerScreen.activity;

import android.annotation.SuppressLint;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telecom.TelecomManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.adsutils.AdsLoadUtil;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;
import com.soltario.magiccallerScreen.databinding.FancyCallerscreenActivitySetCallScreenBinding;
import com.soltario.magiccallerScreen.utils.AppSharedPref;
import com.soltario.magiccallerScreen.utils.BaseActivity;
import com.soltario.magiccallerScreen.utils.HelperResizer;

public class CallerScreen_SetCallScreenActivity extends BaseActivity {
    /**
     * Origin tag from the "adscheck" extra; only "fromhome" puts the back press behind ad gating.
     */
    String adsCheck;

    /**
     * Video to preview and save; it is null until getIntentData reads it, and the screen finishes
     * if it is still null there.
     */
    private Uri uri = null;
    /**
     * Raw "contact" extra, forwarded unchanged to the contact picker.
     */
    String contactcheck;
    AdsLoadUtil adsLoadUtil;
    private FancyCallerscreenActivitySetCallScreenBinding screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelperResizer.getheightandwidth(getApplicationContext());

        screen = FancyCallerscreenActivitySetCallScreenBinding.inflate(getLayoutInflater());
        setContentView(screen.getRoot());

        adsCheck = getIntent().getStringExtra("adscheck");
        contactcheck = getIntent().getStringExtra("contact");

        HelperResizer.setSize(screen.btnPickCall, 173, 173,true);
        HelperResizer.setSize(screen.btnRejectCall, 173, 173, true);
        HelperResizer.setSize(screen.relativeCallscreen, 922, 128, true);
        HelperResizer.setSize(screen.btnSelectContact, 136, 136, true);
        HelperResizer.setSize(screen.btnSetToAll, 673, 128, true);
        HelperResizer.setSize(screen.HomeBack, 66, 66, true);
        HelperResizer.setFullScreen(this);

        screen.HomeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The Uri is saved as the common theme before the role check, so the choice is stored even
        // if the user then declines the dialer prompt.
        screen.btnSetToAll.setOnClickListener(view -> {
            AppSharedPref.getInstance(CallerScreen_SetCallScreenActivity.this).setCommonTheme(uri);
            Toast.makeText(CallerScreen_SetCallScreenActivity.this, getResources().getString(R.string.toast_theme), Toast.LENGTH_SHORT).show();

            // Closes only when the app is already the default dialer; otherwise
            // checkDefaultHandler has launched the role request and this screen stays open
            // underneath it.
            if (checkDefaultHandler()) {
                finish();
            }

        });

        screen.btnSelectContact.setOnClickListener(view -> {
            // The bundle is built outside the ad callbacks, so all three launch paths send the
            // same Uri under "uri".
            Bundle bundle = new Bundle();
            bundle.putParcelable("uri", uri);

            // An online value of "0" resets the counter to 0, forcing an ad on every tap.
            if (AdsVariable.settheme_AdFlagOnline.equalsIgnoreCase("0")) {
                AdsVariable.settheme_AdFlag = 0;
            }
            // Even counts show an ad first. Coming from the video list the counter is 1, so the
            // first tap opens the picker directly and leaves 2, and the second tap shows an ad.
            if (AdsVariable.settheme_AdFlag % 2 == 0) {
                // Show full-screen ad and handle the callback
                adsLoadUtil = new AdsLoadUtil(CallerScreen_SetCallScreenActivity.this);
                adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_settheme, CallerScreen_SetCallScreenActivity.this, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void nextActivity() {
                        // Start the next activity
                        startActivityForResult(new Intent(getApplicationContext(), CallerScreen_SelectContactActivity.class).putExtras(bundle).putExtra("contact", contactcheck), 10);

                    }

                    @Override
                    public void loadToFail() {
                        // Start the next activity even if the ad fails to load
                        startActivityForResult(new Intent(getApplicationContext(), CallerScreen_SelectContactActivity.class).putExtras(bundle).putExtra("contact", contactcheck), 10);
                    }
                });
            } else {
                // Start the next activity without loading ads
                startActivityForResult(new Intent(getApplicationContext(), CallerScreen_SelectContactActivity.class).putExtras(bundle).putExtra("contact", contactcheck), 10);
            }
            // Bumped as soon as the ad request starts, before either callback runs.
            AdsVariable.settheme_AdFlag = AdsVariable.settheme_AdFlag + 1;
        });

        // Reads the Uri and prepares playback; finishes the screen if the extras or the Uri are
        // missing.
        getIntentData();
    }

    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }

        uri = bundle.getParcelable("uri");
        if (uri == null) {
            finish();
            return;
        }
        screen.vv.setVideoURI(uri);
        screen.vv.setOnPreparedListener(mp -> {

            // Landscape clips (width greater than height) fill the parent; portrait or square ones
            // are sized to 1080x1920 through HelperResizer.
            if (mp.getVideoWidth() > mp.getVideoHeight()) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                screen.vv.setLayoutParams(params);
            } else {
                HelperResizer.setSize(screen.vv,1080,1920, false);
            }
            // The preview plays without sound and loops.
            mp.setVolume(0f, 0f);
            mp.setLooping(true);
        });
        // Also restarts playback on completion, alongside setLooping.
        screen.vv.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                screen.vv.start();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts or resumes the preview whenever the screen returns to the foreground, including
        // after the contact picker or the role prompt.
        screen.vv.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for request codes 1 (role prompt) and 10 (contact picker) get no handling beyond
        // super.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {

        // Only the "fromhome" origin gets ad gating and resets getstart_AdFlag; any other origin,
        // such as "fromgallerylist" from the video list, closes at once.
        if (adsCheck.equals("fromhome")) {
            if (AdsVariable.settheme_AdFlagOnline.equalsIgnoreCase("0")) {
                AdsVariable.settheme_AdFlag = 0;
            }
            if (AdsVariable.settheme_AdFlag % 2 == 0) {
                // Show full-screen ad and handle the callback
                adsLoadUtil = new AdsLoadUtil(CallerScreen_SetCallScreenActivity.this);
                adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_settheme, CallerScreen_SetCallScreenActivity.this, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void nextActivity() {
                        finish();
                    }

                    @Override
                    public void loadToFail() {
                        finish();
                    }
                });
            } else {
                finish();
            }
            // Incremented on every "fromhome" back press right after the request, whatever the ad
            // outcome.
            AdsVariable.settheme_AdFlag = AdsVariable.settheme_AdFlag + 1;
            AdsVariable.getstart_AdFlag = 0;
        } else {

            finish();
        }

    }


    public boolean checkDefaultHandler() {
        boolean isDefaultHandler = false;
        try {
            // A NoSuchMethodError from getDefaultDialerPackage leaves the flag false, so the role
            // request follows.
            isDefaultHandler = isAlreadyDefaultDialer(this);
        } catch (NoSuchMethodError err) {
            // Treated as not being the default dialer
        }
        if (isDefaultHandler) {
            return true;
        } else {

            // Launches the system prompt; the caller gets false and keeps the screen open.
            requestRole();

            return false;
        }
    }

    @SuppressLint("ServiceCast")
    public boolean isAlreadyDefaultDialer(Context context) {
        // True only when the telecom service reports this package as the default dialer.
        return context.getPackageName().equals(((TelecomManager) context.getSystemService(TELECOM_SERVICE)).getDefaultDialerPackage());
    }

    public void ask_for_dialer_permission() {
        // Above P (API 29 and later) this goes straight to the role request; older versions first
        // check the current dialer, so the prompt appears only when needed.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {

            requestRole();

        } else {
            checkDefaultHandler();
        }
    }

    public void requestRole() {

        // On API 29 and later the dialer role is requested through RoleManager; this branch does
        // not check the current holder itself, while checkDefaultHandler checks before calling it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = (RoleManager) getSystemService(ROLE_SERVICE);
            Intent intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
            intent.putExtra(RoleManager.ROLE_DIALER, getPackageName());
            startActivityForResult(intent, 1);

        } else {
            // Below API 29 the change-default-dialer intent is sent only when another package is
            // the default dialer; both branches use request code 1, whose result onActivityResult
            // only passes to super.
            if (!getPackageName().equals(((TelecomManager) getSystemService(TELECOM_SERVICE)).getDefaultDialerPackage())) {
                Intent intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER);
                intent.putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, getPackageName());
                startActivityForResult(intent, 1);

            }
        }
    }
}
