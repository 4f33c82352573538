/*
 * Wraps an inflated R.layout.activity_pre_post_msg, whose root is a RelativeLayout, and holds its
 * one child found by R.id.searchbox. Both inflate overloads lead to bind, which looks the view up
 * and either builds the binding or throws.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

/**
 * Holds the views of R.layout.activity_pre_post_msg.
 */
public final class ActivityPrePostMsgBinding implements ViewBinding {
  public final RelativeLayout searchbox;

  private final RelativeLayout rootView;

  private ActivityPrePostMsgBinding(RelativeLayout rootView, RelativeLayout searchbox) {
    this.rootView = rootView;
    this.searchbox = searchbox;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPrePostMsgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPrePostMsgBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root for bind, while parent
    // still supplies layout params; attaching is done by hand after.
    View root = inflater.inflate(R.layout.activity_pre_post_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPrePostMsgBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.searchbox;
      RelativeLayout searchbox = rootView.findViewById(id);
      if (searchbox == null) {
        break missingId;
      }

      return new ActivityPrePostMsgBinding((RelativeLayout) rootView, searchbox);
    }
    // Reached only on a failed lookup; the message carries the full resource name, of the form
    // package:id/searchbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
