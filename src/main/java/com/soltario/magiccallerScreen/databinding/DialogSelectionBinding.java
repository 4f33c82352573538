/*
 * Gives typed access to the dialog_selection layout: three image views and a relative layout under
 * a LinearLayout root. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every instance holds views that were found under its root. bind checks
 * the ids in a fixed order and throws on the first one that is absent, so a created binding never
 * has a null field.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

public final class DialogSelectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btntext;

    @NonNull
    public final ImageView btnvoice;

    @NonNull
    public final ImageView dialogtxt;

    @NonNull
    public final RelativeLayout laymain;

    private DialogSelectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView btntext,
            @NonNull ImageView btnvoice, @NonNull ImageView dialogtxt,
            @NonNull RelativeLayout laymain) {
        this.rootView = rootView;
        this.btntext = btntext;
        this.btnvoice = btnvoice;
        this.dialogtxt = dialogtxt;
        this.laymain = laymain;
    }

    /**
     * Narrows the View return type declared by ViewBinding to LinearLayout, the class that bind
     * casts the root to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout parameters.
        // Attaching is done by hand below, which means attachToParent true with a null parent
        // makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.dialog_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectionBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        // id is set before each lookup so that after a break it still holds the failing id. If
        // btnvoice is absent, id equals R.id.btnvoice and the btntext already found is dropped.
        missingId: {
            id = R.id.btntext;
            ImageView btntext = rootView.findViewById(id);
            if (btntext == null) {
                break missingId;
            }

            id = R.id.btnvoice;
            ImageView btnvoice = rootView.findViewById(id);
            if (btnvoice == null) {
                break missingId;
            }

            id = R.id.dialogtxt;
            ImageView dialogtxt = rootView.findViewById(id);
            if (dialogtxt == null) {
                break missingId;
            }

            id = R.id.laymain;
            RelativeLayout laymain = rootView.findViewById(id);
            if (laymain == null) {
                break missingId;
            }

            // The root is cast only after all four lookups pass, so a root of any other class
            // fails here with ClassCastException.
            return new DialogSelectionBinding((LinearLayout) rootView, btntext, btnvoice,
                    dialogtxt, laymain);
        }
        // getResourceName returns the package:id/name form, so a missing btnvoice gives the
        // message ending in id/btnvoice.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
