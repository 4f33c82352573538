/*
 * Gives typed access to the fancy_callerscreen_activity_default_bgactivity layout: a back image, a
 * recycler view, a text view, a progress bar, a top bar, and an included banner section wrapped in
 * a ShimmerSmallAllBannerLayoutBinding. The inflate overloads both delegate to bind, the only
 * caller of the private constructor. bind checks six ids in a fixed order and throws on the first
 * one that is missing. Every field of a returned binding is therefore non-null.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

public final class FancyCallerscreenActivityDefaultBgactivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView HomeBack;

    @NonNull
    public final RecyclerView defaultbgrclv;

    @NonNull
    public final TextView findTxt;

    /**
     * A nested binding built from the view found at R.id.mainbanner, so the banner's inner views
     * are read through its fields, not from this class.
     */
    @NonNull
    public final ShimmerSmallAllBannerLayoutBinding mainbanner;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final LinearLayout topBar;

    private FancyCallerscreenActivityDefaultBgactivityBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView HomeBack, @NonNull RecyclerView defaultbgrclv,
            @NonNull TextView findTxt, @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner,
            @NonNull ProgressBar progressbar, @NonNull LinearLayout topBar) {
        this.rootView = rootView;
        this.HomeBack = HomeBack;
        this.defaultbgrclv = defaultbgrclv;
        this.findTxt = findTxt;
        this.mainbanner = mainbanner;
        this.progressbar = progressbar;
        this.topBar = topBar;
    }

    /**
     * Returns the root as RelativeLayout, the same object bind received and cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FancyCallerscreenActivityDefaultBgactivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FancyCallerscreenActivityDefaultBgactivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches itself; parent contributes layout parameters only. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fancy_callerscreen_activity_default_bgactivity,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FancyCallerscreenActivityDefaultBgactivityBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        // Each lookup first stores its id, so a break leaves id on the failing view. If
        // progressbar is missing, the five earlier finds are dropped and id equals
        // R.id.progressbar.
        missingId: {
            id = R.id.Home_back;
            ImageView HomeBack = rootView.findViewById(id);
            if (HomeBack == null) {
                break missingId;
            }

            id = R.id.defaultbgrclv;
            RecyclerView defaultbgrclv = rootView.findViewById(id);
            if (defaultbgrclv == null) {
                break missingId;
            }

            id = R.id.find_txt;
            TextView findTxt = rootView.findViewById(id);
            if (findTxt == null) {
                break missingId;
            }

            id = R.id.mainbanner;
            View mainbanner = rootView.findViewById(id);
            if (mainbanner == null) {
                break missingId;
            }
            // The banner view is wrapped as soon as it is found, so the nested binding exists
            // before progressbar and top_bar are checked. A later failure simply discards it.
            ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

            id = R.id.progressbar;
            ProgressBar progressbar = rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.top_bar;
            LinearLayout topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }

            // The cast runs only after all six checks pass; a root that is not a RelativeLayout
            // throws ClassCastException here.
            return new FancyCallerscreenActivityDefaultBgactivityBinding((RelativeLayout) rootView,
                    HomeBack, defaultbgrclv, findTxt, binding_mainbanner, progressbar, topBar);
        }
        // Turns the stored id into its package:id/name form, for example ending in id/progressbar,
        // and reports it in a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
