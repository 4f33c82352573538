/*
 * Binds the activity_languagescreen layout, which has a ConstraintLayout root, to a back image, a
 * done image, an inner constraint layout, a RecyclerView, a text view, and a nested
 * MainBigNativeBinding for the mainNative view. inflate creates the tree and passes it to bind.
 * bind resolves each id once, in declaration order, and throws with the resource name of the first
 * one that is absent.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

public final class ActivityLanguagescreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backBtnAll;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ImageView done;

    /**
     * The mainNative id also appears in other layouts; here the found view goes to
     * MainBigNativeBinding.bind, and any exception from that call escapes this bind unchanged.
     */
    @NonNull
    public final MainBigNativeBinding mainNative;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView4;

    private ActivityLanguagescreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtnAll,
            @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView done,
            @NonNull MainBigNativeBinding mainNative, @NonNull RecyclerView recyclerView,
            @NonNull TextView textView4) {
        this.rootView = rootView;
        this.backBtnAll = backBtnAll;
        this.constraintLayout3 = constraintLayout3;
        this.done = done;
        this.mainNative = mainNative;
        this.recyclerView = recyclerView;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguagescreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguagescreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent only so its layout params apply; adding to parent happens below and needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_languagescreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguagescreenBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves it on the first missing view and
        // the checks stop there.
        missingId: {
            id = R.id.back_btn_all;
            ImageView backBtnAll = rootView.findViewById(id);
            if (backBtnAll == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = rootView.findViewById(id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.done;
            ImageView done = rootView.findViewById(id);
            if (done == null) {
                break missingId;
            }

            id = R.id.mainNative;
            // Fetched as a plain View because only the nested binding needs it; it is wrapped
            // before recyclerView and textView4 are checked.
            View mainNative = rootView.findViewById(id);
            if (mainNative == null) {
                break missingId;
            }
            MainBigNativeBinding binding_mainNative = MainBigNativeBinding.bind(mainNative);

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            // The ConstraintLayout cast holds only for a root of that type; otherwise
            // ClassCastException is thrown after all six lookups have succeeded.
            return new ActivityLanguagescreenBinding((ConstraintLayout) rootView, backBtnAll, constraintLayout3,
                    done, binding_mainNative, recyclerView, textView4);
        }
        // For example, with back_btn_all present and constraintLayout3 missing, the message ends
        // with id/constraintLayout3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
