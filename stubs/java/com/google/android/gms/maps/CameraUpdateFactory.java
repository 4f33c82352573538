// Stand-in for the Google Maps SDK (com.google.android.gms.maps), which needs Google Play services
// on the device and no machine here has them. Builds the camera changes that the app applies.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    /** The zoom range of the real map (world view to building level). */
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    /** Moves the camera's target to the point and keeps its zoom. */
    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition apply(CameraPosition current) {
                return new CameraPosition(latLng, current.zoom);
            }
        });
    }

    /** Sets the zoom level (kept within the map's range) and keeps the target. */
    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition apply(CameraPosition current) {
                return new CameraPosition(current.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
            }
        });
    }
}
