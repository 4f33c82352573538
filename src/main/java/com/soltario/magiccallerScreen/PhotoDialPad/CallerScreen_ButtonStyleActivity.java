/*
 * Shows eight button-style thumbnails in a two-column grid, with a small native ad above them that
 * shows a shimmer placeholder until the ad loads. The thumbnail file names are passed to the
 * adapter, in the order they are added, when the screen is created. Both the on-screen back arrow
 * and the system back key go through onBackPressed. onBackPressed uses a static counter in
 * AdsVariable to decide whether a fullscreen ad runs before the screen closes. That counter lives
 * in shared static state, so its value carries over between visits to this screen.
 */
package com.soltario.magiccallerScreen.PhotoDialPad;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.soltario.magiccallerScreen.PhotoDialPad.Adapter.CallerScreen_ButtonStyleAdapter;
import com.soltario.magiccallerScreen.adsutils.AdsLoadUtil;
import com.soltario.magiccallerScreen.adsutils.AdsNativeSmallUtils;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;
import com.soltario.magiccallerScreen.databinding.FancyCallerscreenActivityButtonStyleBinding;
import com.soltario.magiccallerScreen.utils.BaseActivity;
import com.soltario.magiccallerScreen.utils.HelperResizer;

import java.util.ArrayList;

public class CallerScreen_ButtonStyleActivity extends BaseActivity {

    FancyCallerscreenActivityButtonStyleBinding binding;
    CallerScreen_ButtonStyleAdapter callerScreenButtonStyleAdapter;
    ArrayList<String> dialerlist = new ArrayList<String>();
    AdsLoadUtil adsLoadUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FancyCallerscreenActivityButtonStyleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());

        // The ad block is shown with its shimmer running before the load starts. On success the ad
        // frame appears and the shimmer is hidden. On failure the whole block is hidden.
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        binding.mainNative.shimmerEffect.startShimmer();
        adsNativeSmallUtils.callAdMobNative(
                AdsVariable.adsPreloadUtilsbutton,
                binding.mainNative.nativeView1.flNativeAds,
                AdsVariable.native_buttonstyle,
                this, new AdsNativeSmallUtils.AdsInterface() {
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

        // getheightandwidth runs before the setSize calls. The top bar is given 1080 by 150 and
        // the back arrow 66 by 66.
        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setSize(binding.topBar, 1080, 150, true);
        HelperResizer.setSize(binding.HomeBack, 66, 66, true);


        // These are file names, not paths or URLs. The grid shows them in this order, so eight
        // entries fill four rows of two.
        dialerlist.add("heart_thumb_unpress.png");
        dialerlist.add("circle_thumb_unpress.png");
        dialerlist.add("five_side_thumb_unpress.png");
        dialerlist.add("tree_thumb_unpress.png");
        dialerlist.add("squ_five_thumb_unpress.png");
        dialerlist.add("cross_btn_thumb_unpress.png");
        dialerlist.add("shanku_thumb_unpress.png");
        dialerlist.add("star_thumb_unpress.png");



        binding.buttonstylerclv.setLayoutManager(new GridLayoutManager(CallerScreen_ButtonStyleActivity.this, 2));
        callerScreenButtonStyleAdapter = new CallerScreen_ButtonStyleAdapter(this, dialerlist);
        binding.buttonstylerclv.setAdapter(callerScreenButtonStyleAdapter);

        // The arrow calls onBackPressed instead of finish, so the ad counter below applies to this
        // exit as well.
        binding.HomeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {

        // When the online flag is "0", the counter is reset on every exit, so it is always even at
        // the check below and an ad is tried each time.
        if (AdsVariable.buttonstyleback_AdFlagOnline.equalsIgnoreCase("0")) {
            AdsVariable.buttonstyleback_AdFlag = 0;
        }

        // The ad runs only on even counts. Counts 0, 1, 2 and 3 give ad, direct finish, ad, direct
        // finish.
        if (AdsVariable.buttonstyleback_AdFlag % 2 == 0) {
            adsLoadUtil = new AdsLoadUtil(CallerScreen_ButtonStyleActivity.this);
            adsLoadUtil.callAdMobAds(
                    AdsVariable.fullscreen_buttonstyle_normal,
                    CallerScreen_ButtonStyleActivity.this, new AdsLoadUtil.FullscreenAds() {
                        // Whether the ad is shown or fails, the screen finishes, so a missing ad
                        // never keeps the user here.
                        @Override
                        public void nextActivity() {
                            finish();
                        }

                        @Override
                        public void loadToFail() {
                            finish();

                        }
                    });
        } else {
            finish();
        }
        // The counter rises on both branches, which is what makes the ad alternate between exits.
        AdsVariable.buttonstyleback_AdFlag += 1;
        AdsVariable.getstart_AdFlag = 0;
    }

}
