/*
 * Shows the STD code list by inflating its own layout and passing its views, the asset name and
 * the two search hints to the inherited init. It also supplies the full-screen ad unit used when
 * leaving the screen.
 */
package com.soltario.magiccallerScreen.activity;

import android.os.Bundle;

import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;
import com.soltario.magiccallerScreen.databinding.ActivityStdCodesBinding;

/**
 * Indian cities with their STD codes (asset std_codes.txt), searched by city name or by code.
 */
public class STD_Codes_Activity extends DialCodes_Activity {
    ActivityStdCodesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStdCodesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init("std_codes.txt", binding.citynamerclv, binding.centerlay, binding.fcity, binding.findtxt2,
                binding.fstd, binding.findtxt, binding.search, binding.searchView, binding.searchtxt,
                binding.city, binding.std, binding.localBack, binding.linearSelectcontact, binding.imgcity,
                binding.imgstd, R.string.locator_std_search_city, R.string.locator_std_search_code);
    }

    @Override
    String backAdUnit() {
        if (AdsVariable.stdcodes_AdFlagOnline.equalsIgnoreCase("0")) {
            AdsVariable.stdcodes_AdFlag = 0;
        }
        // Returns the unit on every other call, starting with the first. A counter of 0 gives the
        // unit and becomes 1, the next call gives null, and so on. An online flag of "0" resets
        // the counter to 0 before each test, so every call then gets the unit.
        return AdsVariable.stdcodes_AdFlag++ % 2 == 0 ? AdsVariable.fullscreen_stdcodes_normal : null;
    }
}
