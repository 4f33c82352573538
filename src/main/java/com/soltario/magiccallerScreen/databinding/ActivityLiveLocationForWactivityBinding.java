/*
 * Binds the activity_live_location_for_wactivity layout, rooted in a RelativeLayout, to thirteen
 * children: address, latitude and longitude text views with their icons, an image, a back image,
 * container layouts including one with id progress, and a nested
 * MainSmallNativeBottomButtonBinding for mainNative. inflate produces the tree and bind checks and
 * stores it. bind visits the ids in a fixed order, wraps mainNative when it reaches it, and throws
 * with the first missing id. The binding only holds references and sets no text, images or
 * visibility.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

public final class ActivityLiveLocationForWactivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView imglatitude;

    @NonNull
    public final ImageView imglongitude;

    /**
     * latitude and longitude are plain TextViews; nothing in this class writes values into them.
     */
    @NonNull
    public final TextView latitude;

    @NonNull
    public final LinearLayout latlongbg;

    @NonNull
    public final LinearLayout linearSelectcontact;

    @NonNull
    public final ImageView liveimage;

    @NonNull
    public final ImageView localBack;

    @NonNull
    public final TextView longitude;

    /**
     * The same nested binding type and id as in activity_info, so both layouts need a view under
     * mainNative that MainSmallNativeBottomButtonBinding.bind accepts without throwing.
     */
    @NonNull
    public final MainSmallNativeBottomButtonBinding mainNative;

    @NonNull
    public final ConstraintLayout maingpsbacklay;

    /**
     * A RelativeLayout, not a progress widget, and required like every other field.
     */
    @NonNull
    public final RelativeLayout progress;

    /**
     * Private and called only from bind; adjacent parameters of the same type, such as imglatitude
     * and imglongitude, must stay in matching order there, because a swap would still compile.
     */
    private ActivityLiveLocationForWactivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imglatitude,
            @NonNull ImageView imglongitude, @NonNull TextView latitude, @NonNull LinearLayout latlongbg,
            @NonNull LinearLayout linearSelectcontact, @NonNull ImageView liveimage, @NonNull ImageView localBack,
            @NonNull TextView longitude, @NonNull MainSmallNativeBottomButtonBinding mainNative,
            @NonNull ConstraintLayout maingpsbacklay, @NonNull RelativeLayout progress) {
        this.rootView = rootView;
        this.address = address;
        this.constraintLayout = constraintLayout;
        this.imglatitude = imglatitude;
        this.imglongitude = imglongitude;
        this.latitude = latitude;
        this.latlongbg = latlongbg;
        this.linearSelectcontact = linearSelectcontact;
        this.liveimage = liveimage;
        this.localBack = localBack;
        this.longitude = longitude;
        this.mainNative = mainNative;
        this.maingpsbacklay = maingpsbacklay;
        this.progress = progress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveLocationForWactivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveLocationForWactivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the new root is returned; if attachToParent is true,
        // parent must be non-null for addView below.
        View root = inflater.inflate(R.layout.activity_live_location_for_wactivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveLocationForWactivityBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before looking it up, so a break leaves id on the failing view
        // and skips the rest.
        missingId: {
            id = R.id.address;
            TextView address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.imglatitude;
            ImageView imglatitude = rootView.findViewById(id);
            if (imglatitude == null) {
                break missingId;
            }

            id = R.id.imglongitude;
            ImageView imglongitude = rootView.findViewById(id);
            if (imglongitude == null) {
                break missingId;
            }

            id = R.id.latitude;
            TextView latitude = rootView.findViewById(id);
            if (latitude == null) {
                break missingId;
            }

            id = R.id.latlongbg;
            LinearLayout latlongbg = rootView.findViewById(id);
            if (latlongbg == null) {
                break missingId;
            }

            // linear_selectcontact and local_back are also ids in activity_isd_codes; each binding
            // searches only its own root, so matches there have no effect here.
            id = R.id.linear_selectcontact;
            LinearLayout linearSelectcontact = rootView.findViewById(id);
            if (linearSelectcontact == null) {
                break missingId;
            }

            id = R.id.liveimage;
            ImageView liveimage = rootView.findViewById(id);
            if (liveimage == null) {
                break missingId;
            }

            id = R.id.local_back;
            ImageView localBack = rootView.findViewById(id);
            if (localBack == null) {
                break missingId;
            }

            id = R.id.longitude;
            TextView longitude = rootView.findViewById(id);
            if (longitude == null) {
                break missingId;
            }

            id = R.id.mainNative;
            // Fetched as a plain View after longitude and wrapped before maingpsbacklay and
            // progress are checked, so an exception from the nested bind surfaces ahead of those
            // two.
            View mainNative = rootView.findViewById(id);
            if (mainNative == null) {
                break missingId;
            }
            MainSmallNativeBottomButtonBinding binding_mainNative = MainSmallNativeBottomButtonBinding.bind(mainNative);

            id = R.id.maingpsbacklay;
            ConstraintLayout maingpsbacklay = rootView.findViewById(id);
            if (maingpsbacklay == null) {
                break missingId;
            }

            id = R.id.progress;
            RelativeLayout progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root and runs only after all thirteen lookups
            // succeed.
            return new ActivityLiveLocationForWactivityBinding((RelativeLayout) rootView, address, constraintLayout,
                    imglatitude, imglongitude, latitude, latlongbg, linearSelectcontact, liveimage, localBack,
                    longitude, binding_mainNative, maingpsbacklay, progress);
        }
        // For example, if maingpsbacklay is missing, mainNative has already been wrapped, and the
        // message ends with id/maingpsbacklay.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
