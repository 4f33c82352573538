/*
 * Binds the activity_web layout, a LinearLayout root holding a layoutViewAdd container and a
 * WebView, to typed fields. inflate builds the tree and passes it to bind, which finds both
 * children by id, refuses a tree missing either, and then builds the immutable binding.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

public final class ActivityWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutViewAdd;

    @NonNull
    public final WebView webView1;

    private ActivityWebBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutViewAdd, @NonNull WebView webView1) {
        this.rootView = rootView;
        this.layoutViewAdd = layoutViewAdd;
        this.webView1 = webView1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only while attachToParent is false; otherwise addView is called on
     * null.
     */
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks layoutViewAdd before webView1, so a tree missing both reports layoutViewAdd.
     */
    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        // Breaks out at the first required view that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.layoutViewAdd;
            LinearLayout layoutViewAdd = rootView.findViewById(id);
            if (layoutViewAdd == null) {
                break missingId;
            }

            id = R.id.webView1;
            WebView webView1 = rootView.findViewById(id);
            if (webView1 == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityWebBinding((LinearLayout) rootView, layoutViewAdd, webView1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
