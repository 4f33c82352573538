/*
 * Reads AppSharedPref once on create to draw the call-screen and LED-flash controls, then writes
 * each change straight back to it. The call-screen control is an image toggled by hand and redrawn
 * by showCallScreen after each write, while the LED-flash switch saves on every checked change.
 * The remaining rows only start other screens or a share chooser.
 */
package com.soltario.magiccallerScreen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.soltario.magiccallerScreen.CallerScreen_PrivacyPolicyActivity;
import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.databinding.FancyCallerscreenActivitySettingsBinding;
import com.soltario.magiccallerScreen.utils.AppSharedPref;
import com.soltario.magiccallerScreen.utils.BaseActivity;
import com.soltario.magiccallerScreen.utils.HelperResizer;

/**
 * Settings: language, the call-screen and LED-flash switches, volume control, privacy, rate and
 * share.
 */
public class CallerScreen_SettingsActivity extends BaseActivity {
    FancyCallerscreenActivitySettingsBinding binding;
    AppSharedPref appSharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FancyCallerscreenActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        appSharedPref = AppSharedPref.getInstance(this);

        showCallScreen();
        // Set before its listener is attached below, so this initial value is not written back.
        binding.tbLedFlash.setChecked(appSharedPref.getLedFlash());

        binding.settingBack.setOnClickListener(v -> onBackPressed());
        // LanguageScreen sends Done back to GetStart_Activity when "from" is 2.
        binding.langagelay.setOnClickListener(v -> startActivity(new Intent(this, LanguageScreen.class).putExtra("from", 2)));
        binding.tbCallScreen.setOnClickListener(v -> {
            // Flips the stored value, then redraws from the stored value so the image matches the
            // preferences.
            appSharedPref.setCallScreen(!appSharedPref.getCallScreen());
            showCallScreen();
        });
        binding.tbLedFlash.setOnCheckedChangeListener((button, isChecked) -> appSharedPref.setLedFlash(isChecked));
        binding.volumecontrol.setOnClickListener(v -> startActivity(new Intent(this, VolumeControlActivity.class)));
        binding.privacylay.setOnClickListener(v -> startActivity(new Intent(getApplicationContext(), CallerScreen_PrivacyPolicyActivity.class)));
        binding.ratelay.setOnClickListener(v -> startActivity(new Intent(getApplicationContext(), CallerScreen_RateUsActivity.class)));
        binding.sharelay.setOnClickListener(v -> {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // Shares this app's store page, built from the package name.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(shareIntent, "Share via"));
        });

        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setFullScreen(this);
        HelperResizer.setSize(binding.settingBack, 66, 66, true);
    }

    private void showCallScreen() {
        binding.tbCallScreen.setImageResource(appSharedPref.getCallScreen() ? R.drawable.on : R.drawable.off);
        // The content description gives screen readers the on or off state that the image shows
        // only visually.
        binding.tbCallScreen.setContentDescription(appSharedPref.getCallScreen() ? "on" : "off");
    }
}
