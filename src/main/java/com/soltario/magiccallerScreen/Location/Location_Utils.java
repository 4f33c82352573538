package com.soltario.magiccallerScreen.Location;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.soltario.magiccallerScreen.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Location helpers of the location screens: the GPS prompt, the address of a coordinate pair
 * (reverse geocoding through the platform Geocoder) and the device position from the platform
 * LocationManager.
 */
public class Location_Utils {

    /**
     * Asks the user to turn GPS on when the GPS provider is off: a dialog whose Yes opens the
     * system location settings. Nothing is shown when GPS is on.
     */
    public static void statusCheck(final Activity activity) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null || manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.location_gps_disabled)
                .setCancelable(false)
                .setPositiveButton(R.string.location_gps_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton(R.string.location_gps_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .show();
    }

    /**
     * The address of the first Geocoder result for the coordinates, one address line per line
     * (or, when the result has no address lines, its place parts joined by commas). Returns ""
     * when the Geocoder finds no address or its service is not available. Coordinates out of
     * range throw IllegalArgumentException, which the callers catch.
     */
    public static String getCompleteAddressString(Context context, double latitude, double longitude) {
        String strAdd = "";
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder();
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    String line = returnedAddress.getAddressLine(i);
                    if (line != null && !line.trim().isEmpty()) {
                        strReturnedAddress.append(line.trim()).append("\n");
                    }
                }
                if (strReturnedAddress.length() == 0) {
                    String[] parts = {returnedAddress.getFeatureName(), returnedAddress.getThoroughfare(),
                            returnedAddress.getLocality(), returnedAddress.getAdminArea(),
                            returnedAddress.getPostalCode(), returnedAddress.getCountryName()};
                    for (String part : parts) {
                        if (part != null && !part.trim().isEmpty()) {
                            if (strReturnedAddress.length() > 0) {
                                strReturnedAddress.append(", ");
                            }
                            strReturnedAddress.append(part.trim());
                        }
                    }
                }
                strAdd = strReturnedAddress.toString();
            }
        } catch (IOException e) {
            // No network or no geocoder service: no address.
            e.printStackTrace();
        }
        return strAdd;
    }

    /** True when fine or coarse location access is granted. */
    public static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The newest last known fix of the enabled GPS and network providers, or null when there is
     * none (or no location permission).
     */
    public static Location getLastLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null || !hasLocationPermission(context)) {
            return null;
        }
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (!manager.isProviderEnabled(provider)) {
                    continue;
                }
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // GPS with coarse access only, or a provider that the device lacks.
            }
        }
        return best;
    }

    /**
     * Registers the listener for every fix of the enabled GPS and network providers, on the main
     * thread. Returns false when nothing could be registered. The caller removes the listener with
     * LocationManager.removeUpdates.
     */
    public static boolean requestLocationUpdates(Context context, LocationListener listener) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null || !hasLocationPermission(context)) {
            return false;
        }
        boolean registered = false;
        List<String> providers = manager.getAllProviders();
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (!providers.contains(provider)) {
                continue;
            }
            try {
                manager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
                registered = true;
            } catch (SecurityException | IllegalArgumentException e) {
                // GPS with coarse access only, or a provider that the device lacks.
            }
        }
        return registered;
    }

    /** Removes the listener registered with requestLocationUpdates. */
    public static void removeLocationUpdates(Context context, LocationListener listener) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(listener);
        }
    }
}
