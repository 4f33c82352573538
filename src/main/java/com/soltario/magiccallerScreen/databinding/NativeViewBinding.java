/*
 * Wraps an inflated R.layout.native_view, a RelativeLayout root with one FrameLayout found by
 * R.id.fl_native_ads. It is used on its own through inflate and, through bind, as the nested
 * binding of layouts that hold a native_view1 view.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

/**
 * Holds the views of R.layout.native_view.
 */
public final class NativeViewBinding implements ViewBinding {
  public final FrameLayout flNativeAds;

  private final RelativeLayout rootView;

  private NativeViewBinding(RelativeLayout rootView, FrameLayout flNativeAds) {
    this.rootView = rootView;
    this.flNativeAds = flNativeAds;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static NativeViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NativeViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NativeViewBinding bind(View rootView) {
    int id;
    missingId: {
      // rootView may be a view inside a larger tree; findViewById searches only it and its
      // descendants.
      id = R.id.fl_native_ads;
      FrameLayout flNativeAds = rootView.findViewById(id);
      if (flNativeAds == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout, including when bind is called on
      // a nested view.
      return new NativeViewBinding((RelativeLayout) rootView, flNativeAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
