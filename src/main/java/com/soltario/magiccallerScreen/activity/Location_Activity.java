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

/**
 * Hub screen that routes to the weather, live location, address and compass screens. Each of these
 * needs GPS turned on; otherwise the system location settings open instead.
 */
public class Location_Activity extends BaseActivity {
    ActivityLocationBinding sc;
    /**
     * One timestamp is shared by all four tiles and the back action. A tap within 2000 ms of any
     * earlier accepted tap is ignored, even on a different tile.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sc = ActivityLocationBinding.inflate(getLayoutInflater());
        setContentView(sc.getRoot());
        resize();
        sc.mainbanner.shimmerEffect.startShimmer();
        // Once the banner has loaded, its visibility depends on connectivity at that moment.
        // Offline, the root and shimmer are hidden but adViewContainer keeps its state.
        new AdsBannerUtils(getApplicationContext()).
                callAdMobBanner(sc.mainbanner.adViewContainer, AdsVariable.banner_locationmain, this,
                new AdsBannerUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {
                        if (isNetworkAvailable(Location_Activity.this)) {
                            sc.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                            sc.mainbanner.shimmerEffect.setVisibility(View.VISIBLE);
                            sc.mainbanner.getRoot().setVisibility(View.VISIBLE);
                        } else {
                            sc.mainbanner.getRoot().setVisibility(View.GONE);
                            sc.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void loadToFail() {
                        // On failure all three banner views are hidden, so no empty shimmer area
                        // is left on screen.
                        sc.mainbanner.getRoot().setVisibility(View.GONE);
                        sc.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        sc.mainbanner.adViewContainer.setVisibility(View.GONE);
                    }
                });

        sc.liveweather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Debounce: with the last accepted tap at t=5000 ms, taps before t=7000 ms return
                // here.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Only the GPS provider is tested. Network-only location counts as off and sends
                // the user to settings.
                if (checkgps()) {
                    startActivity(new Intent(getApplicationContext(), Live_Weather_Activity.class));
                } else {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            }
        });
        sc.livelocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These flag resets run before the debounce check, so even an ignored tap clears
                // them.
                AdsVariable.findadress_AdFlag = 0;
                AdsVariable.compassback_AdFlag = 0;
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The big native is preloaded into a shared static before the GPS check. A new
                // preloader replaces any earlier one on every accepted tap, even when settings
                // open instead.
                AdsVariable.adsPreloadUtilslocation = new AdsPreloadUtils(Location_Activity.this);
                AdsVariable.adsPreloadUtilslocation.callPreloadBigNative(AdsVariable.native_LiveLocation);

                if (checkgps()) {
                    startActivity(new Intent(getApplicationContext(), LiveLocation_For_W_Activity.class));
                } else {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            }
        });
        sc.findaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening one feature zeroes the back-ad counters of the other features.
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

        sc.compassmap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        sc.localBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Returns false when there is no active network at all, not only when it is disconnected.
     */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Screen metrics are read before any setSize or setWidth call below.
     */
    private void resize() {
        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setFullScreen(this);

        HelperResizer.setSize(sc.linearSelectcontact, 1080, 150, true);
        HelperResizer.setSize(sc.localBack, 66, 66, true);

        HelperResizer.setWidth(getApplicationContext(), sc.mainbacklay, 1026);

        HelperResizer.setSize(sc.liveweather, 395, 394, true);
        HelperResizer.setSize(sc.livelocation, 395, 394, true);
        HelperResizer.setSize(sc.compassmap, 395, 394, true);
        HelperResizer.setSize(sc.findaddress, 395, 394, true);

        HelperResizer.setSize(sc.logobox, 150, 150, true);
        HelperResizer.setSize(sc.logobox2, 150, 150, true);
        HelperResizer.setSize(sc.logobox3, 150, 150, true);
        HelperResizer.setSize(sc.compassicon, 73, 91, true);
        HelperResizer.setSize(sc.homeicon, 73, 91, true);

        HelperResizer.setSize(sc.compassarwbox, 70, 40, true);
        HelperResizer.setSize(sc.locationsrwbox, 70, 40, true);
        HelperResizer.setSize(sc.compasstxtbox, 350, 135, true);
        HelperResizer.setSize(sc.locationtxtbox, 350, 135, true);
        HelperResizer.setSize(sc.hometxtbox, 350, 135, true);
        HelperResizer.setSize(sc.compassarw, 36, 30, true);
        HelperResizer.setSize(sc.homearw, 36, 30, true);
        HelperResizer.setSize(sc.locationarrow, 36, 30, true);
        HelperResizer.setSize(sc.homearwbox, 70, 40, true);
    }

    public Boolean checkgps() {
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onBackPressed() {
        // The shared debounce also applies to back, so back within 2000 ms of a tile tap is
        // ignored.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        finish();
    }
}
