/*
 * Gives typed access to the fancy_callerscreen_activity_dialpad layout: ten views under a
 * RelativeLayout root, including a ViewPager, a FrameLayout container, a bottom bar with paired
 * image and text views, and a top bar. Both inflate overloads end in bind, the only caller of the
 * private constructor. bind checks the ten ids in a fixed order and throws on the first one
 * absent. A binding therefore exists only when all ten views were found.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.soltario.magiccallerScreen.R;

public final class FancyCallerscreenActivityDialpadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView HomeBack;

    /**
     * Found by R.id.ad_view_container. This class only locates the container and adds nothing to
     * it, so filling it is left to the caller.
     */
    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final LinearLayout bottomlay;

    @NonNull
    public final ImageView contacts;

    @NonNull
    public final TextView contacttxt;

    @NonNull
    public final TextView findTxt;

    @NonNull
    public final ImageView keypad;

    @NonNull
    public final TextView keypadtxt;

    @NonNull
    public final LinearLayout topBar;

    /**
     * An androidx ViewPager found by R.id.viewpager. This class sets no adapter, so paging content
     * comes from the caller.
     */
    @NonNull
    public final ViewPager viewpager;

    private FancyCallerscreenActivityDialpadBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView HomeBack, @NonNull FrameLayout adViewContainer,
            @NonNull LinearLayout bottomlay, @NonNull ImageView contacts,
            @NonNull TextView contacttxt, @NonNull TextView findTxt, @NonNull ImageView keypad,
            @NonNull TextView keypadtxt, @NonNull LinearLayout topBar,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.HomeBack = HomeBack;
        this.adViewContainer = adViewContainer;
        this.bottomlay = bottomlay;
        this.contacts = contacts;
        this.contacttxt = contacttxt;
        this.findTxt = findTxt;
        this.keypad = keypad;
        this.keypadtxt = keypadtxt;
        this.topBar = topBar;
        this.viewpager = viewpager;
    }

    /**
     * Returns the root typed as RelativeLayout, matching the cast applied in bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FancyCallerscreenActivityDialpadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FancyCallerscreenActivityDialpadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so parent only shapes layout parameters. Attaching
        // happens by hand below, and attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fancy_callerscreen_activity_dialpad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FancyCallerscreenActivityDialpadBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        // Ten lookups run in the order listed, each setting id first. The first null jumps to the
        // throw, so with keypad and viewpager both absent, only keypad is reported.
        missingId: {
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

            id = R.id.bottomlay;
            LinearLayout bottomlay = rootView.findViewById(id);
            if (bottomlay == null) {
                break missingId;
            }

            // The bottom bar views are checked image first, then text, and contacts before keypad.
            // That order decides which id is named when several are missing.
            id = R.id.contacts;
            ImageView contacts = rootView.findViewById(id);
            if (contacts == null) {
                break missingId;
            }

            id = R.id.contacttxt;
            TextView contacttxt = rootView.findViewById(id);
            if (contacttxt == null) {
                break missingId;
            }

            id = R.id.find_txt;
            TextView findTxt = rootView.findViewById(id);
            if (findTxt == null) {
                break missingId;
            }

            id = R.id.keypad;
            ImageView keypad = rootView.findViewById(id);
            if (keypad == null) {
                break missingId;
            }

            id = R.id.keypadtxt;
            TextView keypadtxt = rootView.findViewById(id);
            if (keypadtxt == null) {
                break missingId;
            }

            id = R.id.top_bar;
            LinearLayout topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }

            // viewpager is the last check; only after it passes does control reach the constructor
            // call.
            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only now, so a root of another class passes all
            // ten lookups and then fails with ClassCastException.
            return new FancyCallerscreenActivityDialpadBinding((RelativeLayout) rootView, HomeBack,
                    adViewContainer, bottomlay, contacts, contacttxt, findTxt, keypad, keypadtxt,
                    topBar, viewpager);
        }
        // id is the failing view's id, and getResourceName gives package:id/name for the message,
        // for example ending in id/keypad.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
