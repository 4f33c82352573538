/*
 * Gives callers typed references to the views of the activity_std_codes layout, so they need no
 * findViewById calls of their own. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind looks up 21 required child views by id and stops at
 * the first one absent; otherwise it passes them all, with the root, to the private constructor.
 * An instance is immutable once built, and every public field is a view inside the tree that
 * getRoot returns.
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

public final class ActivityStdCodesBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, as ViewBinding requires; bind casts the
     * incoming view to RelativeLayout, so a layout whose top view is another type fails at that
     * cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout IdConstLayout;

    @NonNull
    public final RelativeLayout btnlay;

    @NonNull
    public final RelativeLayout centerlay;

    @NonNull
    public final TextView city;

    @NonNull
    public final RecyclerView citynamerclv;

    @NonNull
    public final TextView citytext;

    @NonNull
    public final ImageView fcity;

    @NonNull
    public final TextView findtxt;

    @NonNull
    public final TextView findtxt2;

    @NonNull
    public final ImageView fstd;

    @NonNull
    public final ImageView imgcity;

    @NonNull
    public final ImageView imgstd;

    @NonNull
    public final LinearLayout linearSelectcontact;

    @NonNull
    public final ImageView localBack;

    @NonNull
    public final ImageView search;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView searchtxt;

    @NonNull
    public final TextView std;

    @NonNull
    public final TextView stdtext;

    @NonNull
    public final TextView text;

    @NonNull
    public final LinearLayout textlay;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument;
     * the constructor copies references and validates nothing itself.
     */
    private ActivityStdCodesBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout IdConstLayout, @NonNull RelativeLayout btnlay,
            @NonNull RelativeLayout centerlay, @NonNull TextView city,
            @NonNull RecyclerView citynamerclv, @NonNull TextView citytext, @NonNull ImageView fcity,
            @NonNull TextView findtxt, @NonNull TextView findtxt2, @NonNull ImageView fstd,
            @NonNull ImageView imgcity, @NonNull ImageView imgstd,
            @NonNull LinearLayout linearSelectcontact, @NonNull ImageView localBack,
            @NonNull ImageView search, @NonNull SearchView searchView, @NonNull TextView searchtxt,
            @NonNull TextView std, @NonNull TextView stdtext, @NonNull TextView text,
            @NonNull LinearLayout textlay) {
        this.rootView = rootView;
        this.IdConstLayout = IdConstLayout;
        this.btnlay = btnlay;
        this.centerlay = centerlay;
        this.city = city;
        this.citynamerclv = citynamerclv;
        this.citytext = citytext;
        this.fcity = fcity;
        this.findtxt = findtxt;
        this.findtxt2 = findtxt2;
        this.fstd = fstd;
        this.imgcity = imgcity;
        this.imgstd = imgstd;
        this.linearSelectcontact = linearSelectcontact;
        this.localBack = localBack;
        this.search = search;
        this.searchView = searchView;
        this.searchtxt = searchtxt;
        this.std = std;
        this.stdtext = stdtext;
        this.text = text;
        this.textlay = textlay;
    }

    /**
     * Returns the same RelativeLayout object that was handed to bind, the top of the inflated
     * tree.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the inflater has no container from which to
     * build layout parameters for the root; the caller must add getRoot to a window or view
     * itself.
     */
    @NonNull
    public static ActivityStdCodesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; with attachToParent true and a null
     * parent, parent.addView throws NullPointerException after inflation has already happened.
     */
    @NonNull
    public static ActivityStdCodesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false lets the inflater build the root's layout parameters from
        // parent without attaching it, so the returned view is the layout's own top view rather
        // than parent.
        View root = inflater.inflate(R.layout.activity_std_codes, parent, false);
        // Attaching through addView instead of through the inflater keeps root pointing at the
        // layout's top view, which is what bind expects; bind then searches the same tree whether
        // or not it was attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the expected ids, since findViewById also matches the
     * view it is called on. Example: a tree lacking both city and std stops at city, the earlier
     * lookup, and reports only that name. The method returns a full binding or throws; it never
     * returns null.
     */
    @NonNull
    public static ActivityStdCodesBinding bind(@NonNull View rootView) {
        // Breaks out at the first required view that is missing and reports its id.
        int id;
        missingId: {
            // id is assigned before each search, so when a break fires it still holds the id of
            // the view that was not found.
            id = R.id.Id_const_layout;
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

            id = R.id.city;
            TextView city = rootView.findViewById(id);
            if (city == null) {
                break missingId;
            }

            id = R.id.citynamerclv;
            RecyclerView citynamerclv = rootView.findViewById(id);
            if (citynamerclv == null) {
                break missingId;
            }

            id = R.id.citytext;
            TextView citytext = rootView.findViewById(id);
            if (citytext == null) {
                break missingId;
            }

            id = R.id.fcity;
            ImageView fcity = rootView.findViewById(id);
            if (fcity == null) {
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

            id = R.id.fstd;
            ImageView fstd = rootView.findViewById(id);
            if (fstd == null) {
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

            id = R.id.std;
            TextView std = rootView.findViewById(id);
            if (std == null) {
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

            // Reached only when all 21 lookups succeeded; the cast to RelativeLayout comes after
            // the child checks, so a wrong root type surfaces as ClassCastException only once
            // every child is present.
            return new ActivityStdCodesBinding((RelativeLayout) rootView, IdConstLayout, btnlay,
                    centerlay, city, citynamerclv, citytext, fcity, findtxt, findtxt2, fstd, imgcity,
                    imgstd, linearSelectcontact, localBack, search, searchView, searchtxt, std,
                    stdtext, text, textlay);
        }
        // getResourceName turns the numeric id into its full name, of the form package:id/entry
        // such as package:id/citynamerclv, so the message names the missing view instead of
        // showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
