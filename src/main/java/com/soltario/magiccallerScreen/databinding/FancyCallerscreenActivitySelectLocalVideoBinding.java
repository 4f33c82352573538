/*
 * Binds the select-local-video screen: inflate builds the layout, then bind finds a back image, a
 * banner, a RecyclerView and a top bar by id. The banner view is not stored as a raw view; it is
 * passed to ShimmerSmallAllBannerLayoutBinding.bind and that nested binding is kept instead.
 * Lookup stops at the first absent view and throws with its resource name.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

public final class FancyCallerscreenActivitySelectLocalVideoBinding implements ViewBinding {

    @NonNull

    private final RelativeLayout rootView;

    @NonNull

    public final ImageView localBack;

    /**
     * A nested binding rather than a View, so callers reach the banner's own children through its
     * fields.
     */
    @NonNull

    public final ShimmerSmallAllBannerLayoutBinding mainbanner;

    @NonNull

    public final RecyclerView rv;

    @NonNull

    public final LinearLayout topBar;

    private FancyCallerscreenActivitySelectLocalVideoBinding(

            @NonNull RelativeLayout rootView,

            @NonNull ImageView localBack,

            @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner,

            @NonNull RecyclerView rv,

            @NonNull LinearLayout topBar

    ) {

        this.rootView = rootView;

        this.localBack = localBack;

        this.mainbanner = mainbanner;

        this.rv = rv;

        this.topBar = topBar;

    }

    @Override

    @NonNull

    public RelativeLayout getRoot() {

        return rootView;

    }

    @NonNull

    public static FancyCallerscreenActivitySelectLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, null, false);

    }

    @NonNull

    public static FancyCallerscreenActivitySelectLocalVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Inflates against parent for LayoutParams but never attaches here. The next step adds the
        // view only when asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fancy_callerscreen_activity_select_local_video, parent, false);

        if (attachToParent) {

            parent.addView(root);

        }

        return bind(root);

    }

    @NonNull

    public static FancyCallerscreenActivitySelectLocalVideoBinding bind(@NonNull View rootView) {

        int id;

        missingId:

        {

            // Search order is local_back, mainbanner, rv, top_bar; the earliest absent id is the
            // one reported.
            id = R.id.local_back;

            ImageView localBack = rootView.findViewById(id);

            if (localBack == null) {

                break missingId;

            }

            id = R.id.mainbanner;

            // Kept as a plain View; the typed wrapper is made from it just below.
            View mainbanner = rootView.findViewById(id);

            if (mainbanner == null) {

                break missingId;

            }

            // Runs before rv is looked up, so whatever the nested bind throws surfaces ahead of
            // any check on rv or top_bar.
            ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

            id = R.id.rv;

            RecyclerView rv = rootView.findViewById(id);

            if (rv == null) {

                break missingId;

            }

            id = R.id.top_bar;

            LinearLayout topBar = rootView.findViewById(id);

            if (topBar == null) {

                break missingId;

            }

            // Succeeds only if the root is a RelativeLayout; otherwise it throws
            // ClassCastException.
            return new FancyCallerscreenActivitySelectLocalVideoBinding((RelativeLayout) rootView, localBack, binding_mainbanner, rv, topBar);

        }

        // Names the first view in lookup order that was not found, e.g.
        // com.soltario.magiccallerScreen:id/local_back.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

}
