/*
 * Shows where the device is, both as coordinates and as an address. onCreate sets up a small
 * native ad and the waiting state, then starts location at once when permission is held, or after
 * onRequestPermissionsResult grants it. startLocation shows any cached fix and registers the
 * listener once. Every fix, cached or new, goes through showLocation, which hides the progress
 * overlay and fills the fields. updatesRequested ties registration in startLocation to removal in
 * onDestroy. Back presses count on the static livelocation_w_back_AdFlag, so the count carries
 * over between visits.
 */
package com.soltario.magiccallerScreen.activity;

import android.Manifest;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.soltario.magiccallerScreen.Location.Location_Utils;
import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.adsutils.AdsLoadUtil;
import com.soltario.magiccallerScreen.adsutils.AdsNativeSmallUtils;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;
import com.soltario.magiccallerScreen.databinding.ActivityLiveLocationForWactivityBinding;
import com.soltario.magiccallerScreen.utils.BaseActivity;
import com.soltario.magiccallerScreen.utils.HelperResizer;

/**
 * Live location of the location hub: the device's latitude and longitude from the LocationManager
 * and the Geocoder's address for them. The progress overlay stays until the first fix; later
 * fixes update the fields.
 */
public class LiveLocation_For_W_Activity extends BaseActivity {

    /**
     * Identifies this screen's permission request in onRequestPermissionsResult.
     */
    private static final int REQUEST_LOCATION = 101;

    ActivityLiveLocationForWactivityBinding binding;

    /**
     * Each new fix refreshes the fields; provider and status events are ignored.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            showLocation(location);
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };
    /**
     * Set only when requestLocationUpdates succeeded, so the listener is registered at most once
     * and onDestroy removes it only if it was registered.
     */
    private boolean updatesRequested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLiveLocationForWactivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resize();

        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);
        // The ad block gets a rounded background from the ad utility before it becomes visible.
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        binding.mainNative.shimmerEffect.startShimmer();
        // Uses the native that Location_Activity preloaded into adsPreloadUtilslocation. On
        // failure the whole ad block is hidden.
        adsNativeSmallUtils.callAdMobNative(AdsVariable.adsPreloadUtilslocation, binding.mainNative.nativeView1.flNativeAds,
                AdsVariable.native_LiveLocation, this, new AdsNativeSmallUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {
                        // A loaded ad takes the place of the shimmer placeholder.
                        binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                        binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                    }

                    @Override
                    public void loadToFail() {
                        binding.mainNative.getRoot().setVisibility(View.GONE);
                    }
                });

        // Until the first fix only the progress overlay tells that the position is being looked up.
        binding.progress.setVisibility(View.VISIBLE);
        binding.address.setText(R.string.location_waiting);

        // Without permission, nothing starts until the permission result arrives.
        if (Location_Utils.hasLocationPermission(this)) {
            startLocation();
        } else {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
        }

        binding.localBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void resize() {
        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setFullScreen(this);

        HelperResizer.setSize(binding.linearSelectcontact, 1080, 150, true);
        HelperResizer.setSize(binding.localBack, 66, 66, true);
        HelperResizer.setSize(binding.maingpsbacklay, 1009, 570, true);
        HelperResizer.setSize(binding.constraintLayout, 1009, 409, true);
        HelperResizer.setSize(binding.liveimage, 120, 120, true);
        HelperResizer.setSize(binding.imglatitude, 112, 112, true);
        HelperResizer.setSize(binding.imglongitude, 112, 112, true);
        HelperResizer.setSize(binding.latlongbg, 874, 242, true);
        HelperResizer.setSize(binding.address, 874, 242, true);
    }

    /** Shows the last known position at once when there is one, then follows every fix. */
    private void startLocation() {
        Location last = Location_Utils.getLastLocation(this);
        // With no cached fix, the overlay and the waiting text stay until the listener delivers
        // one.
        if (last != null) {
            showLocation(last);
        }
        if (!updatesRequested) {
            // A failed registration leaves the flag false, so a later startLocation tries again.
            updatesRequested = Location_Utils.requestLocationUpdates(this, locationListener);
        }
    }

    private void showLocation(Location location) {
        // Every call hides the overlay; after the first fix this changes nothing.
        binding.progress.setVisibility(View.GONE);
        binding.latitude.setText(location.getLatitude() + "");
        binding.longitude.setText(location.getLongitude() + "");
        String address;
        try {
            // A null result from the lookup fails at trim() and, like any other lookup error, ends
            // in the catch as an empty address.
            address = Location_Utils.getCompleteAddressString(getApplicationContext(), location.getLatitude(), location.getLongitude()).trim();
        } catch (Exception e) {
            address = "";
        }
        // Blank text, e.g. "  " trimmed to "", shows the no-address message instead.
        binding.address.setText(address.isEmpty() ? getResources().getString(R.string.location_no_address) : address);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            if (Location_Utils.hasLocationPermission(this)) {
                startLocation();
            } else {
                // On denial the overlay is hidden so it does not spin forever; the address keeps
                // its waiting text.
                binding.progress.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.location_permission_needed), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (updatesRequested) {
            // Stops fixes from reaching a destroyed screen; resetting the flag prevents a second
            // removal.
            Location_Utils.removeLocationUpdates(this, locationListener);
            updatesRequested = false;
        }
    }

    @Override
    public void onBackPressed() {
        // An online value of "0" pins the counter at 0, so every back press takes the ad branch.
        if (AdsVariable.livelocation_w_back_AdFlagOnline.equalsIgnoreCase("0")) {
            AdsVariable.livelocation_w_back_AdFlag = 0;
        }
        // The fullscreen ad runs on even counts only; every branch ends in finish().
        if (AdsVariable.livelocation_w_back_AdFlag % 2 == 0) {
            new AdsLoadUtil(this).callAdMobAds(AdsVariable.fullscreen_livelocation_w_normal, this, new AdsLoadUtil.FullscreenAds() {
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
        // From 0, the first press tries the ad and leaves 1; the next finishes at once and leaves
        // 2. The getstart counter is cleared on every press.
        AdsVariable.livelocation_w_back_AdFlag++;
        AdsVariable.getstart_AdFlag = 0;
    }
}
