/*
 * Gives init the countries asset, this layout's views and its two search hints. backAdUnit is
 * implemented on this screen's own static counter, isdcodes_AdFlag.
 */
package com.soltario.magiccallerScreen.activity;

import android.os.Bundle;

import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;
import com.soltario.magiccallerScreen.databinding.ActivityIsdCodesBinding;

/**
 * Countries with their international dialling (ISD) codes (asset isd_codes.txt), searched by
 * country name or by code.
 */
public class ISD_Codes_Activity extends DialCodes_Activity {
    ActivityIsdCodesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIsdCodesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init("isd_codes.txt", binding.countrynamerclv, binding.centerlay, binding.fcountry, binding.findtxt2,
                binding.fisd, binding.findtxt, binding.search, binding.searchView, binding.searchtxt,
                binding.country, binding.isd, binding.localBack, binding.linearSelectcontact, binding.imgcity,
                binding.imgstd, R.string.locator_isd_search_country, R.string.locator_isd_search_code);
    }

    @Override
    String backAdUnit() {
        if (AdsVariable.isdcodes_AdFlagOnline.equalsIgnoreCase("0")) {
            AdsVariable.isdcodes_AdFlag = 0;
        }
        // Post-increment tests the count from before this press: 0 returns the ad unit and leaves
        // 1, and 1 returns null and leaves 2.
        return AdsVariable.isdcodes_AdFlag++ % 2 == 0 ? AdsVariable.fullscreen_isdcodes_normal : null;
    }
}
