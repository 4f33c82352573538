/*
 * Shows a menu screen with four tiles that open a number locator, a live location screen, STD
 * codes and ISD codes, plus a back button and a banner ad. onCreate sizes the views, starts the
 * banner shimmer and hands AdsBannerUtils two callbacks that show or hide the banner views. Every
 * tile and the back button share one 2000 ms tap guard kept in mLastClickTime. Each tile first
 * zeroes some static AdsVariable flags, which the screens it opens can also read. The number
 * locator and live location tiles also need a connected network; without one they show a toast
 * instead.
 */
package com.soltario.magiccallerScreen.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.adsutils.AdsBannerUtils;
import com.soltario.magiccallerScreen.adsutils.AdsPreloadUtils;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;
import com.soltario.magiccallerScreen.databinding.ActivityNumberLocatorBinding;
import com.soltario.magiccallerScreen.utils.BaseActivity;
import com.soltario.magiccallerScreen.utils.HelperResizer;

public class Number_Locator_Activity extends BaseActivity {
    /**
     * Elapsed-realtime stamp of the last accepted tap. It is shared by all four tiles and
     * onBackPressed, so a tap on any of them blocks the others for 2000 ms. Starting at 0 lets the
     * first tap through, because elapsedRealtime counts milliseconds since boot and is normally
     * far past 2000.
     */
    private long mLastClickTime = 0;
    ActivityNumberLocatorBinding binding;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityNumberLocatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        resize();

        // The shimmer starts before the ad request, so a placeholder is visible until one of the
        // callbacks below changes it.
        binding.mainbanner.shimmerEffect.startShimmer();
        new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_photomain, this, new AdsBannerUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                // nextActivity checks the network again. If it is connected, the container,
                // shimmer and root are all shown. If not, the root and shimmer are hidden and
                // adViewContainer keeps whatever state it had.
                if (isNetworkAvailable(Number_Locator_Activity.this)) {
                    binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.VISIBLE);
                    binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                }

            }

            @Override
            public void loadToFail() {
                // On failure all three views are set to GONE, so the banner takes no space in the
                // layout.
                binding.mainbanner.getRoot().setVisibility(View.GONE);
                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);
            }
        });
        binding.numberlocator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flags are zeroed before the tap guard runs, so even a tap the guard ignores
                // still resets them.
                AdsVariable.livelocation_back_AdFlag = 0;
                AdsVariable.stdcodes_AdFlag = 0;
                AdsVariable.isdcodes_AdFlag = 0;
                // Example: an accepted tap at 10000 ms sets mLastClickTime. A tap at 11500 ms
                // gives 1500 < 2000 and returns. A tap at 12000 ms gives 2000, which is not below
                // the limit, so it goes through.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Only this tile and the live location tile check the network; the STD and ISD
                // tiles open their screens even when offline.
                if (isNetworkConnected()) {
                    Number_Locator_Activity.this.startActivity(new Intent(Number_Locator_Activity.this.getApplicationContext(), Number_LocatorMain_Activity.class));
                } else {
                    Toast.makeText(Number_Locator_Activity.this.getApplicationContext(), Number_Locator_Activity.this.getResources().getString(R.string.toast_checkconnection), Toast.LENGTH_SHORT).show();
                }

            }
        });
        binding.location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsVariable.locatormain_AdFlag = 0;
                AdsVariable.stdcodes_AdFlag = 0;
                AdsVariable.isdcodes_AdFlag = 0;
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // A fresh AdsPreloadUtils is stored in the static AdsVariable field and asked to
                // preload a native ad before the network check. The preload therefore starts even
                // when the screen then only shows the offline toast.
                AdsVariable.adsPreloadUtilslivelocation = new AdsPreloadUtils(Number_Locator_Activity.this);
                AdsVariable.adsPreloadUtilslivelocation.callPreloadBigNative(AdsVariable.native_numberlivelocation);


                if (isNetworkConnected()) {
                    Number_Locator_Activity.this.startActivity(new Intent(Number_Locator_Activity.this.getApplicationContext(), Number_Live_Location_Activity.class));
                } else {
                    Toast.makeText(Number_Locator_Activity.this.getApplicationContext(), Number_Locator_Activity.this.getResources().getString(R.string.toast_checkconnection), Toast.LENGTH_SHORT).show();
                }

            }
        });
        binding.stdcodes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsVariable.locatormain_AdFlag = 0;
                AdsVariable.stdcodes_AdFlag = 0;
                AdsVariable.isdcodes_AdFlag = 0;
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Number_Locator_Activity.this.startActivity(new Intent(Number_Locator_Activity.this.getApplicationContext(), STD_Codes_Activity.class));

            }
        });
        binding.isdcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsVariable.livelocation_back_AdFlag = 0;
                AdsVariable.stdcodes_AdFlag = 0;
                AdsVariable.isdcodes_AdFlag = 0;
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Number_Locator_Activity.this.startActivity(new Intent(Number_Locator_Activity.this.getApplicationContext(), ISD_Codes_Activity.class));
            }
        });
        binding.localBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * getActiveNetworkInfo is called twice, once for the null test and once for isConnected. The
     * test matches isNetworkAvailable, but uses this activity's own system service instead of a
     * passed-in context.
     */
    private boolean isNetworkConnected() {
        // Null active network info counts as offline.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isConnected()) {
            return false;
        }
        return true;
    }

    private boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Sizes the layout's views through HelperResizer, calling getheightandwidth and setFullScreen
     * before any setSize or setWidth call. Views in the same role share one size: the four tiles
     * are 395 by 394, their logo boxes 150 by 150, arrow boxes 70 by 40, icons 100 by 100 and text
     * boxes 350 by 135.
     */
    private void resize() {
        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setFullScreen(this);
        HelperResizer.setSize(binding.linearSelectcontact, 1080, 150, true);
        HelperResizer.setSize(binding.localBack, 66, 66, true);
        HelperResizer.setWidth(getApplicationContext(), binding.mainbacklay, 1026);
        HelperResizer.setSize(binding.location, 395, 394, true);
        HelperResizer.setSize(binding.isdcode, 395, 394, true);
        HelperResizer.setSize(binding.stdcodes, 395, 394, true);
        HelperResizer.setSize(binding.numberlocator, 395, 394, true);
        HelperResizer.setSize(binding.logobox, 150, 150, true);
        HelperResizer.setSize(binding.logobox2, 150, 150, true);
        HelperResizer.setSize(binding.logobox3, 150, 150, true);
        HelperResizer.setSize(binding.logobox4, 150, 150, true);
        HelperResizer.setSize(binding.arwbg, 70, 40, true);
        HelperResizer.setSize(binding.numberarwbox, 70, 40, true);
        HelperResizer.setSize(binding.locationsrwbox, 70, 40, true);
        HelperResizer.setSize(binding.phonearwbox, 70, 40, true);
        HelperResizer.setSize(binding.callicon, 100, 100, true);
        HelperResizer.setSize(binding.selecticon, 100, 100, true);
        HelperResizer.setSize(binding.numbericon, 100, 100, true);
        HelperResizer.setSize(binding.locationicon, 100, 100, true);
        HelperResizer.setSize(binding.txtbox, 350, 135, true);
        HelperResizer.setSize(binding.phonetxtbox, 350, 135, true);
        HelperResizer.setSize(binding.locationtxtbox, 350, 135, true);
        HelperResizer.setSize(binding.numbertxtbox, 350, 135, true);

    }

    @Override
    public void onBackPressed() {
        // Back uses the same guard as the tiles, so a back press within 2000 ms of a tile tap is
        // ignored. It finishes the activity directly without calling super.onBackPressed.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        Number_Locator_Activity.this.finish();
    }


}
