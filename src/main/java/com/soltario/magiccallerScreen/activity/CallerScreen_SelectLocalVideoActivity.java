/*
 * Lists the device's video files in a two-column grid, shows a banner ad, and hands the chosen
 * file to CallerScreen_SetCallScreenActivity as a file Uri. Grid taps and back presses both read
 * and bump the shared AdsVariable.selectlocalvideo_AdFlag counter. So a full-screen ad appears on
 * every other counted action across both paths, or on every action when the online flag is "0". A
 * tap also sets AdsVariable.settheme_AdFlag to 1, which the next screen reads to decide whether
 * its select-contact button shows an ad.
 */
package com.soltario.magiccallerScreen.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.soltario.magiccallerScreen.adapter.OfflineVideoListAdapter;
import com.soltario.magiccallerScreen.adsutils.AdsBannerUtils;
import com.soltario.magiccallerScreen.adsutils.AdsLoadUtil;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;
import com.soltario.magiccallerScreen.databinding.FancyCallerscreenActivitySelectLocalVideoBinding;
import com.soltario.magiccallerScreen.model.FileSelectionModel;
import com.soltario.magiccallerScreen.utils.BaseActivity;
import com.soltario.magiccallerScreen.utils.HelperResizer;
import com.soltario.magiccallerScreen.utils.Utils;

public class CallerScreen_SelectLocalVideoActivity extends BaseActivity implements OfflineVideoListAdapter.CallBack {
    /**
     * Recreated on each ad-gated tap or back press; the back-press failure callback reuses the
     * same instance for its retry.
     */
    AdsLoadUtil adsLoadUtil;

    /**
     * View binding inflated in onCreate; every view access below goes through it.
     */
    private FancyCallerscreenActivitySelectLocalVideoBinding screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelperResizer.getheightandwidth(getApplicationContext());
        screen = FancyCallerscreenActivitySelectLocalVideoBinding.inflate(getLayoutInflater());
        setContentView(screen.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        HelperResizer.setSize(screen.localBack, 89, 89, true);
        HelperResizer.setSize(screen.topBar, 1080, 146, true);

        HelperResizer.setFullScreen(this);

        // The shimmer placeholder runs until a banner callback decides which parts of the banner
        // area stay visible.
        screen.mainbanner.shimmerEffect.startShimmer();
        new AdsBannerUtils(getApplicationContext()).callAdMobBanner(
                screen.mainbanner.adViewContainer,
                AdsVariable.banner_selectlocalvideo,
                CallerScreen_SelectLocalVideoActivity.this,
                new AdsBannerUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {
                        // Even on success, connectivity is rechecked: with no connected active
                        // network the banner root and shimmer are hidden, while the ad container's
                        // own visibility is left unchanged.
                        if (isNetworkAvailable(CallerScreen_SelectLocalVideoActivity.this)) {
                            screen.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                            screen.mainbanner.shimmerEffect.setVisibility(View.VISIBLE);
                            screen.mainbanner.getRoot().setVisibility(View.VISIBLE);
                        } else {
                            screen.mainbanner.getRoot().setVisibility(View.GONE);
                            screen.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void loadToFail() {
                        // On failure all three banner views are hidden, so the placeholder does
                        // not stay on screen.
                        screen.mainbanner.getRoot().setVisibility(View.GONE);
                        screen.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        screen.mainbanner.adViewContainer.setVisibility(View.GONE);
                    }
                }
        );


        screen.localBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back arrow goes through onBackPressed, so it gets the same ad
                // gating as the system back key, unlike the toolbar up arrow handled in
                // onSupportNavigateUp.
                onBackPressed();
            }
        });

        // Two columns per row.
        screen.rv.setLayoutManager(new GridLayoutManager(this, 2));
        OfflineVideoListAdapter adapter = new OfflineVideoListAdapter(new DiffUtil.ItemCallback<FileSelectionModel>() {
            @Override
            public boolean areItemsTheSame(FileSelectionModel oldItem, FileSelectionModel newItem) {
                // Rows count as the same item when their absolute paths match; a matched row is
                // redrawn only when the two models' toString results differ.
                return oldItem.getAbsoluteFile().equals(newItem.getAbsoluteFile());
            }

            @Override
            public boolean areContentsTheSame(FileSelectionModel oldItem, FileSelectionModel newItem) {
                return oldItem.toString().equals(newItem.toString());
            }

        }, this);
        screen.rv.setAdapter(adapter);
        // The adapter diffs this list against its current one; this activity is passed as the
        // adapter's CallBack, whose itemClicked is below.
        adapter.submitList(Utils.getVideoFiles(CallerScreen_SelectLocalVideoActivity.this));
    }

    /**
     * Returns false when there is no active network (getActiveNetworkInfo gives null) or when it
     * is not connected.
     */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Elapsed realtime of the last accepted tap; starting at 0 lets the first tap through once the
     * device has been up for two seconds.
     */
    private long mLastClickTime = 0;

    @Override
    public void itemClicked(FileSelectionModel model) {
        // Set before the debounce check, so even an ignored tap leaves the next screen's counter
        // at 1: CallerScreen_SetCallScreenActivity then skips the ad on its first select-contact
        // tap, unless its online flag is "0".
        AdsVariable.settheme_AdFlag = 1;
        // Ignore repeated taps within two seconds
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000L) {
            return;
        }
        // Example: an accepted tap at 10,000 ms followed by one at 11,500 ms gives 1,500 < 2,000,
        // so the second is dropped; a tap at 12,100 ms passes and becomes the new reference.
        mLastClickTime = SystemClock.elapsedRealtime();

        // An online value of "0" forces the counter to 0 before the parity check, so every tap
        // shows an ad.
        if (AdsVariable.selectlocalvideo_AdFlagOnline.equalsIgnoreCase("0")) {
            AdsVariable.selectlocalvideo_AdFlag = 0;
        }
        // Even counts show an ad. Starting from 0: the first tap shows an ad and leaves 1, the
        // second skips it and leaves 2, and the third shows one again.
        if (AdsVariable.selectlocalvideo_AdFlag % 2 == 0) {
            // Show full-screen ad and handle the callback
            adsLoadUtil = new AdsLoadUtil(CallerScreen_SelectLocalVideoActivity.this);
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_selectlocalvideo_normal, CallerScreen_SelectLocalVideoActivity.this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    // Start the next activity
                    Bundle bundle = new Bundle();
                    // FileSelectionModel is passed to Uri.fromFile, so it is a File; the next
                    // screen reads it back under "uri" and finishes if it is absent.
                    bundle.putParcelable("uri", Uri.fromFile(model));


                    // "fromgallerylist" makes the next screen's back press close directly, with no
                    // ad.
                    Intent myIntent = new Intent(getApplicationContext(), CallerScreen_SetCallScreenActivity.class).putExtras(bundle).putExtra("adscheck", "fromgallerylist");
                    startActivity(myIntent);

                }

                @Override
                public void loadToFail() {
                    // Start the next activity even if the ad fails to load
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("uri", Uri.fromFile(model));


                    Intent myIntent = new Intent(getApplicationContext(), CallerScreen_SetCallScreenActivity.class).putExtras(bundle).putExtra("adscheck", "fromgallerylist");
                    startActivity(myIntent);

                }
            });

        } else {

            // The odd-count path builds the same intent without requesting an ad.
            Bundle bundle = new Bundle();
            bundle.putParcelable("uri", Uri.fromFile(model));


            Intent myIntent = new Intent(getApplicationContext(), CallerScreen_SetCallScreenActivity.class).putExtras(bundle).putExtra("adscheck", "fromgallerylist");
            startActivity(myIntent);

        }
        // Incremented right after the ad request is issued, without waiting for either callback.
        AdsVariable.selectlocalvideo_AdFlag = AdsVariable.selectlocalvideo_AdFlag + 1;


    }


    @Override
    public void onBackPressed() {
        // Reset to 0 on every back press, whichever branch follows.
        AdsVariable.getstart_AdFlag = 0;
        if (AdsVariable.selectlocalvideo_AdFlagOnline.equalsIgnoreCase("0")) {
            AdsVariable.selectlocalvideo_AdFlag = 0;
        }
        if (AdsVariable.selectlocalvideo_AdFlag % 2 == 0) {
            // Show full-screen ad and handle the callback
            adsLoadUtil = new AdsLoadUtil(CallerScreen_SelectLocalVideoActivity.this);
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_selectlocalvideo_normal, CallerScreen_SelectLocalVideoActivity.this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {

                    finish();
                }

                @Override
                public void loadToFail() {

                    // A failed load gets one retry with the same ad unit; finish runs on either
                    // outcome of that retry.
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_selectlocalvideo_normal, CallerScreen_SelectLocalVideoActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {

                            finish();
                        }

                        @Override
                        public void loadToFail() {

                            finish();
                        }
                    });
                }
            });

        } else {

            // Odd counts close the screen immediately.
            finish();
        }
        // Shares the counter with itemClicked, so taps and back presses alternate ads together.
        AdsVariable.selectlocalvideo_AdFlag = AdsVariable.selectlocalvideo_AdFlag + 1;

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow closes the screen directly, bypassing the ad gating in
        // onBackPressed.
        finish();
        return super.onSupportNavigateUp();
    }
}
