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
import com.soltario.magiccallerScreen.databinding.ActivityIsdCodesBinding;
import com.soltario.magiccallerScreen.model.DialCodeModel;
import com.soltario.magiccallerScreen.utils.BaseActivity;
import com.soltario.magiccallerScreen.utils.HelperResizer;

/**
 * Countries with their international dialling (ISD) codes (asset isd_codes.txt). The search view
 * filters the list by country name or by code, as the chosen mode says; a tap on a row shows that
 * country and its code.
 */
public class ISD_Codes_Activity extends BaseActivity {
    static final String ASSET = "isd_codes.txt";

    ActivityIsdCodesBinding binding;
    DialCodeAdapter adapter;
    /** false: search by country name; true: search by ISD code. */
    boolean byCode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIsdCodesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resize();

        adapter = new DialCodeAdapter(DialCodeModel.load(this, ASSET), new DialCodeAdapter.OnCodeClick() {
            @Override
            public void onCodeClick(DialCodeModel item) {
                showCode(item);
            }
        });
        binding.countrynamerclv.setLayoutManager(new LinearLayoutManager(this));
        binding.countrynamerclv.setAdapter(adapter);
        binding.centerlay.setVisibility(View.GONE);

        binding.fcountry.setImageResource(R.drawable.locator_mode_radio);
        binding.fisd.setImageResource(R.drawable.locator_mode_radio);
        View.OnClickListener countryMode = new View.OnClickListener() {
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
        binding.fcountry.setOnClickListener(countryMode);
        binding.findtxt2.setOnClickListener(countryMode);
        binding.fisd.setOnClickListener(codeMode);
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
        binding.fcountry.setSelected(!code);
        binding.fisd.setSelected(code);
        String hint = getResources().getString(code ? R.string.locator_isd_search_code : R.string.locator_isd_search_country);
        binding.searchView.setQueryHint(hint);
        binding.searchtxt.setText(hint);
        binding.searchView.setInputType(code ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        binding.searchView.setQuery("", false);
        adapter.filter("", byCode);
    }

    void showCode(DialCodeModel item) {
        binding.country.setText(item.name);
        binding.isd.setText(item.code);
        binding.centerlay.setVisibility(View.VISIBLE);
    }

    private void resize() {
        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.FS2(this);
        HelperResizer.setSize(binding.linearSelectcontact, 1080, 150, true);
        HelperResizer.setSize(binding.localBack, 66, 66, true);
        HelperResizer.setSize(binding.search, 66, 66, true);
        HelperResizer.setSize(binding.fcountry, 80, 80, true);
        HelperResizer.setSize(binding.fisd, 80, 80, true);
        HelperResizer.setSize(binding.imgcity, 80, 80, true);
        HelperResizer.setSize(binding.imgstd, 80, 80, true);
    }

    /**
     * The full-screen ad shows on even counts of isdcodes_AdFlag (on every press when the online
     * flag is "0"); both ad outcomes, and the odd counts, finish the screen.
     */
    @Override
    public void onBackPressed() {
        if (AdsVariable.isdcodes_AdFlagOnline.equalsIgnoreCase("0")) {
            AdsVariable.isdcodes_AdFlag = 0;
        }
        if (AdsVariable.isdcodes_AdFlag % 2 == 0) {
            new AdsLoadUtil(this).callAdMobAds(AdsVariable.fullscreen_isdcodes_normal, this, new AdsLoadUtil.FullscreenAds() {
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
        AdsVariable.isdcodes_AdFlag++;
        AdsVariable.getstart_AdFlag = 0;
    }
}
