// Stand-in for the Google Maps SDK (com.google.android.gms.maps), which needs Google Play services
// on the device and no machine here has them. A change of the camera that GoogleMap.moveCamera
// / animateCamera applies to the current camera position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current);
    }

    private final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }

    CameraPosition applyTo(CameraPosition current) {
        return change.apply(current);
    }
}
