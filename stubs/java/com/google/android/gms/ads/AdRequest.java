// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: every load
// ends in the SDK's own "failed to load" callback (no fill), posted on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    /** Answers a load as the ad service does when it has no ad to serve. */
    public static void noFill(AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No fill.")));
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
