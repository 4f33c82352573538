/*
 * Binds the ad_prepost layout, a LinearLayout root with two ImageViews, an inner LinearLayout and
 * a TextView, to typed fields. inflate builds the tree and passes it to bind, which looks up each
 * child by id. The first child absent causes a NullPointerException naming it; otherwise the views
 * become immutable fields.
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

public final class AdPrepostBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnselect;

    @NonNull
    public final LinearLayout laymain;

    @NonNull
    public final TextView setname;

    @NonNull
    public final ImageView setnone;

    private AdPrepostBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnselect,
            @NonNull LinearLayout laymain, @NonNull TextView setname, @NonNull ImageView setnone) {
        this.rootView = rootView;
        this.btnselect = btnselect;
        this.laymain = laymain;
        this.setname = setname;
        this.setnone = setnone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdPrepostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent cannot be null, since addView is called on it after
     * inflation.
     */
    @NonNull
    public static AdPrepostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_prepost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids btnselect, laymain and setname are resource ids also looked up elsewhere, and each
     * search runs only inside the tree passed here. The order is btnselect, laymain, setname,
     * setnone, so a tree lacking setname and setnone reports setname.
     */
    @NonNull
    public static AdPrepostBinding bind(@NonNull View rootView) {
        // Breaks out at the first required view that is missing and reports its id.
        int id;
        missingId: {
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

            id = R.id.setnone;
            ImageView setnone = rootView.findViewById(id);
            if (setnone == null) {
                break missingId;
            }

            return new AdPrepostBinding((LinearLayout) rootView, btnselect, laymain, setname,
                    setnone);
        }
        // getResourceName yields the package:id/entry form, so the message shows setnone by name
        // instead of as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
