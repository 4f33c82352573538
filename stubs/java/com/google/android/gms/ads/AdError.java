// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: every load
// ends in the SDK's own "failed to load" callback (no fill), posted on the main thread.
package com.google.android.gms.ads;

public class AdError {
    public AdError(int code, String message) {
    }
}
