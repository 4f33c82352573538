package com.soltario.magiccallerScreen.Location;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The two gates of the live-location screen: a network connection (the Geocoder needs one) and
 * the GPS provider being on.
 */
public class Location_Permission {

    /** True when there is an active, connected network. */
    public static boolean connectivity(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True when the GPS location provider is enabled. */
    public static boolean checkGPS(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        try {
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (IllegalArgumentException e) {
            // A device without a GPS provider.
            return false;
        }
    }
}
