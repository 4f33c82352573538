/*
 * Shows the language names from Name_Ringtone_Main_Activity.language in a vertical list inside a
 * sized popup box, with a back button that closes the screen. onCreate sizes the views first, then
 * builds the list in setdata, which also reads a saved language position from the private
 * "LanguagePosition" preferences file.
 */
package com.soltario.magiccallerScreen.Ringtone.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltario.magiccallerScreen.Ringtone.Adapter.LanguageAdapter;
import com.soltario.magiccallerScreen.databinding.ActivityRingtoneLanguageBinding;
import com.soltario.magiccallerScreen.utils.NewHelperResizer;

public class RingtoneLanguage_Activity extends AppCompatActivity {
    ActivityRingtoneLanguageBinding binding;
    LanguageAdapter languageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRingtoneLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resize();
        setdata();
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void setdata() {
        // When no position has been saved, the value is -1.
        SharedPreferences preferences = getSharedPreferences("LanguagePosition", MODE_PRIVATE);
        int languagePosition = preferences.getInt("languagePosition", -1);
        Toast.makeText(getApplicationContext(), " " + languagePosition, Toast.LENGTH_SHORT);
        // The adapter gets only the names. The Locale for a row sits at the same index of
        // Name_Ringtone_Main_Activity.languages, and both arrays have 14 entries.
        languageAdapter = new LanguageAdapter(getApplicationContext(), Name_Ringtone_Main_Activity.language);

        // A vertical, non-reversed layout shows the names one per row.
        binding.languagerecycleview.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        binding.languagerecycleview.setAdapter(languageAdapter);
    }

    private void resize() {
        NewHelperResizer.getheightandwidth(getApplicationContext());
        NewHelperResizer.setSize(binding.topbar, 1080, 150, true);
        NewHelperResizer.setSize(binding.ivback, 66, 66, true);
        NewHelperResizer.setSize(binding.popupbox, 817, 1254, true);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
