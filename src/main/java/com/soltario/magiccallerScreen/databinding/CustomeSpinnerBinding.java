/*
 * Wraps the custome_spinner layout, whose root is a single TextView, so callers get it typed:
 * inflate builds the view and hands it to bind, which rejects null and casts the root to TextView.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

public final class CustomeSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CustomeSpinnerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view; attaching is done below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custome_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeSpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomeSpinnerBinding((TextView) rootView);
  }
}
