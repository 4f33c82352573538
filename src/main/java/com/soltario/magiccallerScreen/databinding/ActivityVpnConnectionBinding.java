/*
 * Binds the activity_vpn_connection layout, whose top view is a ConstraintLayout, to four typed
 * child views. The inflate overloads build the tree and call bind, which checks each child by id
 * in order. If all four are present, they become immutable public fields; otherwise the call
 * throws, naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

public final class ActivityVpnConnectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout linearSelectcontact;

    @NonNull
    public final ImageView localBack;

    @NonNull
    public final TextView status;

    @NonNull
    public final ImageView vpn;

    private ActivityVpnConnectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout linearSelectcontact, @NonNull ImageView localBack,
            @NonNull TextView status, @NonNull ImageView vpn) {
        this.rootView = rootView;
        this.linearSelectcontact = linearSelectcontact;
        this.localBack = localBack;
        this.status = status;
        this.vpn = vpn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVpnConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityVpnConnectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vpn_connection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves linear_selectcontact, local_back, status and vpn in that order. Example: a tree
     * lacking only vpn passes the first three checks and fails on the fourth, so the message names
     * vpn.
     */
    @NonNull
    public static ActivityVpnConnectionBinding bind(@NonNull View rootView) {
        // Breaks out at the first required view that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.linear_selectcontact;
            LinearLayout linearSelectcontact = rootView.findViewById(id);
            if (linearSelectcontact == null) {
                break missingId;
            }

            id = R.id.local_back;
            ImageView localBack = rootView.findViewById(id);
            if (localBack == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }

            id = R.id.vpn;
            ImageView vpn = rootView.findViewById(id);
            if (vpn == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException if the supplied root is
            // another view type.
            return new ActivityVpnConnectionBinding((ConstraintLayout) rootView,
                    linearSelectcontact, localBack, status, vpn);
        }
        // Converts the failing numeric id into its full package:id/entry name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
