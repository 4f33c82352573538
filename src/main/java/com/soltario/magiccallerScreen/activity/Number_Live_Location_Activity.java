/*
 * Shows the device's latitude and longitude and, through the platform Geocoder, the city, state
 * and country for that point, with a small native ad above them. onCreate only builds the ad, the
 * geocoder and the fused client. The location work runs from onResume, which asks for
 * fine-location permission, checks connectivity and GPS, and then either reads the location or
 * asks Play services to turn location settings on. getLocation fills the fields once from the
 * fused client's last known fix, then registers a LocationManager listener on the network provider
 * that keeps rewriting them until onPause removes it. permissionAsked and settingsDeclined stop
 * the prompts from repeating on the resume that follows a dialog, and onBackPressed alternates a
 * full-screen ad with a plain close.
 */
package com.soltario.magiccallerScreen.activity;

import android.Manifest;
import android.app.Activity;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.soltario.magiccallerScreen.Location.Location_Permission;
import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.adsutils.AdsLoadUtil;
import com.soltario.magiccallerScreen.adsutils.AdsNativeSmallUtils;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;
import com.soltario.magiccallerScreen.databinding.ActivityNumberLiveLocationBinding;
import com.soltario.magiccallerScreen.utils.BaseActivity;
import com.soltario.magiccallerScreen.utils.HelperResizer;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class Number_Live_Location_Activity extends BaseActivity {

    ActivityNumberLiveLocationBinding binding;

    FusedLocationProviderClient fusedLocationProviderClient;
    Geocoder geocoder;
    /**
     * Last geocoder result, written by both the one-shot read and the update listener; only
     * element 0 is ever used.
     */
    List<Address> addresses;
    LocationManager locationManager;
    /**
     * Assigned only inside getLocation's success callback, right after locationManager, so a
     * non-null listener always comes with a non-null manager for onPause.
     */
    LocationListener locationListener;
    /**
     * Plain instance fields, so both start as false whenever the activity is created anew.
     */
    boolean permissionAsked, settingsDeclined;

    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding=ActivityNumberLiveLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resize();

        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        binding.mainNative.shimmerEffect.startShimmer();
        // The ad comes from the static preloader in AdsVariable.adsPreloadUtilslivelocation. On
        // load the ad frame replaces the running shimmer, and on failure the whole ad block is
        // hidden.
        adsNativeSmallUtils.callAdMobNative(AdsVariable.adsPreloadUtilslivelocation, binding.mainNative.nativeView1.flNativeAds,
                AdsVariable.native_numberlivelocation, this, new AdsNativeSmallUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {
                        binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                        binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                    }

                    @Override
                    public void loadToFail() {
                        binding.mainNative.getRoot().setVisibility(View.GONE);
                    }
                });

        // The geocoder uses the device locale, so place names come back in that locale's language.
        geocoder = new Geocoder(this, Locale.getDefault());
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        LocationRequest locationRequest= LocationRequest.create();
        locationRequest.setInterval(100);
        locationRequest.setFastestInterval(300);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        binding.localBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
                        /**
                         * Called once from onCreate right after setContentView, because it reads
                         * views from binding. It sizes the toolbar, the two info cards, the
                         * coordinate and city panels and their icons.
                         */
                        private void resize() {
                            HelperResizer.getheightandwidth(getApplicationContext());
                            HelperResizer.setFullScreen(this);

                            HelperResizer.setSize(binding.linearSelectcontact, 1080, 150, true);
                            HelperResizer.setSize(binding.localBack,66,66,true);
                            HelperResizer.setSize(binding.maingpsbacklay,1009,570,true);
                            HelperResizer.setSize(binding.constraintLayout,1009,409,true);
                            HelperResizer.setSize(binding.imgcurrentlocation,120,120,true);
                            HelperResizer.setSize(binding.imglatitude,112,112,true);
                            HelperResizer.setSize(binding.imglongitude,112,112,true);
                            HelperResizer.setSize(binding.latlongbg,874,242,true);
                            HelperResizer.setSize(binding.constraintLayout2,1009,409,true);
                            HelperResizer.setSize(binding.citybacklay, 874,321,true);
                            HelperResizer.setSize(binding.imagepostaladd,120,120,true);

                        }


                        /**
                         * Runs on every return to the screen, including after the permission and
                         * settings dialogs close, so each dialog's outcome is acted on here. The
                         * whole block needs API 23 or higher; on older devices nothing is read and
                         * the fields stay unchanged.
                         */
                        @RequiresApi(api = Build.VERSION_CODES.ECLAIR)
                        @Override
                        protected void onResume() {
                            super.onResume();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                                {
                                    // Asked once per opening of the screen, so the resume after a
                                    // denial does not ask again. Once granted, the next onResume
                                    // takes the else branch and fetches location.
                                    if (!permissionAsked) {
                                        permissionAsked = true;
                                        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 101);
                                    }
                                } else {
                                    // Without connectivity a toast is shown, and on this resume
                                    // neither the location read nor the settings check happens.
                                    if (!Location_Permission.connectivity(this)) {
                                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.toast_checkconnection), Toast.LENGTH_SHORT).show();
                                    } else {
                                        if (Location_Permission.checkGPS(this)) {
                                            getLocation();
                                        } else {
                                            // GPS off: asks Play services to resolve the location
                                            // settings rather than reading location. The resume
                                            // right after a declined dialog does not ask.
                                            if (!settingsDeclined) {
                                                createLocationRequest();
                                            }
                                            // onActivityResult runs before the onResume that
                                            // follows the dialog, so the flag is already set when
                                            // it is checked above. Clearing it here limits the
                                            // skip to that one resume.
                                            settingsDeclined = false;
                                        }

                                    }
                                }
                            }
                        }

                        @Override
                        protected void onPause() {
                            super.onPause();
                            // Updates stop while the screen is away; onResume registers them again.
                            if (locationListener != null) {
                                locationManager.removeUpdates(locationListener);
                            }
                        }
                        @SuppressLint("MissingPermission")
                        private void getLocation() {
                            // Either fine or coarse permission is enough here, although onResume
                            // only requests fine.
                            if ( ActivityCompat.checkSelfPermission( this, Manifest.permission.ACCESS_FINE_LOCATION ) == PackageManager.PERMISSION_GRANTED
                                    ||  ActivityCompat.checkSelfPermission( this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                LocationRequest locationRequest= LocationRequest.create();
                                locationRequest.setInterval(100);
                                locationRequest.setFastestInterval(300);
                                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

                                // getLastLocation returns the cached fix without waiting for a new
                                // one and may deliver null when no fix exists yet. In that case
                                // the fields are left as they were, but the listener below is
                                // still registered.
                                fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
                                    @Override
                                    public void onSuccess(Location location) {
                                        if (location != null ) {
                                            Log.d("TAG", "onSuccess: "+ location.getLatitude()+" "+location.getLongitude());

                                            binding.latitude.setText(location.getLatitude()+"");
                                            binding.longitude.setText(location.getLongitude()+"");
                                            try {
                                                // Asks for at most one address. An IOException, such
                                                // as from an unreachable geocoding service, is only
                                                // logged and the fields keep their previous values.
                                                addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

                                                // Both null and an empty list are skipped; an empty
                                                // list is what comes back when no address matches
                                                // the coordinates.
                                                if (addresses != null && !addresses.isEmpty()) {
                                                    binding.city.setText(addresses.get(0).getLocality());
                                                    binding.state.setText(addresses.get(0).getAdminArea());
                                                    binding.country.setText(addresses.get(0).getCountryName());
                                                }


                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        // Registration sits outside the null check, so updates
                                        // start whether or not a cached fix existed. Permission is
                                        // checked again because the call itself requires it.
                                        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                                        if ( ActivityCompat.checkSelfPermission( getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission( getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                            // A minTime of 0 and a minDistance of 0 ask for every
                                            // update the network provider delivers. The listener
                                            // is created inline and stored in the field in the
                                            // same expression, so onPause can remove this exact
                                            // instance. Callbacks arrive on the main thread, whose
                                            // looper this success callback runs on.
                                            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener = new LocationListener() {
                                                @Override
                                                public void onLocationChanged(@NonNull Location location) {
                                                    // Unlike the one-shot read, the result list is not
                                                    // checked here. An empty list makes get(0) throw,
                                                    // which the general catch absorbs, so the
                                                    // coordinates update but the place names stay as
                                                    // before.
                                                    if (location!=null){
                                                        Log.d("TAG", "onLocationChanged: "+location.getLongitude()+" "+location.getLatitude());
                                                        binding.latitude.setText(location.getLatitude()+"");
                                                        binding.longitude.setText(location.getLongitude()+"");
                                                        try {
                                                            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

                                                            binding.city.setText(addresses.get(0).getLocality());
                                                            binding.state.setText(addresses.get(0).getAdminArea());
                                                            binding.country.setText(addresses.get(0).getCountryName());


                                                        } catch (IOException e) {
                                                            e.printStackTrace();
                                                        }catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                    }
                                                }

                                                // Nothing reacts to provider changes here. Turning
                                                // GPS off or on is noticed only at the next
                                                // onResume.
                                                @Override
                                                public void onProviderDisabled(@NonNull String provider) {
                                                }

                                                @Override
                                                public void onProviderEnabled(@NonNull String provider) {

                                                }

                                                @Override
                                                public void onStatusChanged(String provider, int status, Bundle extras) {

                                                }

                                            });
                                        }
                                    }
                                });
                            }
                        }

                        /**
                         * Checks the current device settings against a high-accuracy request. Only
                         * a resolvable failure leads anywhere: its system dialog is started for
                         * result with code 103, which onActivityResult handles. Success, a
                         * non-resolvable failure or a failure to send the dialog intent all end
                         * with nothing shown, and the next onResume with GPS still off runs the
                         * check again.
                         */
                        public void createLocationRequest() {
                            LocationRequest locationRequest= LocationRequest.create();
                            locationRequest.setInterval(100);
                            locationRequest.setFastestInterval(300);
                            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
                            SettingsClient client = LocationServices.getSettingsClient(this);
                            Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

                            task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
                                @Override
                                public void onSuccess(LocationSettingsResponse locationSettingsResponse) {

                                }
                            });
                            task.addOnFailureListener(this, new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    if (e instanceof ResolvableApiException) {
                                        try {
                                            ResolvableApiException resolvable = (ResolvableApiException) e;
                                            resolvable.startResolutionForResult(Number_Live_Location_Activity.this, 103);
                                        } catch (IntentSender.SendIntentException sendEx) {
                                        }
                                    }
                                }
                            });
                        }

                        @Override
                        protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
                            super.onActivityResult(requestCode, resultCode, data);
                            // Only code 103, the settings resolution, is handled. Any result other
                            // than RESULT_OK, including the user backing out of the dialog, counts
                            // as declined.
                            if (requestCode == 103) {
                                // After acceptance, the following onResume finds GPS on and reads
                                // the location. A declined dialog is not shown again at once: the
                                // following onResume skips its ask, later resumes ask while GPS is off.
                                if (resultCode != Activity.RESULT_OK) {
                                    settingsDeclined = true;
                                }
                            }
                        }

                        /**
                         * A live-location back counter in AdsVariable chooses between an ad and a
                         * direct close. When livelocation_back_AdFlagOnline equals "0", ignoring
                         * case, the counter is zeroed first, so every back press takes the ad
                         * path.
                         */
                        @Override
                        public void onBackPressed() {
                            if (AdsVariable.livelocation_back_AdFlagOnline.equalsIgnoreCase("0")) {
                                AdsVariable.livelocation_back_AdFlag = 0;
                            }
                            // Even counter: the full-screen ad is requested and finish waits for
                            // its callback, whether the ad shows or fails. Odd counter: the screen
                            // closes at once. Example: a counter of 0 gives an ad and becomes 1,
                            // and the next back press finishes directly and leaves it at 2.
                            if (AdsVariable.livelocation_back_AdFlag % 2 == 0) {
                                new AdsLoadUtil(this).callAdMobAds(AdsVariable.fullscreen_livelocation_normal, this, new AdsLoadUtil.FullscreenAds() {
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
                            // Both paths reach these lines, so the counter advances on every back
                            // press, whether or not an ad was requested.
                            AdsVariable.livelocation_back_AdFlag++;
                            AdsVariable.getstart_AdFlag = 0;
                        }

}
