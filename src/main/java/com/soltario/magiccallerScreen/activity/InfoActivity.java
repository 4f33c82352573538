/*
 * Runs a short onboarding pager that explains the app, then hands off to the permission screen or
 * the start screen. onCreate wires a small native ad, the ViewPager with its dot indicator, and
 * the next and done buttons. The page index decides which of the two buttons shows. The done
 * button first saves a shown flag in preferences, then may show a fullscreen ad. Every outcome of
 * that ad funnels into nextactivity.
 */
package com.soltario.magiccallerScreen.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.soltario.magiccallerScreen.adapter.InfoAdapter;
import com.soltario.magiccallerScreen.adsutils.AdsLoadUtil;
import com.soltario.magiccallerScreen.adsutils.AdsNativeSmallUtils;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;
import com.soltario.magiccallerScreen.databinding.ActivityInfoBinding;
import com.soltario.magiccallerScreen.utils.BaseActivity;
import com.soltario.magiccallerScreen.utils.Utils;
import com.soltario.magiccallerScreen.utils.HelperResizer;

public class InfoActivity extends BaseActivity {

  ActivityInfoBinding binding;
  AdsLoadUtil adsLoadUtil;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    binding = ActivityInfoBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    // The ad container starts visible with a shimmer. On success the shimmer is swapped for the ad
    // frame; on failure the whole container is hidden. The preloader passed in is the one
    // LanguageScreen creates when this screen has not been shown yet.
    AdsNativeSmallUtils adsNativeSmall = new AdsNativeSmallUtils(InfoActivity.this);
    binding.mainNative.constraintAds.setBackground(adsNativeSmall.getRoundRectForBg());
    binding.mainNative.getRoot().setVisibility(View.VISIBLE);
    binding.mainNative.shimmerEffect.startShimmer();
    adsNativeSmall.callAdMobNative(AdsVariable.adsPreloadUtilsInfo,binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_info, InfoActivity.this, new AdsNativeSmallUtils.AdsInterface() {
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
    InfoAdapter infoAdapter = new InfoAdapter(this);
    binding.vpIaInfoImages.setAdapter(infoAdapter);
    binding.dotIndicator.setViewPager(binding.vpIaInfoImages);
    // onPageScrolled fires repeatedly while swiping and settling, so the buttons follow the page
    // as it moves: index 2 shows done and hides next, any other index does the reverse.
    binding.vpIaInfoImages.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (position == 2) {
          binding.donebtn.setVisibility(View.VISIBLE);
          binding.nextbtn.setVisibility(View.INVISIBLE);
        } else {
          binding.nextbtn.setVisibility(View.VISIBLE);
          binding.donebtn.setVisibility(View.INVISIBLE);
        }
      }

      @Override
      public void onPageSelected(int position) {

      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

    binding.nextbtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Advances one page, then applies the same index-2 rule at once so the buttons are right
        // without waiting for a scroll callback.
        binding.vpIaInfoImages.setCurrentItem(binding.vpIaInfoImages.getCurrentItem() + 1);
        if (binding.vpIaInfoImages.getCurrentItem() == 2) {
          binding.nextbtn.setVisibility(View.INVISIBLE);
          binding.donebtn.setVisibility(View.VISIBLE);
        } else {
          binding.nextbtn.setVisibility(View.VISIBLE);
          binding.donebtn.setVisibility(View.INVISIBLE);
        }
      }
    });
    binding.donebtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The shown flag is stored before any ad runs, so it is saved whichever way the ad path
        // ends.
        setAlreadyShown();
        // Info_AdFlag gates ads by parity: with values 0, 1, 2 on three taps, the ad is tried on
        // the first and third. When Info_AdFlagOnline is "0" the flag is reset to 0 on every tap,
        // so the ad is tried each time.
        if (AdsVariable.Info_AdFlagOnline.equalsIgnoreCase("0")) {
          AdsVariable.Info_AdFlag = 0;
        }
        if (AdsVariable.Info_AdFlag%2==0){
          adsLoadUtil = new AdsLoadUtil(InfoActivity.this);
          // Tries the high ad unit first, falls back to the normal unit on failure, and continues
          // to nextactivity whether the ad is shown or both loads fail.
          adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_Info_high, InfoActivity.this, new AdsLoadUtil.FullscreenAds() {
            @Override
            public void nextActivity() {
              nextactivity();
            }
            @Override
            public void loadToFail() {
              adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_Info_normal, InfoActivity.this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                  nextactivity();
                }

                @Override
                public void loadToFail() {
                  nextactivity();
                }
              });
            }
          });
        }else {
          nextactivity();
        }
        // The counter is bumped right after the ad call starts, not inside its callbacks.
        AdsVariable.Info_AdFlag++;

      }
    });
    HelperResizer.getheightandwidth(this);
    HelperResizer.setFullScreen(this);
    HelperResizer.setSize(binding.infotitle, 475, 35, true);
  }


  /**
   * When the Utils permission check returns false, PermissionActivity opens; otherwise
   * GetStart_Activity opens with the extra "checked" set to "frominfo". This activity is not
   * finished here, so it stays under the new screen.
   */
  public void nextactivity() {
    if (!Utils.checkAndRequestAppPermissions(InfoActivity.this)) {
      Intent permissionintent = new Intent(getApplicationContext(), PermissionActivity.class);
      startActivity(permissionintent);
    } else {
      Intent i = new Intent(getApplicationContext(), GetStart_Activity.class).putExtra("checked", "frominfo");
      startActivity(i);
    }
  }
  /**
   * Writes the INFO_SHOWN flag that LanguageScreen.getAlreadyShown reads to decide whether
   * InfoActivity still has to be shown.
   */
  void setAlreadyShown() {
    SharedPreferences sp = getSharedPreferences("PREF_INFO_SHOWN", MODE_PRIVATE);
    SharedPreferences.Editor editor = sp.edit();
    editor.putBoolean("INFO_SHOWN", true);
    editor.apply();
  }

}
