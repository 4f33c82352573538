package com.soltario.magiccallerScreen.Location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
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

    /** What the handler's message says: the place was found, or not. */
    public static final int MSG_FOUND = 1;
    public static final int MSG_NOT_FOUND = 0;
    /** Key of the message's text: "latitude, longitude" of the place, or the reason it was not found. */
    public static final String KEY_ADDRESS = "address";

    public static double latitude;
    public static double longitude;

    /**
     * Looks the place name up off the main thread. When the Geocoder finds it, latitude and
     * longitude become the place's coordinates. Either way the handler then receives one message
     * (what = MSG_FOUND or MSG_NOT_FOUND, text under KEY_ADDRESS).
     */
    public static void getAddressFromLocation(final String locationAddress, final Context context, final Handler handler) {
        final Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        if (locationAddress == null || locationAddress.trim().isEmpty()) {
            answer(handler, null, "No place name");
            return;
        }
        final String name = locationAddress.trim();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The listener form does not block: the Geocoder answers on a thread of its own.
            try {
                geocoder.getFromLocationName(name, 1, new Geocoder.GeocodeListener() {
                    @Override
                    public void onGeocode(@NonNull List<Address> addresses) {
                        answer(handler, addresses.isEmpty() ? null : addresses.get(0), "Unable to get the location of " + name);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        answer(handler, null, errorMessage != null ? errorMessage : "Geocoder error");
                    }
                });
            } catch (RuntimeException e) {
                answer(handler, null, String.valueOf(e.getMessage()));
            }
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Address found = null;
                    String reason = "Unable to get the location of " + name;
                    try {
                        List<Address> addresses = geocoder.getFromLocationName(name, 1);
                        if (addresses != null && !addresses.isEmpty()) {
                            found = addresses.get(0);
                        }
                    } catch (IOException | RuntimeException e) {
                        // No network or no geocoder service.
                        reason = String.valueOf(e.getMessage());
                    }
                    answer(handler, found, reason);
                }
            }, "LocationgeoCodes").start();
        }
    }

    private static void answer(Handler handler, Address address, String reason) {
        Message message = Message.obtain(handler);
        Bundle bundle = new Bundle();
        if (address != null && address.hasLatitude() && address.hasLongitude()) {
            latitude = address.getLatitude();
            longitude = address.getLongitude();
            message.what = MSG_FOUND;
            bundle.putString(KEY_ADDRESS, latitude + ", " + longitude);
        } else {
            message.what = MSG_NOT_FOUND;
            bundle.putString(KEY_ADDRESS, reason);
        }
        message.setData(bundle);
        message.sendToTarget();
    }
}
