/*
 * Binds the select-contact screen's layout to typed fields. inflate builds the view tree from the
 * layout resource, and bind looks up eight child views by id and keeps them with the root. Both
 * inflate overloads end in bind, so every instance goes through the same lookup. bind checks the
 * views in a fixed order and stops at the first absent one, throwing with that id's resource name,
 * so an instance exists only when all eight views were found.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

/**
 * Holds references only and sets no listeners or view state, so callers wire behaviour after
 * getting an instance.
 */
public final class FancyCallerscreenActivitySelectContactBinding implements ViewBinding {

    @NonNull

    private final RelativeLayout rootView;

    @NonNull

    public final RelativeLayout btmBar;

    @NonNull

    public final ConstraintLayout btnDone;

    @NonNull

    public final LinearLayout linearSelectcontact;

    @NonNull

    public final ImageView localBack;

    @NonNull

    public final RecyclerView rv;

    @NonNull

    public final RelativeLayout search;

    @NonNull

    public final TextView searchtxt;

    @NonNull

    public final SearchView searchview;

    /**
     * Private, so the only way in is bind, which has already null-checked every argument.
     */
    private FancyCallerscreenActivitySelectContactBinding(

            @NonNull RelativeLayout rootView,

            @NonNull RelativeLayout btmBar,

            @NonNull ConstraintLayout btnDone,

            @NonNull LinearLayout linearSelectcontact,

            @NonNull ImageView localBack,

            @NonNull RecyclerView rv,

            @NonNull RelativeLayout search,

            @NonNull TextView searchtxt,

            @NonNull SearchView searchview

    ) {

        this.rootView = rootView;

        this.btmBar = btmBar;

        this.btnDone = btnDone;

        this.linearSelectcontact = linearSelectcontact;

        this.localBack = localBack;

        this.rv = rv;

        this.search = search;

        this.searchtxt = searchtxt;

        this.searchview = searchview;

    }

    @Override

    @NonNull

    public RelativeLayout getRoot() {

        return rootView;

    }

    /**
     * With a null parent the inflater has nothing to build LayoutParams from, so the root's
     * layout_ attributes are dropped and the container that later adds the root supplies its
     * params.
     */
    @NonNull

    public static FancyCallerscreenActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, null, false);

    }

    @NonNull

    public static FancyCallerscreenActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Passing parent while forcing attach to false lets the inflater build LayoutParams from
        // the root's attributes. The add happens separately below and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fancy_callerscreen_activity_select_contact, parent, false);

        if (attachToParent) {

            parent.addView(root);

        }

        return bind(root);

    }

    @NonNull

    public static FancyCallerscreenActivitySelectContactBinding bind(@NonNull View rootView) {

        // Holds the last id tried, so after a break it names the view that was absent.
        int id;

        missingId:

        {

            // If both btm_bar and rv are absent, only btm_bar is reported, because the first break
            // ends the search.
            id = R.id.btm_bar;

            RelativeLayout btmBar = rootView.findViewById(id);

            if (btmBar == null) {

                break missingId;

            }

            id = R.id.btn_done;

            ConstraintLayout btnDone = rootView.findViewById(id);

            if (btnDone == null) {

                break missingId;

            }

            id = R.id.linear_selectcontact;

            LinearLayout linearSelectcontact = rootView.findViewById(id);

            if (linearSelectcontact == null) {

                break missingId;

            }

            id = R.id.local_back;

            ImageView localBack = rootView.findViewById(id);

            if (localBack == null) {

                break missingId;

            }

            id = R.id.rv;

            RecyclerView rv = rootView.findViewById(id);

            if (rv == null) {

                break missingId;

            }

            id = R.id.search;

            RelativeLayout search = rootView.findViewById(id);

            if (search == null) {

                break missingId;

            }

            id = R.id.searchtxt;

            TextView searchtxt = rootView.findViewById(id);

            if (searchtxt == null) {

                break missingId;

            }

            id = R.id.searchview;

            SearchView searchview = rootView.findViewById(id);

            if (searchview == null) {

                break missingId;

            }

            // The root must be a RelativeLayout; any other root type makes this cast throw
            // ClassCastException even though every lookup succeeded.
            return new FancyCallerscreenActivitySelectContactBinding((RelativeLayout) rootView, btmBar, btnDone, linearSelectcontact, localBack, rv, search, searchtxt, searchview);

        }

        // getResourceName gives package:type/entry, e.g.
        // com.soltario.magiccallerScreen:id/btm_bar when btm_bar is absent.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

}
