/*
 * Binds the select-theme screen: inflate builds the layout, and bind looks up nine child views by
 * id and keeps them with the RelativeLayout root. Among them are a Button, a FrameLayout, a
 * VideoView and a ViewPager2. Both inflate overloads end in bind. bind checks each view in a fixed
 * order, stops at the first absent one and throws with that id's resource name, so a constructed
 * binding never holds a null view.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.soltario.magiccallerScreen.R;

/**
 * Fields are public final, so callers read them directly but cannot replace them after bind.
 */
public final class FancyCallerscreenActivitySelectThemeBinding implements ViewBinding {

    @NonNull

    private final RelativeLayout rootView;

    @NonNull

    public final ImageView HomeBack;

    @NonNull

    public final FrameLayout adViewContainer;

    @NonNull

    public final Button btnSetTheme;

    @NonNull

    public final ImageView ibBack;

    @NonNull

    public final ImageView ibFor;

    @NonNull

    public final LinearLayout lin;

    @NonNull

    public final ImageView localBack;

    @NonNull

    public final VideoView videoView;

    @NonNull

    public final ViewPager2 vp;

    private FancyCallerscreenActivitySelectThemeBinding(

            @NonNull RelativeLayout rootView,

            @NonNull ImageView HomeBack,

            @NonNull FrameLayout adViewContainer,

            @NonNull Button btnSetTheme,

            @NonNull ImageView ibBack,

            @NonNull ImageView ibFor,

            @NonNull LinearLayout lin,

            @NonNull ImageView localBack,

            @NonNull VideoView videoView,

            @NonNull ViewPager2 vp

    ) {

        this.rootView = rootView;

        this.HomeBack = HomeBack;

        this.adViewContainer = adViewContainer;

        this.btnSetTheme = btnSetTheme;

        this.ibBack = ibBack;

        this.ibFor = ibFor;

        this.lin = lin;

        this.localBack = localBack;

        this.videoView = videoView;

        this.vp = vp;

    }

    @Override

    @NonNull

    public RelativeLayout getRoot() {

        return rootView;

    }

    /**
     * Delegates with no parent and no attach, so the result is a detached tree the caller must
     * place itself.
     */
    @NonNull

    public static FancyCallerscreenActivitySelectThemeBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, null, false);

    }

    @NonNull

    public static FancyCallerscreenActivitySelectThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // attachToParent is not forwarded to the inflater; attaching is done by hand below, and
        // bind then runs on the same root either way.
        View root = inflater.inflate(R.layout.fancy_callerscreen_activity_select_theme, parent, false);

        if (attachToParent) {

            parent.addView(root);

        }

        return bind(root);

    }

    @NonNull

    public static FancyCallerscreenActivitySelectThemeBinding bind(@NonNull View rootView) {

        int id;

        missingId:

        {

            // Each id maps to its field by dropping underscores and upper-casing the next letter,
            // so ad_view_container becomes adViewContainer; Home_back keeps its leading capital as
            // HomeBack.
            id = R.id.Home_back;

            ImageView HomeBack = rootView.findViewById(id);

            if (HomeBack == null) {

                break missingId;

            }

            id = R.id.ad_view_container;

            FrameLayout adViewContainer = rootView.findViewById(id);

            if (adViewContainer == null) {

                break missingId;

            }

            id = R.id.btn_set_theme;

            Button btnSetTheme = rootView.findViewById(id);

            if (btnSetTheme == null) {

                break missingId;

            }

            id = R.id.ib_back;

            ImageView ibBack = rootView.findViewById(id);

            if (ibBack == null) {

                break missingId;

            }

            id = R.id.ib_for;

            ImageView ibFor = rootView.findViewById(id);

            if (ibFor == null) {

                break missingId;

            }

            id = R.id.lin;

            LinearLayout lin = rootView.findViewById(id);

            if (lin == null) {

                break missingId;

            }

            // findViewById searches only this root and its descendants, so a local_back id used in
            // another screen's layout does not interfere here.
            id = R.id.local_back;

            ImageView localBack = rootView.findViewById(id);

            if (localBack == null) {

                break missingId;

            }

            // The null check catches only absence. A view with this id that is not a VideoView
            // fails at the assignment with ClassCastException instead of reaching the error path.
            id = R.id.video_view;

            VideoView videoView = rootView.findViewById(id);

            if (videoView == null) {

                break missingId;

            }

            id = R.id.vp;

            ViewPager2 vp = rootView.findViewById(id);

            if (vp == null) {

                break missingId;

            }

            // Requires the root to be a RelativeLayout; the nine found views are passed in field
            // order.
            return new FancyCallerscreenActivitySelectThemeBinding((RelativeLayout) rootView, HomeBack, adViewContainer, btnSetTheme, ibBack, ibFor, lin, localBack, videoView, vp);

        }

        // Message example: com.soltario.magiccallerScreen:id/ad_view_container.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

}
