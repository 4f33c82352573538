// Stand-in for the Google Maps SDK (com.google.android.gms.maps), which needs Google Play services
// on the device and no machine here has them. The map keeps the markers and camera that the app
// sets and shows them as text in SupportMapFragment's plain view; no tiles are drawn.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final Context context;
    private final Runnable onChange;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), CameraUpdateFactory.MIN_ZOOM);

    GoogleMap(Context context, Runnable onChange) {
        this.context = context;
        this.onChange = onChange;
    }

    /** No tiles are drawn, so the type changes nothing that shows. */
    public void setMapType(int type) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** As the real map: the my-location layer needs a location permission. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
    }

    public Marker addMarker(MarkerOptions options) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("Position must be specified");
        }
        Marker marker = new Marker(new Marker.Owner() {
            @Override
            public void onMarkerRemoved(Marker removed) {
                markers.remove(removed);
                onChange.run();
            }
        }, options);
        markers.add(marker);
        onChange.run();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
        onChange.run();
    }

    /** The camera ends where the real animation would end; no frames are drawn in between. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** The map's state as the stand-in's view shows it. */
    String describe() {
        StringBuilder text = new StringBuilder();
        text.append("Camera: ").append(format(cameraPosition.target)).append(" zoom ").append(cameraPosition.zoom);
        text.append("\nMarkers: ").append(markers.size());
        for (Marker marker : markers) {
            text.append("\n").append(format(marker.getPosition()));
        }
        return text.toString();
    }

    private static String format(LatLng latLng) {
        return latLng.latitude + ", " + latLng.longitude;
    }
}
