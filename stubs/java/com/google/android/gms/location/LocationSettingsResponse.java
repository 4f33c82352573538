// Stand-in for Google Play services location (com.google.android.gms.location), which needs Play
// services on the device and no machine here has them. The success answer of
// SettingsClient.checkLocationSettings: the device settings satisfy the request.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
