/*
 * Wraps the activity_info layout's view tree in an object that holds typed references to six
 * required children: the done and next text views, the dot indicator, the title image, the view
 * pager, and a nested binding for the mainNative view. Both inflate methods build the tree and
 * hand it to bind. bind looks up each id under the root once and either builds the object or
 * throws with the resource name of the missing id. The fields are final and never change after the
 * private constructor runs.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.soltario.magiccallerScreen.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class ActivityInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView donebtn;

    @NonNull
    public final WormDotsIndicator dotIndicator;

    @NonNull
    public final ImageView infotitle;

    @NonNull
    public final MainSmallNativeBottomButtonBinding mainNative;

    @NonNull
    public final TextView nextbtn;

    @NonNull
    public final ViewPager vpIaInfoImages;

    private ActivityInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView donebtn,
            @NonNull WormDotsIndicator dotIndicator, @NonNull ImageView infotitle,
            @NonNull MainSmallNativeBottomButtonBinding mainNative, @NonNull TextView nextbtn,
            @NonNull ViewPager vpIaInfoImages) {
        this.rootView = rootView;
        this.donebtn = donebtn;
        this.dotIndicator = dotIndicator;
        this.infotitle = infotitle;
        this.mainNative = mainNative;
        this.nextbtn = nextbtn;
        this.vpIaInfoImages = vpIaInfoImages;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false here so the inflater returns the new root rather than the parent,
        // while the parent still supplies layout params; when attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so breaking out of this block leaves id naming
        // the first view not found, and views later in the order are not checked.
        missingId: {
            id = R.id.donebtn;
            TextView donebtn = rootView.findViewById(id);
            if (donebtn == null) {
                break missingId;
            }

            id = R.id.dot_indicator;
            WormDotsIndicator dotIndicator = rootView.findViewById(id);
            if (dotIndicator == null) {
                break missingId;
            }

            id = R.id.infotitle;
            ImageView infotitle = rootView.findViewById(id);
            if (infotitle == null) {
                break missingId;
            }

            id = R.id.mainNative;
            // Looked up as a plain View and wrapped by MainSmallNativeBottomButtonBinding.bind
            // before nextbtn is checked, so an exception from that call surfaces ahead of a
            // missing nextbtn.
            View mainNative = rootView.findViewById(id);
            if (mainNative == null) {
                break missingId;
            }
            MainSmallNativeBottomButtonBinding binding_mainNative = MainSmallNativeBottomButtonBinding.bind(mainNative);

            id = R.id.nextbtn;
            TextView nextbtn = rootView.findViewById(id);
            if (nextbtn == null) {
                break missingId;
            }

            id = R.id.vp_ia_info_images;
            ViewPager vpIaInfoImages = rootView.findViewById(id);
            if (vpIaInfoImages == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; calling bind on any other
            // view type throws ClassCastException here, even when every child is found.
            return new ActivityInfoBinding((ConstraintLayout) rootView, donebtn, dotIndicator, infotitle,
                    binding_mainNative, nextbtn, vpIaInfoImages);
        }
        // Reached only after a break. For example, if donebtn exists but dot_indicator does not,
        // id still holds R.id.dot_indicator and the message ends with its resource name,
        // id/dot_indicator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
