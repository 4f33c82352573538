/*
 * Serves as the start menu, linking to the home, photo dialer, live location, number locator and
 * settings screens, with an ad slot at the bottom. A preference value chooses between a native ad
 * and a banner. Four of the buttons share one two-second debounce and the same ad pattern: on an
 * even AdsVariable.getstart_AdFlag they try a high-tier interstitial, then a normal one, and open
 * the target screen whichever way the ads end. On an odd count they open it directly. Each button
 * also resets the counters of the screens it leads to, and the two location buttons first require
 * four runtime permissions.
 */
package com.soltario.magiccallerScreen.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.soltario.magiccallerScreen.PhotoDialPad.CallerScreen_Photo_MainActivity;
import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.adsutils.AdsBannerUtils;
import com.soltario.magiccallerScreen.adsutils.AdsLoadUtil;
import com.soltario.magiccallerScreen.adsutils.AdsNativeSmallUtils;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;
import com.soltario.magiccallerScreen.databinding.ActivityGetStartBinding;
import com.soltario.magiccallerScreen.utils.BOOKER_SpManager;
import com.soltario.magiccallerScreen.utils.BaseActivity;
import com.soltario.magiccallerScreen.utils.HelperResizer;
import com.soltario.magiccallerScreen.utils.Utils;
import com.facebook.shimmer.ShimmerFrameLayout;

import es.dmoral.toasty.Toasty;

public class GetStart_Activity extends BaseActivity {
    ActivityGetStartBinding binding;
    /**
     * Replaced on every ad-showing tap; each fallback call in a failure callback goes through this
     * field rather than a local instance.
     */
    AdsLoadUtil adsLoadUtil;
    String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_PHONE_STATE,
    };
    /**
     * Shared by the four debounced buttons, so a tap on any of them blocks taps on all of them for
     * two seconds. It starts at 0, so the first tap after launch always passes.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGetStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        resize();

        // When the stored ad data is "fromsplash", the native ad view replaces the banner. Any
        // other value shows the banner path in the else branch.
        if (BOOKER_SpManager.getAdsData().equals("fromsplash")) {
            binding.mainbanner.getRoot().setVisibility(View.GONE);

            binding.mainNative.getRoot().setVisibility(View.VISIBLE);

            AdsNativeSmallUtils ad = new AdsNativeSmallUtils(this);
            binding.mainNative.constraintAds.setBackground(ad.getRoundRectForBg());

            binding.mainNative.getRoot().setVisibility(View.VISIBLE);
            binding.mainNative.shimmerEffect.startShimmer();
            // The native ad takes the preloaded holder from AdsVariable. Success swaps the shimmer
            // for the ad frame; failure hides the whole native block.
            ad.callAdMobNative(AdsVariable.adsPreloadUtilsgetstart, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_getstart, this, new AdsNativeSmallUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                    binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                }

                @Override
                public void loadToFail() {
                    binding.mainNative.getRoot().setVisibility(View.GONE);
                }
            });
        } else {

            binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
            binding.mainNative.getRoot().setVisibility(View.GONE);

            // This branch looks views up by id instead of through the binding. The shimmer is kept
            // final so the anonymous callback can use it.
            final ShimmerFrameLayout shimmerEffect = findViewById(R.id.shimmerEffect);
            shimmerEffect.startShimmer();
            AdsBannerUtils adsBannerUtils = new AdsBannerUtils(getApplicationContext());
            adsBannerUtils.callAdMobBanner(findViewById(R.id.ad_view_container), AdsVariable.banner_GetStart, this, new AdsBannerUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    // As on the address screen, a loaded banner is shown only if a network is
                    // connected when the callback runs.
                    if (isNetworkAvailable(GetStart_Activity.this)) {
                        findViewById(R.id.ad_view_container).setVisibility(View.VISIBLE);
                        shimmerEffect.setVisibility(View.VISIBLE);
                        findViewById(R.id.mainbanner).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.mainbanner).setVisibility(View.GONE);
                        shimmerEffect.setVisibility(View.GONE);
                    }
                }

                @Override
                public void loadToFail() {
                    findViewById(R.id.mainbanner).setVisibility(View.GONE);
                    shimmerEffect.setVisibility(View.GONE);

                }
            });
        }

        binding.selecttheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, a tap at 10000 ms sets the mark; a tap on any of these buttons at
                // 11500 ms is 1500 ms later, below 2000, so it returns without doing anything.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Only this button checks connectivity before navigating. It warns and stays on
                // the screen without changing any counter.
                if (!CallerScreen_SplashScreenActivity.isconnectivity(GetStart_Activity.this)) {
                    Toasty.warning(GetStart_Activity.this, "Check Your Internet Connection").show();
                } else {

                    // Resets the counter used on the screen reached from home, so its first check
                    // there starts at an even count.
                    AdsVariable.selectlocalvideo_AdFlag = 0;

                    // An online flag of "0" pins the counter to 0, making the parity test below
                    // true on every tap.
                    if (AdsVariable.getstart_AdFlagOnline.equalsIgnoreCase("0")) {
                        AdsVariable.getstart_AdFlag = 0;
                    }
                    if (AdsVariable.getstart_AdFlag % 2 == 0) {

                        adsLoadUtil = new AdsLoadUtil(GetStart_Activity.this);
                        // The first failure falls back to the normal-tier unit, and a second
                        // failure still opens home. Every outcome starts CallerScreen_HomeActivity
                        // and finishes this screen.
                        adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_getstart_high, GetStart_Activity.this, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                startActivity(new Intent(getApplicationContext(), CallerScreen_HomeActivity.class));
                                finish();
                            }

                            @Override
                            public void loadToFail() {
                                adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_getstart_normal, GetStart_Activity.this, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        startActivity(new Intent(getApplicationContext(), CallerScreen_HomeActivity.class));
                                        finish();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        startActivity(new Intent(getApplicationContext(), CallerScreen_HomeActivity.class));
                                        finish();
                                    }
                                });
                            }
                        });
                    } else {
                        startActivity(new Intent(getApplicationContext(), CallerScreen_HomeActivity.class));
                        finish();
                    }
                    // Incremented right after the ad call returns, before any callback, so the
                    // next tap alternates even when an ad is still loading or showing.
                    AdsVariable.getstart_AdFlag++;
                }
            }
        });


        // Unlike the theme button, this one does not finish, so the start screen stays under the
        // photo dialer in the back stack.
        binding.phonedialer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                if (AdsVariable.getstart_AdFlagOnline.equalsIgnoreCase("0")) {
                    AdsVariable.getstart_AdFlag = 0;
                }

                if (AdsVariable.getstart_AdFlag % 2 == 0) {

                    adsLoadUtil = new AdsLoadUtil(GetStart_Activity.this);
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_getstart_high, GetStart_Activity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            startActivity(new Intent(getApplicationContext(), CallerScreen_Photo_MainActivity.class));
                        }

                        @Override
                        public void loadToFail() {
                            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_getstart_normal, GetStart_Activity.this, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    startActivity(new Intent(getApplicationContext(), CallerScreen_Photo_MainActivity.class));
                                }

                                @Override
                                public void loadToFail() {
                                    startActivity(new Intent(getApplicationContext(), CallerScreen_Photo_MainActivity.class));
                                }
                            });
                        }
                    });


                } else {
                    startActivity(new Intent(getApplicationContext(), CallerScreen_Photo_MainActivity.class));
                }
                AdsVariable.getstart_AdFlag++;
                // These counters are reset after navigation is started, whether or not an ad was
                // attempted, so the photo dialer's related screens begin from an even count.
                AdsVariable.dialpadback_AdFlag = 0;
                AdsVariable.buttonstyleback_AdFlag = 0;
                AdsVariable.Defualtbgback_AdFlag = 0;

            }
        });

        binding.livelocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // All four permissions must already be granted; otherwise nothing opens and no ad
                // counter moves.
                if (checkAllGranted()) {
                    if (AdsVariable.getstart_AdFlagOnline.equalsIgnoreCase("0")) {
                        AdsVariable.getstart_AdFlag = 0;
                    }
                    if (AdsVariable.getstart_AdFlag % 2 == 0) {

                        adsLoadUtil = new AdsLoadUtil(GetStart_Activity.this);
                        adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_getstart_high, GetStart_Activity.this, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                startActivity(new Intent(getApplicationContext(), Location_Activity.class));
                            }

                            @Override
                            public void loadToFail() {
                                adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_getstart_normal, GetStart_Activity.this, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        startActivity(new Intent(getApplicationContext(), Location_Activity.class));
                                    }

                                    @Override
                                    public void loadToFail() {
                                        startActivity(new Intent(getApplicationContext(), Location_Activity.class));
                                    }
                                });
                            }
                        });
                    } else {
                        startActivity(new Intent(getApplicationContext(), Location_Activity.class));
                    }

                    AdsVariable.getstart_AdFlag++;
                } else {
                    // Request code 101 is not handled in onRequestPermissionsResult, which only
                    // delegates, so after granting the user has to tap the button again.
                    requestPermissions(new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_NETWORK_STATE,
                            Manifest.permission.READ_PHONE_STATE
                    }, 101);
                }

                // These resets sit outside the permission test, so they also happen when the
                // permission dialog is shown instead of the screen.
                AdsVariable.livelocation_w_back_AdFlag = 0;
                AdsVariable.compassback_AdFlag = 0;
                AdsVariable.findadress_AdFlag = 0;
            }
        });

        binding.number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Same permission gate, ad pattern and counter handling as the live location
                // button, with Number_Locator_Activity as the target.
                if (checkAllGranted()) {
                    if (AdsVariable.getstart_AdFlagOnline.equalsIgnoreCase("0")) {
                        AdsVariable.getstart_AdFlag = 0;
                    }
                    if (AdsVariable.getstart_AdFlag % 2 == 0) {

                        adsLoadUtil = new AdsLoadUtil(GetStart_Activity.this);
                        adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_getstart_high, GetStart_Activity.this, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                startActivity(new Intent(getApplicationContext(), Number_Locator_Activity.class));
                            }

                            @Override
                            public void loadToFail() {
                                adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_getstart_normal, GetStart_Activity.this, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        startActivity(new Intent(getApplicationContext(), Number_Locator_Activity.class));
                                    }

                                    @Override
                                    public void loadToFail() {
                                        startActivity(new Intent(getApplicationContext(), Number_Locator_Activity.class));
                                    }
                                });
                            }
                        });
                    } else {
                        startActivity(new Intent(getApplicationContext(), Number_Locator_Activity.class));
                    }
                    AdsVariable.getstart_AdFlag++;
                } else {
                    requestPermissions(new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_NETWORK_STATE,
                            Manifest.permission.READ_PHONE_STATE
                    }, 101);
                }

                // Reset in both branches, like the live location button's counters, so they also
                // change when only permissions were requested.
                AdsVariable.locatormain_AdFlag = 0;
                AdsVariable.stdcodes_AdFlag = 0;
                AdsVariable.isdcodes_AdFlag = 0;
                AdsVariable.livelocation_back_AdFlag = 0;
            }
        });

        // This button has no debounce and shows no ad.
        binding.seting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below API 23 the permission helper is skipped and settings open directly. From
                // API 23 on, a false result from Utils.checkAndRequestAppPermissions routes to
                // PermissionActivity instead. Both paths finish this screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && !Utils.checkAndRequestAppPermissions(GetStart_Activity.this)) {
                    startActivity(new Intent(getApplicationContext(), PermissionActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(getApplicationContext(), CallerScreen_SettingsActivity.class));
                    finish();
                }
            }
        });


    }

    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also finishes every activity below this one in the same task that shares
        // its affinity, so back from the menu leaves the app's screens rather than returning to an
        // earlier one.
        finishAffinity();

    }

    private void resize() {
        // Called before setSize and setFullScreen, which follow it in this method.
        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setFullScreen(this);

        HelperResizer.setSize(binding.linearSelectcontact, 1080, 150, true);
        HelperResizer.setSize(binding.selecttheme, 900, 400, true);
        HelperResizer.setSize(binding.number, 427, 400, true);
        HelperResizer.setSize(binding.phonedialer, 900, 400, true);
        HelperResizer.setSize(binding.livelocation, 427, 400, true);

        HelperResizer.setSize(binding.selectthemeicon, 150, 150, true);
        HelperResizer.setSize(binding.livelocationicon, 150, 150, true);
        HelperResizer.setSize(binding.numbericon, 150, 150, true);
        HelperResizer.setSize(binding.photophoneicon, 150, 150, true);

        HelperResizer.setSize(binding.seting, 60, 60, true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Returns false at the first permission that is missing, so later permissions are not checked.
     * ACCESS_NETWORK_STATE is a normal permission granted at install, so in practice the result
     * depends on the other three.
     */
    public boolean checkAllGranted() {

        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        if (checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }
}
