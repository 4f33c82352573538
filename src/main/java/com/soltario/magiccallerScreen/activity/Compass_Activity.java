/*
 * Turns raw sensor readings into a heading and shows the device position beside it. onResume
 * registers this activity for both sensors and onPause unregisters it. onSensorChanged keeps the
 * latest copy of each reading and, once both exist, derives the azimuth and passes it to
 * showHeading. Location work starts in onCreate when permission is held, or else after the
 * permission result; it runs through startLocation and is removed only in onDestroy, with
 * updatesRequested recording whether there is anything to remove. Back presses count on the static
 * compassback_AdFlag, so the count carries over between visits.
 */
package com.soltario.magiccallerScreen.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.soltario.magiccallerScreen.Location.Location_Utils;
import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.adsutils.AdsBannerUtils;
import com.soltario.magiccallerScreen.adsutils.AdsLoadUtil;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;
import com.soltario.magiccallerScreen.databinding.ActivityCompassBinding;
import com.soltario.magiccallerScreen.utils.BaseActivity;
import com.soltario.magiccallerScreen.utils.HelperResizer;

/**
 * Compass: the accelerometer and the magnetometer give the heading, the dial turns to it and the
 * text shows its degrees and direction. The latitude and longitude fields show the device's
 * position from the LocationManager and follow its fixes.
 */
public class Compass_Activity extends BaseActivity implements SensorEventListener {

    /**
     * Marks this screen's permission request, so onRequestPermissionsResult can tell its answer
     * apart from others.
     */
    private static final int REQUEST_LOCATION = 104;

    ActivityCompassBinding binding;
    SensorManager sensorManager;
    Sensor accelerometer, magnetometer;

    /**
     * Latest readings, copied out of each event so they keep their values after the event is gone;
     * the two arrays go to getRotationMatrix together.
     */
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    /**
     * Each flag turns true on the first reading of its sensor and is never reset, so once both
     * sensors have reported, every new reading from either one recomputes the heading.
     */
    private boolean hasGravity, hasGeomagnetic;
    /**
     * Reused buffers: a 3x3 rotation matrix held in nine floats, and azimuth, pitch and roll in
     * radians.
     */
    private final float[] rotation = new float[9];
    private final float[] orientation = new float[3];

    /**
     * Only new fixes matter here; provider and status events are accepted and ignored.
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
     * True only after requestLocationUpdates reported success. It stops startLocation from
     * registering the listener twice and tells onDestroy whether to remove it.
     */
    private boolean updatesRequested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resize();

        binding.mainbanner.shimmerEffect.startShimmer();
        // Same banner handling as the other location screens: a failed load hides the block.
        new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_compass, this, new AdsBannerUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                // The banner has loaded, but the block is shown only if a network is active at
                // this moment; otherwise it is hidden as on failure.
                if (isNetworkAvailable(Compass_Activity.this)) {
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

        // The position fields are read-only outputs.
        binding.latitude.setKeyListener(null);
        binding.longitude.setKeyListener(null);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // If either sensor is missing, the text keeps this message and onResume registers nothing,
        // so no heading is ever shown.
        if (accelerometer == null || magnetometer == null) {
            binding.text.setText(R.string.compass_no_sensor);
        }

        // Without permission, the location work waits for onRequestPermissionsResult.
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
        HelperResizer.setSize(binding.maingpsbacklay, 1009, 1339, true);
        HelperResizer.setSize(binding.constraintLayout, 1009, 409, true);
        HelperResizer.setSize(binding.compassic, 120, 120, true);
        HelperResizer.setSize(binding.latlongbg, 874, 360, true);
        HelperResizer.setSize(binding.imglatitude, 112, 112, true);
        HelperResizer.setSize(binding.imglongitude, 112, 112, true);
        HelperResizer.setSize(binding.compasslay, 800, 800, true);
        HelperResizer.setSize(binding.compass, 760, 760, true);
        HelperResizer.setSize(binding.compasstxtbg, 500, 130, true);
    }

    /** Shows the last known position, then follows every fix. */
    private void startLocation() {
        // This may be null when no fix is cached; the fields then keep their layout text until the
        // first update arrives.
        Location last = Location_Utils.getLastLocation(this);
        if (last != null) {
            showLocation(last);
        }
        if (!updatesRequested) {
            // Stores whether registration succeeded; a failed attempt leaves the flag false, so a
            // later startLocation can try again.
            updatesRequested = Location_Utils.requestLocationUpdates(this, locationListener);
        }
    }

    private void showLocation(Location location) {
        // Concatenation prints the double in full, e.g. 23.0225 becomes "23.0225" and 12.0 becomes
        // "12.0".
        binding.latitude.setText(location.getLatitude() + "");
        binding.longitude.setText(location.getLongitude() + "");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            // Re-reads the granted state instead of grantResults, so an empty result from a
            // cancelled dialog also ends in the toast when permission is still missing.
            if (Location_Utils.hasLocationPermission(this)) {
                startLocation();
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.location_permission_needed), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sensors run only while the screen is in front; this null check matches the one in
        // onCreate.
        if (accelerometer != null && magnetometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes this listener from every sensor at once, and runs even when nothing was
        // registered.
        sensorManager.unregisterListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location updates continue through pause and resume and stop only here.
        if (updatesRequested) {
            Location_Utils.removeLocationUpdates(this, locationListener);
            updatesRequested = false;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
        } else {
            // Events from any other sensor type leave the state untouched.
            return;
        }
        // Both readings are needed; a device in free fall gives no rotation.
        if (!hasGravity || !hasGeomagnetic
                || !SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return;
        }
        // orientation[0] is the azimuth in radians, from -π to π.
        SensorManager.getOrientation(rotation, orientation);
        float azimuth = (float) Math.toDegrees(orientation[0]);
        // Shifts the range to 0..360: -90 becomes 270, while 90 gives 450 % 360 = 90.
        azimuth = (azimuth + 360f) % 360f;
        showHeading(azimuth);
    }

    /** Turns the dial and writes the heading as whole degrees and one of eight directions. */
    private void showHeading(float azimuth) {
        binding.compass.setAzimuth(azimuth);
        // Rounding can reach 360 (359.6 rounds to 360), which the modulo turns into 0.
        int degrees = Math.round(azimuth) % 360;
        String[] directions = getResources().getStringArray(R.array.compass_directions);
        // Each entry covers 45 degrees centred on its direction. With eight entries, 350 / 45 =
        // 7.78 rounds to 8, and 8 % 8 = 0 gives the same entry as 0 degrees.
        String direction = directions[Math.round(azimuth / 45f) % directions.length];
        // The string resource takes the whole degrees first and the direction second.
        binding.text.setText(getString(R.string.compass_heading, degrees, direction));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // False when there is no active network, or when it is not yet connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        // An online flag of "0" pins the counter to 0, so every back press tries to show an ad.
        if (AdsVariable.compassback_AdFlagOnline.equalsIgnoreCase("0")) {
            AdsVariable.compassback_AdFlag = 0;
        }
        // The ad is tried on even counts; every branch ends in finish().
        if (AdsVariable.compassback_AdFlag % 2 == 0) {
            // The ad utility calls back once the ad is done or has failed, and both paths finish
            // the screen.
            new AdsLoadUtil(this).callAdMobAds(AdsVariable.fullscreen_compass_normal, this, new AdsLoadUtil.FullscreenAds() {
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
        // Counts every press, with or without an ad. From 0, the first press tries the ad and
        // leaves 1; the second finishes at once and leaves 2. The field is static, so the count
        // carries over between visits.
        AdsVariable.compassback_AdFlag++;
        AdsVariable.getstart_AdFlag = 0;
    }
}
