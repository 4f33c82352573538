/*
 * Gives typed access to the fancy_callerscreen_activity_button_style layout: a back image, a
 * recycler view, a text view, a top bar, and an included section wrapped in its own
 * MainSmallNativeBottomButtonBinding. Both inflate overloads funnel into bind. bind looks the
 * views up in a fixed order and reaches the private constructor only once every one is found. The
 * first absent id ends the search with an exception that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

public final class FancyCallerscreenActivityButtonStyleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView HomeBack;

    @NonNull
    public final RecyclerView buttonstylerclv;

    @NonNull
    public final TextView findTxt;

    /**
     * A nested binding rather than a raw view, built by bind from the view found under
     * R.id.mainNative. The included views are reached through its fields.
     */
    @NonNull
    public final MainSmallNativeBottomButtonBinding mainNative;

    @NonNull
    public final LinearLayout topBar;

    private FancyCallerscreenActivityButtonStyleBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView HomeBack, @NonNull RecyclerView buttonstylerclv,
            @NonNull TextView findTxt, @NonNull MainSmallNativeBottomButtonBinding mainNative,
            @NonNull LinearLayout topBar) {
        this.rootView = rootView;
        this.HomeBack = HomeBack;
        this.buttonstylerclv = buttonstylerclv;
        this.findTxt = findTxt;
        this.mainNative = mainNative;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FancyCallerscreenActivityButtonStyleBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FancyCallerscreenActivityButtonStyleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only provides layout parameters. Attaching happens
        // by hand below, so attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.fancy_callerscreen_activity_button_style, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FancyCallerscreenActivityButtonStyleBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        // Lookups run in declaration order and stop at the first null. With find_txt and top_bar
        // both missing, only find_txt is reported.
        missingId: {
            id = R.id.Home_back;
            ImageView HomeBack = rootView.findViewById(id);
            if (HomeBack == null) {
                break missingId;
            }

            id = R.id.buttonstylerclv;
            RecyclerView buttonstylerclv = rootView.findViewById(id);
            if (buttonstylerclv == null) {
                break missingId;
            }

            id = R.id.find_txt;
            TextView findTxt = rootView.findViewById(id);
            if (findTxt == null) {
                break missingId;
            }

            id = R.id.mainNative;
            View mainNative = rootView.findViewById(id);
            if (mainNative == null) {
                break missingId;
            }
            // The included root is wrapped here, before top_bar is checked. If top_bar is then
            // missing, this nested binding is discarded and the throw still names top_bar.
            MainSmallNativeBottomButtonBinding binding_mainNative = MainSmallNativeBottomButtonBinding.bind(mainNative);

            id = R.id.top_bar;
            LinearLayout topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after every lookup succeeds, so a root of
            // another class fails here with ClassCastException.
            return new FancyCallerscreenActivityButtonStyleBinding((RelativeLayout) rootView,
                    HomeBack, buttonstylerclv, findTxt, binding_mainNative, topBar);
        }
        // id still holds the failing lookup's id, and getResourceName turns it into
        // package:id/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
