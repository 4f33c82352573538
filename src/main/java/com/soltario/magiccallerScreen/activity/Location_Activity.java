/*
 * Shows a menu of four location tools and routes each tap either to that tool's screen or, when
 * the GPS provider is off, to the system location settings. A banner ad is requested into the top
 * container while its shimmer placeholder runs, and the two ad callbacks decide which banner views
 * stay visible. Every tile tap and every back action share one 2000 ms debounce through
 * mLastClickTime. A tap on one tile therefore also blocks a tap on another tile, or a back press,
 * for the next two seconds. Three of the tiles reset static counters in AdsVariable before
 * navigating, and the live-location tile also starts a native ad preload.
 */
package com.soltario.magiccallerScreen.activity;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;

import com.soltario.magiccallerScreen.adsutils.AdsBannerUtils;
import com.soltario.magiccallerScreen.adsutils.AdsPreloadUtils;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;
import com.soltario.magiccallerScreen.databinding.ActivityLocationBinding;
import com.soltario.magiccallerScreen.utils.BaseActivity;
import com.soltario.magiccallerScreen.utils.HelperResizer;

public class Location_Activity extends BaseActivity {
    ActivityLocationBinding binding;
    /**
     * Elapsed-realtime milliseconds of the last accepted tap, shared by all four tiles and by
     * back. Starting at 0 lets the first tap through, because elapsedRealtime counts from boot and
     * is normally far above 2000.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflation must come before resize() and the banner call, because both read views from
        // binding.
        binding = ActivityLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resize();
        binding.mainbanner.shimmerEffect.startShimmer();
        new AdsBannerUtils(getApplicationContext()).
                callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_locationmain, this,
                new AdsBannerUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {
                        // Ad loaded: the banner views stay shown only while an active connected
                        // network is reported. Otherwise the root and the shimmer are hidden and
                        // the container is left as it was.
                        if (isNetworkAvailable(Location_Activity.this)) {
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
                        // On failure all three banner views are hidden, so neither an empty slot
                        // nor a running placeholder remains.
                        binding.mainbanner.getRoot().setVisibility(View.GONE);
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                    }
                });

        binding.liveweather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: a tap accepted at 10000 ms stores 10000. A tap at 11500 is only 1500 ms
                // later and is dropped, while one at 12100 passes and becomes the new mark.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Only the GPS provider is checked. When it is off, the user lands in the system
                // location settings instead and no tool screen is started.
                if (checkgps()) {
                    startActivity(new Intent(getApplicationContext(), Live_Weather_Activity.class));
                } else {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            }
        });
        binding.livelocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These two resets run before the debounce, so even a tap that is then dropped
                // clears them.
                AdsVariable.findadress_AdFlag = 0;
                AdsVariable.compassback_AdFlag = 0;
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The preloader is kept in a static AdsVariable field, and each accepted tap
                // replaces it with a new instance before navigating.
                AdsVariable.adsPreloadUtilslocation = new AdsPreloadUtils(Location_Activity.this);
                AdsVariable.adsPreloadUtilslocation.callPreloadBigNative(AdsVariable.native_LiveLocation);

                if (checkgps()) {
                    startActivity(new Intent(getApplicationContext(), LiveLocation_For_W_Activity.class));
                } else {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            }
        });
        binding.findaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the live-location and compass counters first, then applies the debounce,
                // then the GPS check, in the same order as the live-location tile.
                AdsVariable.livelocation_w_back_AdFlag = 0;
                AdsVariable.compassback_AdFlag = 0;
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                if (checkgps()) {
                    startActivity(new Intent(getApplicationContext(), Find_Address_Activity.class));
                } else {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            }
        });

        binding.compassmap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the live-location and address counters even when the tap is then dropped
                // by the debounce.
                AdsVariable.livelocation_w_back_AdFlag = 0;
                AdsVariable.findadress_AdFlag = 0;
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (checkgps()) {
                    startActivity(new Intent(getApplicationContext(), Compass_Activity.class));
                } else {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            }
        });

        binding.localBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through onBackPressed so the on-screen back button obeys the same
                // two-second debounce as system back.
                onBackPressed();
            }
        });
    }

    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active. That case and a network
        // that is not connected both yield false.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Applies fixed size pairs to the toolbar, the four tiles and their icons, arrows and label
     * boxes. The four tiles share one size, as do the three logo boxes.
     */
    private void resize() {
        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setFullScreen(this);

        HelperResizer.setSize(binding.linearSelectcontact, 1080, 150, true);
        HelperResizer.setSize(binding.localBack, 66, 66, true);

        HelperResizer.setWidth(getApplicationContext(), binding.mainbacklay, 1026);

        HelperResizer.setSize(binding.liveweather, 395, 394, true);
        HelperResizer.setSize(binding.livelocation, 395, 394, true);
        HelperResizer.setSize(binding.compassmap, 395, 394, true);
        HelperResizer.setSize(binding.findaddress, 395, 394, true);

        HelperResizer.setSize(binding.logobox, 150, 150, true);
        HelperResizer.setSize(binding.logobox2, 150, 150, true);
        HelperResizer.setSize(binding.logobox3, 150, 150, true);
        HelperResizer.setSize(binding.compassicon, 73, 91, true);
        HelperResizer.setSize(binding.homeicon, 73, 91, true);

        HelperResizer.setSize(binding.compassarwbox, 70, 40, true);
        HelperResizer.setSize(binding.locationsrwbox, 70, 40, true);
        HelperResizer.setSize(binding.compasstxtbox, 350, 135, true);
        HelperResizer.setSize(binding.locationtxtbox, 350, 135, true);
        HelperResizer.setSize(binding.hometxtbox, 350, 135, true);
        HelperResizer.setSize(binding.compassarw, 36, 30, true);
        HelperResizer.setSize(binding.homearw, 36, 30, true);
        HelperResizer.setSize(binding.locationarrow, 36, 30, true);
        HelperResizer.setSize(binding.homearwbox, 70, 40, true);
    }

    /**
     * Returns a boxed Boolean that is unboxed in the if checks. The network provider is not
     * considered, so a device with only network location enabled still counts as off here.
     */
    public Boolean checkgps() {
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onBackPressed() {
        // A back press inside the two-second window after any tile tap is ignored. Otherwise the
        // mark moves and the screen closes.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        finish();
    }
}
