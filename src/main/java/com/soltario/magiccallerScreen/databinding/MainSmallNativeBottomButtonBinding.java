/*
 * Wraps an inflated R.layout.main_small_native_bottom_button: a RelativeLayout root holding a
 * ConstraintLayout, a ShimmerFrameLayout and the native_view1 view, which is exposed as a nested
 * NativeViewBinding rather than as a plain View. inflate hands the root to bind, which checks the
 * ids in order and delegates native_view1 to NativeViewBinding.bind.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.soltario.magiccallerScreen.R;

/**
 * Holds the views of R.layout.main_small_native_bottom_button.
 */
public final class MainSmallNativeBottomButtonBinding implements ViewBinding {
  public final ConstraintLayout constraintAds;

  /**
   * Built from native_view1 by NativeViewBinding.bind; the view itself is reached through its
   * getRoot.
   */
  public final NativeViewBinding nativeView1;

  public final ShimmerFrameLayout shimmerEffect;

  private final RelativeLayout rootView;

  private MainSmallNativeBottomButtonBinding(RelativeLayout rootView,
      ConstraintLayout constraintAds, NativeViewBinding nativeView1,
      ShimmerFrameLayout shimmerEffect) {
    this.rootView = rootView;
    this.constraintAds = constraintAds;
    this.nativeView1 = nativeView1;
    this.shimmerEffect = shimmerEffect;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static MainSmallNativeBottomButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainSmallNativeBottomButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root comes back for bind; parent only
    // lends layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.main_small_native_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainSmallNativeBottomButtonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.constraintAds;
      ConstraintLayout constraintAds = rootView.findViewById(id);
      if (constraintAds == null) {
        break missingId;
      }

      id = R.id.native_view1;
      View nativeView1 = rootView.findViewById(id);
      if (nativeView1 == null) {
        break missingId;
      }
      // Delegation happens mid-sequence: an error in the nested layout is thrown before
      // shimmerEffect is ever checked.
      NativeViewBinding binding_nativeView1 = NativeViewBinding.bind(nativeView1);

      id = R.id.shimmerEffect;
      ShimmerFrameLayout shimmerEffect = rootView.findViewById(id);
      if (shimmerEffect == null) {
        break missingId;
      }

      // The outer root must be a RelativeLayout or this cast throws ClassCastException.
      return new MainSmallNativeBottomButtonBinding((RelativeLayout) rootView, constraintAds,
          binding_nativeView1, shimmerEffect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
