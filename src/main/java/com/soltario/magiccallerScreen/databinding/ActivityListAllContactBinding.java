/*
 * Binds the activity_list_all_contact layout, rooted in a RelativeLayout, to ten children: an ad
 * container frame, back and search-icon images, a contact RecyclerView, a search EditText, a title
 * text, and the layouts that group them. inflate creates the tree and bind validates it. bind
 * looks up ids in a fixed order and either builds the binding or throws with the resource name of
 * the first missing id. Nothing here is nested, so every field is a view from this one layout.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

public final class ActivityListAllContactBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The FrameLayout found under ad_view_container; bind only checks that it exists and adds
     * nothing to it.
     */
    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RecyclerView contactListRecycleView;

    @NonNull
    public final RelativeLayout contactListRelativeLayout;

    /**
     * An EditText here, while the search id is an ImageView in activity_isd_codes; the lookup is
     * limited to this root, so only this layout's element type matters.
     */
    @NonNull
    public final EditText search;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final LinearLayout searchLay;

    @NonNull
    public final RelativeLayout searchbox;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout topbar;

    /**
     * Private, so bind is the only caller. Its argument order must match, because several
     * parameters share a type, such as the two RelativeLayouts and the two LinearLayouts.
     */
    private ActivityListAllContactBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adViewContainer,
            @NonNull ImageView back, @NonNull RecyclerView contactListRecycleView,
            @NonNull RelativeLayout contactListRelativeLayout, @NonNull EditText search,
            @NonNull ImageView searchIcon, @NonNull LinearLayout searchLay, @NonNull RelativeLayout searchbox,
            @NonNull TextView title, @NonNull LinearLayout topbar) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.back = back;
        this.contactListRecycleView = contactListRecycleView;
        this.contactListRelativeLayout = contactListRelativeLayout;
        this.search = search;
        this.searchIcon = searchIcon;
        this.searchLay = searchLay;
        this.searchbox = searchbox;
        this.title = title;
        this.topbar = topbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListAllContactBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach returns the root detached, and layout params set on the
        // layout's root are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListAllContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching, so the return value is the new root; attaching
        // happens next and fails on a null parent.
        View root = inflater.inflate(R.layout.activity_list_all_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListAllContactBinding bind(@NonNull View rootView) {
        int id;
        // Every break happens after id is assigned, so id always names the view that was not found
        // when the code below the block runs.
        missingId: {
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = rootView.findViewById(id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.contact_list_recycle_view;
            RecyclerView contactListRecycleView = rootView.findViewById(id);
            if (contactListRecycleView == null) {
                break missingId;
            }

            id = R.id.contact_list_relative_layout;
            RelativeLayout contactListRelativeLayout = rootView.findViewById(id);
            if (contactListRelativeLayout == null) {
                break missingId;
            }

            id = R.id.search;
            // If the view under search is not an EditText, findViewById's cast throws
            // ClassCastException here rather than producing the missing-view message.
            EditText search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            id = R.id.search_icon;
            ImageView searchIcon = rootView.findViewById(id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.search_lay;
            LinearLayout searchLay = rootView.findViewById(id);
            if (searchLay == null) {
                break missingId;
            }

            id = R.id.searchbox;
            RelativeLayout searchbox = rootView.findViewById(id);
            if (searchbox == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topbar;
            LinearLayout topbar = rootView.findViewById(id);
            if (topbar == null) {
                break missingId;
            }

            // All ten children are non-null here; the root must still be a RelativeLayout for the
            // cast to succeed.
            return new ActivityListAllContactBinding((RelativeLayout) rootView, adViewContainer, back,
                    contactListRecycleView, contactListRelativeLayout, search, searchIcon, searchLay, searchbox,
                    title, topbar);
        }
        // For example, if only topbar is missing, all nine earlier lookups pass and the message
        // ends with id/topbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
