/*
 * Binds the activity_volume_control layout to eleven typed view fields under a RelativeLayout
 * root. Either inflate overload turns the layout resource into a view tree and passes its top view
 * to bind. bind resolves each child by id in a fixed order and builds the immutable binding only
 * when every one is found. A missing child ends the process with a NullPointerException that names
 * it.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

public final class ActivityVolumeControlBinding implements ViewBinding {
    /**
     * Exposed through getRoot; it holds the same object passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout mainbox;

    @NonNull
    public final RelativeLayout mediabox;

    @NonNull
    public final SeekBar mediaseek;

    @NonNull
    public final TextView mediavol;

    @NonNull
    public final RelativeLayout ringbox;

    @NonNull
    public final SeekBar ringseek;

    @NonNull
    public final TextView ringvol;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout topbar;

    private ActivityVolumeControlBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout adViewContainer, @NonNull ImageView back,
            @NonNull LinearLayout mainbox, @NonNull RelativeLayout mediabox,
            @NonNull SeekBar mediaseek, @NonNull TextView mediavol, @NonNull RelativeLayout ringbox,
            @NonNull SeekBar ringseek, @NonNull TextView ringvol, @NonNull TextView title,
            @NonNull LinearLayout topbar) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.back = back;
        this.mainbox = mainbox;
        this.mediabox = mediabox;
        this.mediaseek = mediaseek;
        this.mediavol = mediavol;
        this.ringbox = ringbox;
        this.ringseek = ringseek;
        this.ringvol = ringvol;
        this.title = title;
        this.topbar = topbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVolumeControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent fails at parent.addView, after the tree has
     * been inflated.
     */
    @NonNull
    public static ActivityVolumeControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps inflation from attaching the tree, so root is the layout's top
        // view; attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_volume_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order from ad_view_container to topbar. Example: if mediaseek and
     * ringseek are both absent, the break fires at mediaseek because it comes first, and ringseek
     * is never searched for.
     */
    @NonNull
    public static ActivityVolumeControlBinding bind(@NonNull View rootView) {
        // Breaks out at the first required view that is missing and reports its id.
        int id;
        missingId: {
            // Storing the id first is what lets the code after the labelled block know which
            // lookup failed.
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = rootView.findViewById(id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.mainbox;
            LinearLayout mainbox = rootView.findViewById(id);
            if (mainbox == null) {
                break missingId;
            }

            id = R.id.mediabox;
            RelativeLayout mediabox = rootView.findViewById(id);
            if (mediabox == null) {
                break missingId;
            }

            id = R.id.mediaseek;
            SeekBar mediaseek = rootView.findViewById(id);
            if (mediaseek == null) {
                break missingId;
            }

            id = R.id.mediavol;
            TextView mediavol = rootView.findViewById(id);
            if (mediavol == null) {
                break missingId;
            }

            id = R.id.ringbox;
            RelativeLayout ringbox = rootView.findViewById(id);
            if (ringbox == null) {
                break missingId;
            }

            id = R.id.ringseek;
            SeekBar ringseek = rootView.findViewById(id);
            if (ringseek == null) {
                break missingId;
            }

            id = R.id.ringvol;
            TextView ringvol = rootView.findViewById(id);
            if (ringvol == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topbar;
            LinearLayout topbar = rootView.findViewById(id);
            if (topbar == null) {
                break missingId;
            }

            // Every argument is non-null here, which is why the public fields can carry @NonNull.
            return new ActivityVolumeControlBinding((RelativeLayout) rootView, adViewContainer, back,
                    mainbox, mediabox, mediaseek, mediavol, ringbox, ringseek, ringvol, title,
                    topbar);
        }
        // The name comes from the resources of rootView's own context, so it matches the package
        // that defined the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
