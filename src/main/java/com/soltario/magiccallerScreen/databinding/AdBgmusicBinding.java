/*
 * Binds the ad_bgmusic layout, a LinearLayout root with two ImageViews, an inner LinearLayout and
 * a TextView, to typed fields. Either inflate overload inflates the resource and passes the top
 * view to bind. bind finds each child by id, throws naming the first one absent, and otherwise
 * builds an immutable binding.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

public final class AdBgmusicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnplay;

    @NonNull
    public final ImageView btnselect;

    @NonNull
    public final LinearLayout laymain;

    @NonNull
    public final TextView setname;

    private AdBgmusicBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnplay,
            @NonNull ImageView btnselect, @NonNull LinearLayout laymain,
            @NonNull TextView setname) {
        this.rootView = rootView;
        this.btnplay = btnplay;
        this.btnselect = btnselect;
        this.laymain = laymain;
        this.setname = setname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdBgmusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because addView is then called on
     * it directly.
     */
    @NonNull
    public static AdBgmusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_bgmusic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches btnplay, btnselect, laymain and setname in that order. Example: a tree holding
     * btnplay but lacking btnselect and setname breaks at btnselect, and the later lookups never
     * run.
     */
    @NonNull
    public static AdBgmusicBinding bind(@NonNull View rootView) {
        // Breaks out at the first required view that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.btnplay;
            ImageView btnplay = rootView.findViewById(id);
            if (btnplay == null) {
                break missingId;
            }

            id = R.id.btnselect;
            ImageView btnselect = rootView.findViewById(id);
            if (btnselect == null) {
                break missingId;
            }

            id = R.id.laymain;
            LinearLayout laymain = rootView.findViewById(id);
            if (laymain == null) {
                break missingId;
            }

            id = R.id.setname;
            TextView setname = rootView.findViewById(id);
            if (setname == null) {
                break missingId;
            }

            // All four children are non-null at this point, and the root must be a LinearLayout
            // for the cast to succeed.
            return new AdBgmusicBinding((LinearLayout) rootView, btnplay, btnselect, laymain,
                    setname);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
