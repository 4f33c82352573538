package com.soltario.magiccallerScreen.Location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The coordinates that the number locator's map centres on, and the forward geocoding of a place
 * name (the circle of a looked-up number) into them through the platform Geocoder.
 * Number_LocatorMain_Activity also writes the device's own fixes into latitude/longitude; the map
 * shows whichever was written last.
 */
public class LocationgeoCodes {

    public static double latitude;
    public static double longitude;

    /**
     * Looks the place name up off the main thread. When the Geocoder finds it, latitude and
     * longitude become the place's coordinates. Either way the handler then receives one message.
     */
    public static void getLocationFromAddress(final String locationAddress, final Context context, final Handler handler) {
        final Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        if (locationAddress == null || locationAddress.trim().isEmpty()) {
            answer(handler, null);
            return;
        }
        final String name = locationAddress.trim();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The listener form does not block: the Geocoder answers on a thread of its own.
            try {
                geocoder.getFromLocationName(name, 1, new Geocoder.GeocodeListener() {
                    @Override
                    public void onGeocode(@NonNull List<Address> addresses) {
                        answer(handler, addresses.isEmpty() ? null : addresses.get(0));
                    }

                    @Override
                    public void onError(String errorMessage) {
                        answer(handler, null);
                    }
                });
            } catch (RuntimeException e) {
                answer(handler, null);
            }
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Address found = null;
                    try {
                        List<Address> addresses = geocoder.getFromLocationName(name, 1);
                        if (addresses != null && !addresses.isEmpty()) {
                            found = addresses.get(0);
                        }
                    } catch (IOException | RuntimeException e) {
                        // No network or no geocoder service: the place stays unfound.
                    }
                    answer(handler, found);
                }
            }, "LocationgeoCodes").start();
        }
    }

    private static void answer(Handler handler, Address address) {
        if (address != null && address.hasLatitude() && address.hasLongitude()) {
            latitude = address.getLatitude();
            longitude = address.getLongitude();
        }
        Message.obtain(handler).sendToTarget();
    }
}
