/*
 * Wraps an inflated R.layout.activity_ringtone_language, whose root is a RelativeLayout, and
 * exposes five of its descendants, including a RecyclerView, as final fields. inflate builds the
 * views and passes the root to bind, which checks back, ivback, languagerecycleview, popupbox and
 * topbar in that order and throws on the first one not found.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

/**
 * Holds the views of R.layout.activity_ringtone_language.
 */
public final class ActivityRingtoneLanguageBinding implements ViewBinding {
  public final RelativeLayout back;

  public final ImageView ivback;

  public final RecyclerView languagerecycleview;

  public final LinearLayout popupbox;

  public final LinearLayout topbar;

  /**
   * The view given to bind, cast to RelativeLayout; getRoot returns it.
   */
  private final RelativeLayout rootView;

  private ActivityRingtoneLanguageBinding(RelativeLayout rootView, RelativeLayout back,
      ImageView ivback, RecyclerView languagerecycleview, LinearLayout popupbox,
      LinearLayout topbar) {
    this.rootView = rootView;
    this.back = back;
    this.ivback = ivback;
    this.languagerecycleview = languagerecycleview;
    this.popupbox = popupbox;
    this.topbar = topbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityRingtoneLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRingtoneLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not parent; if
    // attachToParent is true and parent is null, the call to addView fails.
    View root = inflater.inflate(R.layout.activity_ringtone_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRingtoneLanguageBinding bind(View rootView) {
    int id;
    // Every lookup breaks out of this block on null, leaving id set to the missing view's id for
    // the message below.
    missingId: {
      id = R.id.back;
      RelativeLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = rootView.findViewById(id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.languagerecycleview;
      RecyclerView languagerecycleview = rootView.findViewById(id);
      if (languagerecycleview == null) {
        break missingId;
      }

      id = R.id.popupbox;
      LinearLayout popupbox = rootView.findViewById(id);
      if (popupbox == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityRingtoneLanguageBinding((RelativeLayout) rootView, back, ivback,
          languagerecycleview, popupbox, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
