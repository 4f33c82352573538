package com.soltario.magiccallerScreen.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.adapter.DialCodeAdapter;
import com.soltario.magiccallerScreen.adsutils.AdsLoadUtil;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;
import com.soltario.magiccallerScreen.databinding.ActivityStdCodesBinding;
import com.soltario.magiccallerScreen.model.DialCodeModel;
import com.soltario.magiccallerScreen.utils.BaseActivity;
import com.soltario.magiccallerScreen.utils.HelperResizer;

/**
 * Indian cities with their STD codes (asset std_codes.txt). The search view filters the list by
 * city name or by code, as the chosen mode says; a tap on a row shows that city and its code.
 */
public class STD_Codes_Activity extends BaseActivity {
    static final String ASSET = "std_codes.txt";

    ActivityStdCodesBinding binding;
    DialCodeAdapter adapter;
    /** false: search by city name; true: search by STD code. */
    boolean byCode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStdCodesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resize();

        adapter = new DialCodeAdapter(DialCodeModel.load(this, ASSET), new DialCodeAdapter.OnCodeClick() {
            @Override
            public void onCodeClick(DialCodeModel item) {
                showCode(item);
            }
        });
        binding.citynamerclv.setLayoutManager(new LinearLayoutManager(this));
        binding.citynamerclv.setAdapter(adapter);
        binding.centerlay.setVisibility(View.GONE);

        binding.fcity.setImageResource(R.drawable.locator_mode_radio);
        binding.fstd.setImageResource(R.drawable.locator_mode_radio);
        View.OnClickListener cityMode = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMode(false);
            }
        };
        View.OnClickListener codeMode = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMode(true);
            }
        };
        binding.fcity.setOnClickListener(cityMode);
        binding.findtxt2.setOnClickListener(cityMode);
        binding.fstd.setOnClickListener(codeMode);
        binding.findtxt.setOnClickListener(codeMode);

        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchView.setIconified(false);
                binding.searchView.requestFocus();
            }
        });
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                int count = adapter.filter(query, byCode);
                binding.searchView.clearFocus();
                if (count == 0) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.locator_no_match), Toast.LENGTH_SHORT).show();
                } else if (count == 1) {
                    showCode(adapter.getItem(0));
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.filter(newText, byCode);
                return true;
            }
        });
        setMode(false);

        binding.localBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /** Switches the search mode; the search view starts empty again, so the whole list shows. */
    void setMode(boolean code) {
        byCode = code;
        binding.fcity.setSelected(!code);
        binding.fstd.setSelected(code);
        String hint = getResources().getString(code ? R.string.locator_std_search_code : R.string.locator_std_search_city);
        binding.searchView.setQueryHint(hint);
        binding.searchtxt.setText(hint);
        binding.searchView.setInputType(code ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        binding.searchView.setQuery("", false);
        adapter.filter("", byCode);
    }

    void showCode(DialCodeModel item) {
        binding.city.setText(item.name);
        binding.std.setText(item.code);
        binding.centerlay.setVisibility(View.VISIBLE);
    }

    private void resize() {
        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.FS2(this);
        HelperResizer.setSize(binding.linearSelectcontact, 1080, 150, true);
        HelperResizer.setSize(binding.localBack, 66, 66, true);
        HelperResizer.setSize(binding.search, 66, 66, true);
        HelperResizer.setSize(binding.fcity, 80, 80, true);
        HelperResizer.setSize(binding.fstd, 80, 80, true);
        HelperResizer.setSize(binding.imgcity, 80, 80, true);
        HelperResizer.setSize(binding.imgstd, 80, 80, true);
    }

    /**
     * The full-screen ad shows on even counts of stdcodes_AdFlag (on every press when the online
     * flag is "0"); both ad outcomes, and the odd counts, finish the screen.
     */
    @Override
    public void onBackPressed() {
        if (AdsVariable.stdcodes_AdFlagOnline.equalsIgnoreCase("0")) {
            AdsVariable.stdcodes_AdFlag = 0;
        }
        if (AdsVariable.stdcodes_AdFlag % 2 == 0) {
            new AdsLoadUtil(this).callAdMobAds(AdsVariable.fullscreen_stdcodes_normal, this, new AdsLoadUtil.FullscreenAds() {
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
        AdsVariable.stdcodes_AdFlag++;
        AdsVariable.getstart_AdFlag = 0;
    }
}
