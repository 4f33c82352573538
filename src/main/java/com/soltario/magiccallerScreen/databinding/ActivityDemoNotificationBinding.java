/*
 * Wraps the root of the activity_demo_notification layout, which exposes no child views. Binding
 * therefore reduces to a null check and a cast to RelativeLayout, and inflate only inflates
 * detached, optionally adds the root to the parent, then calls bind.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

public final class ActivityDemoNotificationBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private ActivityDemoNotificationBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityDemoNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDemoNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_demo_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDemoNotificationBinding bind(View rootView) {
    // Needed because casting null succeeds in Java, so without this check a binding with a null
    // root would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDemoNotificationBinding((RelativeLayout) rootView);
  }
}
