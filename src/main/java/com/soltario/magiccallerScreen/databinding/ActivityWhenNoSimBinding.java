/*
 * Wraps the activity_when_no_sim layout, which has no child views bound by id, so the binding
 * holds only its ConstraintLayout root. inflate builds the tree and bind checks and casts the
 * root.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

public final class ActivityWhenNoSimBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityWhenNoSimBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWhenNoSimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWhenNoSimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_when_no_sim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs no findViewById calls, so nothing here could fail on a missing child; the explicit
     * check makes a null root fail with the message rootView.
     */
    @NonNull
    public static ActivityWhenNoSimBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a ConstraintLayout.
        return new ActivityWhenNoSimBinding((ConstraintLayout) rootView);
    }
}
