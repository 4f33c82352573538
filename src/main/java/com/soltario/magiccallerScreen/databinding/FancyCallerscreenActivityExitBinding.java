/*
 * Gives typed access to the fancy_callerscreen_activity_exit layout: one image view and a
 * ConstraintLayout under a ConstraintLayout root. Both inflate overloads end in bind, which finds
 * the two views in order and throws on the first one missing. The private constructor is reached
 * only when both are present, so neither field is ever null.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

public final class FancyCallerscreenActivityExitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView exit;

    /**
     * Found separately by R.id.rel, not taken from the root. As with every lookup here, a view
     * with that id but of another class fails with ClassCastException on assignment.
     */
    @NonNull
    public final ConstraintLayout rel;

    private FancyCallerscreenActivityExitBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView exit, @NonNull ConstraintLayout rel) {
        this.rootView = rootView;
        this.exit = exit;
        this.rel = rel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FancyCallerscreenActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FancyCallerscreenActivityExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only supplies layout parameters. When attachToParent
        // is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fancy_callerscreen_activity_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FancyCallerscreenActivityExitBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        // Only two ids are checked. If exit is missing, rel is never looked up and exit is the id
        // reported.
        missingId: {
            id = R.id.exit;
            ImageView exit = rootView.findViewById(id);
            if (exit == null) {
                break missingId;
            }

            id = R.id.rel;
            ConstraintLayout rel = rootView.findViewById(id);
            if (rel == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout after both lookups succeed, so a root of
            // another class throws ClassCastException here.
            return new FancyCallerscreenActivityExitBinding((ConstraintLayout) rootView, exit, rel);
        }
        // getResourceName turns the failing id into package:id/name, for example ending in id/rel,
        // which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
