// Stand-in for Google Play services location (com.google.android.gms.location), which needs Play
// services on the device and no machine here has them. The fused last location comes from the
// platform's LocationManager: the newest last known fix of its enabled providers.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /**
     * A task that succeeds with the newest last known fix of the enabled providers, or with null
     * when there is none (location off, or no fix yet). Without a location permission it fails
     * with the SecurityException of the platform.
     */
    public Task<Location> getLastLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return Tasks.forResult(null);
        }
        try {
            Location best = null;
            for (String provider : manager.getProviders(true)) {
                if (LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    continue;
                }
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || age(location) < age(best))) {
                    best = location;
                }
            }
            return Tasks.forResult(best);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    private static long age(Location location) {
        long nanos = location.getElapsedRealtimeNanos();
        if (nanos > 0) {
            return SystemClock.elapsedRealtimeNanos() - nanos;
        }
        return (System.currentTimeMillis() - location.getTime()) * 1000000L;
    }
}
