/*
 * Gives typed access to the exit_progress layout, exposing its progress bar and its RelativeLayout
 * root. Both inflate overloads end in bind, which looks up a single id and uses the root itself
 * for the second field. A returned binding therefore has no null fields.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

public final class ExitProgressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar countryProgGif;

    /**
     * Holds the same object as rootView, because bind assigns it from the root rather than finding
     * it by id.
     */
    @NonNull
    public final RelativeLayout countryProgParent;

    private ExitProgressBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar countryProgGif,
            @NonNull RelativeLayout countryProgParent) {
        this.rootView = rootView;
        this.countryProgGif = countryProgGif;
        this.countryProgParent = countryProgParent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExitProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExitProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so parent only shapes layout
        // parameters. A true attachToParent needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.exit_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExitProgressBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        missingId: {
            id = R.id.country_prog_gif;
            ProgressBar countryProgGif = rootView.findViewById(id);
            if (countryProgGif == null) {
                break missingId;
            }

            // The parent view is the root itself, so it needs no lookup and cannot be missing.
            // Only country_prog_gif can lead to the throw below.
            RelativeLayout countryProgParent = (RelativeLayout) rootView;

            return new ExitProgressBinding((RelativeLayout) rootView, countryProgGif,
                    countryProgParent);
        }
        // Reached only when country_prog_gif is absent, because that is the sole id checked; the
        // message names it in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
