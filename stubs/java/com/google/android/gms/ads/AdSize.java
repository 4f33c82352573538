// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: every load
// ends in the SDK's own "failed to load" callback (no fill), posted on the main thread.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
