// Stand-in for Google Play services location (com.google.android.gms.location), which needs Play
// services on the device and no machine here has them. Checks the request against the platform's
// location settings: a high-accuracy request needs the GPS provider on, a balanced or low-power
// one needs the GPS or network provider on. When the settings fall short, the task fails with a
// (real, play-services-basement) ResolvableApiException whose resolution opens the system
// location settings.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    /** The status code Play services uses when the settings cannot be changed at all. */
    static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return Tasks.forException(new ApiException(new Status(SETTINGS_CHANGE_UNAVAILABLE, "No location service")));
        }
        boolean needGps = false;
        boolean needAny = false;
        for (LocationRequest locationRequest : request.getLocationRequests()) {
            int priority = locationRequest.getPriority();
            if (priority == LocationRequest.PRIORITY_HIGH_ACCURACY) {
                needGps = true;
            } else if (priority != LocationRequest.PRIORITY_NO_POWER) {
                needAny = true;
            }
        }
        boolean hasGps = manager.getAllProviders().contains(LocationManager.GPS_PROVIDER);
        boolean hasNetwork = manager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER);
        boolean gpsOn = hasGps && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkOn = hasNetwork && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        boolean satisfied = (!needGps || gpsOn) && (!needAny || gpsOn || networkOn);
        if (satisfied) {
            return Tasks.forResult(new LocationSettingsResponse());
        }
        if ((needGps && !hasGps) || (needAny && !hasGps && !hasNetwork)) {
            // No provider that could satisfy the request exists on this device.
            return Tasks.forException(new ApiException(new Status(SETTINGS_CHANGE_UNAVAILABLE, "Location settings can't be changed")));
        }
        Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        PendingIntent resolution = PendingIntent.getActivity(context, 0, settings,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forException(new ResolvableApiException(
                new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location settings are not satisfied", resolution)));
    }
}
