/*
 * Binds the activity_isd_codes layout, whose root is a RelativeLayout, to twenty-one typed child
 * references: text views, image views, linear and relative layouts, one constraint layout, a
 * RecyclerView and a SearchView. inflate builds the tree and hands it to bind. bind finds every id
 * under the root in a fixed order and either constructs the binding or throws, naming the first id
 * it could not find. The object keeps no other state, and its fields are final once the private
 * constructor has run.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

public final class ActivityIsdCodesBinding implements ViewBinding {
    /**
     * Kept private and typed as RelativeLayout because bind casts the view it receives to that
     * class; getRoot is the only accessor.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Filled from id Id_const_layout, the first id bind checks, so a layout missing it fails
     * before any other lookup runs.
     */
    @NonNull
    public final ConstraintLayout IdConstLayout;

    @NonNull
    public final RelativeLayout btnlay;

    @NonNull
    public final RelativeLayout centerlay;

    @NonNull
    public final TextView citytext;

    @NonNull
    public final TextView country;

    @NonNull
    public final RecyclerView countrynamerclv;

    @NonNull
    public final ImageView fcountry;

    @NonNull
    public final TextView findtxt;

    @NonNull
    public final TextView findtxt2;

    @NonNull
    public final ImageView fisd;

    @NonNull
    public final ImageView imgcity;

    @NonNull
    public final ImageView imgstd;

    @NonNull
    public final TextView isd;

    @NonNull
    public final LinearLayout linearSelectcontact;

    @NonNull
    public final ImageView localBack;

    /**
     * search is an ImageView in this layout, but the same id name is an EditText in
     * activity_list_all_contact; each binding resolves it only under its own root.
     */
    @NonNull
    public final ImageView search;

    /**
     * Typed as android.widget.SearchView, so the layout element must be that class or a subclass;
     * a different search widget under this id throws ClassCastException inside bind.
     */
    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView searchtxt;

    @NonNull
    public final TextView stdtext;

    @NonNull
    public final TextView text;

    @NonNull
    public final LinearLayout textlay;

    /**
     * The argument order must match the call in bind. Many neighbours share a type, such as
     * findtxt and findtxt2 or imgcity and imgstd, so a swap would still compile but would put
     * views in the wrong fields.
     */
    private ActivityIsdCodesBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout IdConstLayout,
            @NonNull RelativeLayout btnlay, @NonNull RelativeLayout centerlay, @NonNull TextView citytext,
            @NonNull TextView country, @NonNull RecyclerView countrynamerclv, @NonNull ImageView fcountry,
            @NonNull TextView findtxt, @NonNull TextView findtxt2, @NonNull ImageView fisd,
            @NonNull ImageView imgcity, @NonNull ImageView imgstd, @NonNull TextView isd,
            @NonNull LinearLayout linearSelectcontact, @NonNull ImageView localBack, @NonNull ImageView search,
            @NonNull SearchView searchView, @NonNull TextView searchtxt, @NonNull TextView stdtext,
            @NonNull TextView text, @NonNull LinearLayout textlay) {
        this.rootView = rootView;
        this.IdConstLayout = IdConstLayout;
        this.btnlay = btnlay;
        this.centerlay = centerlay;
        this.citytext = citytext;
        this.country = country;
        this.countrynamerclv = countrynamerclv;
        this.fcountry = fcountry;
        this.findtxt = findtxt;
        this.findtxt2 = findtxt2;
        this.fisd = fisd;
        this.imgcity = imgcity;
        this.imgstd = imgstd;
        this.isd = isd;
        this.linearSelectcontact = linearSelectcontact;
        this.localBack = localBack;
        this.search = search;
        this.searchView = searchView;
        this.searchtxt = searchtxt;
        this.stdtext = stdtext;
        this.text = text;
        this.textlay = textlay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIsdCodesBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false, so the
        // returned root is not added to any view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIsdCodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by hand below instead of inside inflate, so the returned view
        // is always the new root; a true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_isd_codes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIsdCodesBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before calling findViewById, so at any break id names the view just
        // missed and nothing after it is looked up. findViewById also matches the root itself, and
        // returns the first match when ids repeat.
        missingId: {
            id = R.id.Id_const_layout;
            // findViewById casts to the declared local type, so a view found under this id but of
            // another class throws ClassCastException here instead of the missing-view error.
            ConstraintLayout IdConstLayout = rootView.findViewById(id);
            if (IdConstLayout == null) {
                break missingId;
            }

            id = R.id.btnlay;
            RelativeLayout btnlay = rootView.findViewById(id);
            if (btnlay == null) {
                break missingId;
            }

            id = R.id.centerlay;
            RelativeLayout centerlay = rootView.findViewById(id);
            if (centerlay == null) {
                break missingId;
            }

            id = R.id.citytext;
            TextView citytext = rootView.findViewById(id);
            if (citytext == null) {
                break missingId;
            }

            id = R.id.country;
            TextView country = rootView.findViewById(id);
            if (country == null) {
                break missingId;
            }

            // countrynamerclv is the only RecyclerView bound here; bind checks only that it exists
            // and sets no adapter or layout manager on it.
            id = R.id.countrynamerclv;
            RecyclerView countrynamerclv = rootView.findViewById(id);
            if (countrynamerclv == null) {
                break missingId;
            }

            id = R.id.fcountry;
            ImageView fcountry = rootView.findViewById(id);
            if (fcountry == null) {
                break missingId;
            }

            id = R.id.findtxt;
            TextView findtxt = rootView.findViewById(id);
            if (findtxt == null) {
                break missingId;
            }

            id = R.id.findtxt2;
            TextView findtxt2 = rootView.findViewById(id);
            if (findtxt2 == null) {
                break missingId;
            }

            id = R.id.fisd;
            ImageView fisd = rootView.findViewById(id);
            if (fisd == null) {
                break missingId;
            }

            id = R.id.imgcity;
            ImageView imgcity = rootView.findViewById(id);
            if (imgcity == null) {
                break missingId;
            }

            id = R.id.imgstd;
            ImageView imgstd = rootView.findViewById(id);
            if (imgstd == null) {
                break missingId;
            }

            id = R.id.isd;
            TextView isd = rootView.findViewById(id);
            if (isd == null) {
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

            id = R.id.search;
            ImageView search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            id = R.id.search_view;
            SearchView searchView = rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.searchtxt;
            TextView searchtxt = rootView.findViewById(id);
            if (searchtxt == null) {
                break missingId;
            }

            id = R.id.stdtext;
            TextView stdtext = rootView.findViewById(id);
            if (stdtext == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.textlay;
            LinearLayout textlay = rootView.findViewById(id);
            if (textlay == null) {
                break missingId;
            }

            // By this point all twenty-one children are non-null; the cast still requires the root
            // itself to be a RelativeLayout.
            return new ActivityIsdCodesBinding((RelativeLayout) rootView, IdConstLayout, btnlay, centerlay,
                    citytext, country, countrynamerclv, fcountry, findtxt, findtxt2, fisd, imgcity, imgstd, isd,
                    linearSelectcontact, localBack, search, searchView, searchtxt, stdtext, text, textlay);
        }
        // Reached only through a break. For example, if every view through isd exists but
        // linear_selectcontact is missing, id holds R.id.linear_selectcontact and the message ends
        // with id/linear_selectcontact; the failure is an unchecked NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
