/*
 * Binds the audio_adapter layout, a LinearLayout root holding mainLay, a name TextView and a
 * playicon ImageView, to typed fields. inflate builds the tree and hands its root to bind. bind
 * resolves the three children in order and either throws for the first absent one or returns an
 * immutable binding.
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

public final class AudioAdapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout mainLay;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView playicon;

    private AudioAdapterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLay,
            @NonNull TextView name, @NonNull ImageView playicon) {
        this.rootView = rootView;
        this.mainLay = mainLay;
        this.name = name;
        this.playicon = playicon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AudioAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The false passed to the inflater means attachment happens only through the addView below,
     * which needs a non-null parent.
     */
    @NonNull
    public static AudioAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.audio_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks mainLay, name and playicon in that order. Example: if name and playicon are both
     * absent, the message names name, the earlier of the two.
     */
    @NonNull
    public static AudioAdapterBinding bind(@NonNull View rootView) {
        // Breaks out at the first required view that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.mainLay;
            LinearLayout mainLay = rootView.findViewById(id);
            if (mainLay == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.playicon;
            ImageView playicon = rootView.findViewById(id);
            if (playicon == null) {
                break missingId;
            }

            return new AudioAdapterBinding((LinearLayout) rootView, mainLay, name, playicon);
        }
        // Reached only after a break, with id still holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
