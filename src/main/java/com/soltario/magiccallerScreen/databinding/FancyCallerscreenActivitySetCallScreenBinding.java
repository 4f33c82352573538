/*
 * Binds the set-call-screen layout, whose root is a ConstraintLayout. inflate builds the view
 * tree, and bind finds nine child views by id: six ImageViews, a TextView, a RelativeLayout and a
 * VideoView. Both inflate overloads feed bind. An absent view stops the lookup at once and raises
 * an exception naming its id; otherwise the private constructor stores all nine with the root.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

public final class FancyCallerscreenActivitySetCallScreenBinding implements ViewBinding {

    /**
     * Unlike the other screens' bindings here, the root is a ConstraintLayout, and getRoot returns
     * that type.
     */
    @NonNull

    private final ConstraintLayout rootView;

    @NonNull

    public final ImageView HomeBack;

    @NonNull

    public final ImageView btnPickCall;

    @NonNull

    public final ImageView btnRejectCall;

    @NonNull

    public final ImageView btnSelectContact;

    @NonNull

    public final ImageView btnSetToAll;

    @NonNull

    public final TextView findtxt;

    @NonNull

    public final ImageView iv;

    @NonNull

    public final RelativeLayout relativeCallscreen;

    @NonNull

    public final VideoView vv;

    /**
     * Six parameters share the ImageView type, so swapping two of them in the call from bind still
     * compiles but wires the wrong field.
     */
    private FancyCallerscreenActivitySetCallScreenBinding(

            @NonNull ConstraintLayout rootView,

            @NonNull ImageView HomeBack,

            @NonNull ImageView btnPickCall,

            @NonNull ImageView btnRejectCall,

            @NonNull ImageView btnSelectContact,

            @NonNull ImageView btnSetToAll,

            @NonNull TextView findtxt,

            @NonNull ImageView iv,

            @NonNull RelativeLayout relativeCallscreen,

            @NonNull VideoView vv

    ) {

        this.rootView = rootView;

        this.HomeBack = HomeBack;

        this.btnPickCall = btnPickCall;

        this.btnRejectCall = btnRejectCall;

        this.btnSelectContact = btnSelectContact;

        this.btnSetToAll = btnSetToAll;

        this.findtxt = findtxt;

        this.iv = iv;

        this.relativeCallscreen = relativeCallscreen;

        this.vv = vv;

    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
     * constraint-specific methods without a cast.
     */
    @Override

    @NonNull

    public ConstraintLayout getRoot() {

        return rootView;

    }

    /**
     * Same as calling the three-argument form with a null parent and attachToParent false.
     */
    @NonNull

    public static FancyCallerscreenActivitySetCallScreenBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, null, false);

    }

    @NonNull

    public static FancyCallerscreenActivitySetCallScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // The inflater never attaches. When attachToParent is true the view is added below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fancy_callerscreen_activity_set_call_screen, parent, false);

        if (attachToParent) {

            parent.addView(root);

        }

        return bind(root);

    }

    @NonNull

    public static FancyCallerscreenActivitySetCallScreenBinding bind(@NonNull View rootView) {

        int id;

        missingId:

        {

            // Lookups run in constructor order; the first null breaks out with id still set to
            // that view's id.
            id = R.id.Home_back;

            ImageView HomeBack = rootView.findViewById(id);

            if (HomeBack == null) {

                break missingId;

            }

            id = R.id.btn_pick_call;

            ImageView btnPickCall = rootView.findViewById(id);

            if (btnPickCall == null) {

                break missingId;

            }

            id = R.id.btn_reject_call;

            ImageView btnRejectCall = rootView.findViewById(id);

            if (btnRejectCall == null) {

                break missingId;

            }

            id = R.id.btn_select_contact;

            ImageView btnSelectContact = rootView.findViewById(id);

            if (btnSelectContact == null) {

                break missingId;

            }

            id = R.id.btn_set_to_all;

            ImageView btnSetToAll = rootView.findViewById(id);

            if (btnSetToAll == null) {

                break missingId;

            }

            id = R.id.findtxt;

            TextView findtxt = rootView.findViewById(id);

            if (findtxt == null) {

                break missingId;

            }

            id = R.id.iv;

            ImageView iv = rootView.findViewById(id);

            if (iv == null) {

                break missingId;

            }

            id = R.id.relative_callscreen;

            RelativeLayout relativeCallscreen = rootView.findViewById(id);

            if (relativeCallscreen == null) {

                break missingId;

            }

            id = R.id.vv;

            VideoView vv = rootView.findViewById(id);

            if (vv == null) {

                break missingId;

            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FancyCallerscreenActivitySetCallScreenBinding((ConstraintLayout) rootView, HomeBack, btnPickCall, btnRejectCall, btnSelectContact, btnSetToAll, findtxt, iv, relativeCallscreen, vv);

        }

        // Turns the integer id into its readable name for the message, such as
        // com.soltario.magiccallerScreen:id/btn_pick_call.
        String missingId = rootView.getResources().getResourceName(id);

        // Thrown instead of returning null, so callers never hold a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

}
