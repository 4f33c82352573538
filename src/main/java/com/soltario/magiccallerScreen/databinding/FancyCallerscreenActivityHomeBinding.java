/*
 * Gives typed access to the fancy_callerscreen_activity_home layout: eleven views under a
 * RelativeLayout root. These are image buttons, paired text views, a recycler view, a top bar, and
 * an included banner section wrapped in a ShimmerSmallAllBannerLayoutBinding. Both inflate
 * overloads delegate to bind, the only caller of the private constructor. bind checks each id in a
 * fixed order and stops with an exception at the first one absent. A returned binding therefore
 * always has every field set.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

public final class FancyCallerscreenActivityHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView HomeBack;

    @NonNull
    public final TextView findTxt;

    @NonNull
    public final ImageView gallerySelect;

    @NonNull
    public final TextView galleryTxt;

    /**
     * A nested binding made from the view found at R.id.mainbanner. The banner's own views are
     * reached through its fields.
     */
    @NonNull
    public final ShimmerSmallAllBannerLayoutBinding mainbanner;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final ImageView settingBtn;

    @NonNull
    public final ImageView themeBtn;

    @NonNull
    public final TextView themeTxt;

    @NonNull
    public final LinearLayout topBar;

    @NonNull
    public final ImageView vpn;

    private FancyCallerscreenActivityHomeBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView HomeBack, @NonNull TextView findTxt,
            @NonNull ImageView gallerySelect, @NonNull TextView galleryTxt,
            @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner, @NonNull RecyclerView rv,
            @NonNull ImageView settingBtn, @NonNull ImageView themeBtn,
            @NonNull TextView themeTxt, @NonNull LinearLayout topBar, @NonNull ImageView vpn) {
        this.rootView = rootView;
        this.HomeBack = HomeBack;
        this.findTxt = findTxt;
        this.gallerySelect = gallerySelect;
        this.galleryTxt = galleryTxt;
        this.mainbanner = mainbanner;
        this.rv = rv;
        this.settingBtn = settingBtn;
        this.themeBtn = themeBtn;
        this.themeTxt = themeTxt;
        this.topBar = topBar;
        this.vpn = vpn;
    }

    /**
     * Narrows the View return type declared by ViewBinding to RelativeLayout, the class bind casts
     * the root to.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FancyCallerscreenActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FancyCallerscreenActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is never attached by the inflater; parent only gives layout parameters.
        // attachToParent true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fancy_callerscreen_activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FancyCallerscreenActivityHomeBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        // Lookups follow the order below, each storing its id before the search. With gallery_txt
        // and vpn both missing, the break at gallery_txt means only gallery_txt is reported.
        missingId: {
            id = R.id.Home_back;
            ImageView HomeBack = rootView.findViewById(id);
            if (HomeBack == null) {
                break missingId;
            }

            id = R.id.find_txt;
            TextView findTxt = rootView.findViewById(id);
            if (findTxt == null) {
                break missingId;
            }

            id = R.id.gallery_select;
            ImageView gallerySelect = rootView.findViewById(id);
            if (gallerySelect == null) {
                break missingId;
            }

            id = R.id.gallery_txt;
            TextView galleryTxt = rootView.findViewById(id);
            if (galleryTxt == null) {
                break missingId;
            }

            id = R.id.mainbanner;
            View mainbanner = rootView.findViewById(id);
            if (mainbanner == null) {
                break missingId;
            }
            // The banner is wrapped as soon as it is found, before rv and the remaining views are
            // checked. A later failure discards this nested binding with the rest.
            ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.setting_btn;
            ImageView settingBtn = rootView.findViewById(id);
            if (settingBtn == null) {
                break missingId;
            }

            id = R.id.theme_btn;
            ImageView themeBtn = rootView.findViewById(id);
            if (themeBtn == null) {
                break missingId;
            }

            id = R.id.theme_txt;
            TextView themeTxt = rootView.findViewById(id);
            if (themeTxt == null) {
                break missingId;
            }

            id = R.id.top_bar;
            LinearLayout topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }

            // vpn is the eleventh and last check; passing it is the only way to reach the
            // constructor call.
            id = R.id.vpn;
            ImageView vpn = rootView.findViewById(id);
            if (vpn == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs after all eleven lookups, so a root of another class
            // fails here with ClassCastException.
            return new FancyCallerscreenActivityHomeBinding((RelativeLayout) rootView, HomeBack,
                    findTxt, gallerySelect, galleryTxt, binding_mainbanner, rv, settingBtn,
                    themeBtn, themeTxt, topBar, vpn);
        }
        // id holds the view that failed, and getResourceName renders it as package:id/name, for
        // example ending in id/theme_txt, for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
