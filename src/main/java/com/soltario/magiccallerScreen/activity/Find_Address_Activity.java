/*
 * Turns a typed latitude and longitude into a readable address, shows a banner ad, and may show a
 * full-screen ad when the user leaves. onCreate sizes the views, starts the banner (whose
 * callbacks show or hide its container), and wires the lookup, clear and back buttons. The lookup
 * parses both fields and passes the numbers to Location_Utils. onBackPressed uses static counters
 * in AdsVariable, shared with other screens, to decide whether an interstitial runs before finish.
 */
package com.soltario.magiccallerScreen.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.soltario.magiccallerScreen.Location.Location_Utils;
import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.adsutils.AdsBannerUtils;
import com.soltario.magiccallerScreen.adsutils.AdsLoadUtil;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;
import com.soltario.magiccallerScreen.databinding.ActivityFindAddressBinding;
import com.soltario.magiccallerScreen.utils.BaseActivity;
import com.soltario.magiccallerScreen.utils.HelperResizer;

public class Find_Address_Activity extends BaseActivity {

    ActivityFindAddressBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFindAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        resize();

        binding.mainbanner.shimmerEffect.startShimmer();
        // On success, the banner stays visible only if a network is connected when the callback
        // fires; otherwise its root and shimmer are hidden. On failure, all three views are hidden
        // so no empty placeholder remains.
        new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_findadress, this, new AdsBannerUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                if (isNetworkAvailable(Find_Address_Activity.this)) {
                    binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.VISIBLE);
                    binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                }
            }

            @Override
            public void loadToFail() {
                binding.mainbanner.getRoot().setVisibility(View.GONE);
                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);
            }
        });

        binding.getaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both fields must be non-empty; text made only of spaces passes this test and is
                // then rejected by parsing in the catch below.
                if (!binding.latitude.getText().toString().isEmpty() && !binding.longitude.getText().toString().isEmpty()) {
                    // The catch covers a NumberFormatException from parseDouble, such as for
                    // "abc". It also covers any exception from the lookup, including a
                    // NullPointerException if it returns null, since equals is called on the
                    // result. Every case shows the same toast.
                    try {
                        double lat = Double.parseDouble(binding.latitude.getText().toString());
                        double lon = Double.parseDouble(binding.longitude.getText().toString());
                        String address = Location_Utils.getCompleteAddressString(getApplicationContext(), lat, lon);
                        // An empty result shows the toast, but execution goes on, so the address
                        // view is also set to the empty string.
                        if (address.equals("")) {
                            Toast.makeText(Find_Address_Activity.this.getApplicationContext(), getResources().getString(R.string.toast_vaidenterlatitude), Toast.LENGTH_SHORT).show();
                        }
                        binding.address.setText(address.trim());
                    } catch (Exception e) {
                        Toast.makeText(Find_Address_Activity.this.getApplicationContext(), getResources().getString(R.string.toast_vaidenterlatitude), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(Find_Address_Activity.this.getApplicationContext(), getResources().getString(R.string.toast_enterlatitude), Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Only the two input fields are emptied; the last shown address is kept.
        binding.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.latitude.setText("");
                binding.longitude.setText("");

            }
        });


        binding.localBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, so the null test must
        // come before isConnected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private void resize() {

        HelperResizer.setSize(binding.linearSelectcontact, 1080, 150, true);

        HelperResizer.setSize(binding.maingpsbacklay, 1009, 530, true);
        HelperResizer.setSize(binding.constraintLayout, 1009, 409, true);
        HelperResizer.setSize(binding.localBack, 66, 66, true);
        HelperResizer.setSize(binding.address, 874, 242, true);

        HelperResizer.setSize(binding.latlongbg, 874, 260, true);
        HelperResizer.setSize(binding.imglatitude, 112, 112, true);
        HelperResizer.setSize(binding.imglongitude, 112, 112, true);
        HelperResizer.setSize(binding.findaddress, 120, 120, true);
        HelperResizer.setSize(binding.getaddress, 361, 118, true);
        HelperResizer.setSize(binding.clear, 361, 118, true);

        HelperResizer.setFullScreen(this);

    }

    @Override
    public void onBackPressed() {

        // When the online flag is "0", the counter is reset on every back press, so the parity
        // test below is even each time and an interstitial is attempted on each exit.
        if (AdsVariable.findadress_AdFlagOnline.equalsIgnoreCase("0")) {
            AdsVariable.findadress_AdFlag = 0;
        }

        // With the online flag not "0", even counts try an ad and odd counts skip it. For example,
        // a count of 0 tries an ad and becomes 1; the next back press sees 1, finishes at once,
        // and the count becomes 2.
        if (AdsVariable.findadress_AdFlag % 2 == 0) {
            AdsLoadUtil adLoad = new AdsLoadUtil(this);
            adLoad.callAdMobAds(AdsVariable.fullscreen_findadress_normal, this, new AdsLoadUtil.FullscreenAds() {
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
        // The increment runs as soon as callAdMobAds returns, without waiting for either callback.
        // Resetting getstart_AdFlag to 0 makes the next button on the start screen fall on an even
        // count.
        AdsVariable.findadress_AdFlag++;
        AdsVariable.getstart_AdFlag = 0;
    }
}
