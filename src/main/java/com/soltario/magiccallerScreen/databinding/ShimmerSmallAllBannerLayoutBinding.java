/*
 * Wraps an inflated R.layout.shimmer_small_all_banner_layout, a RelativeLayout root with a
 * FrameLayout found by R.id.ad_view_container and a ShimmerFrameLayout found by
 * R.id.shimmerEffect. inflate builds the views and bind checks the two ids in that order, throwing
 * on the first one that is absent.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.soltario.magiccallerScreen.R;

/**
 * Holds the views of R.layout.shimmer_small_all_banner_layout.
 */
public final class ShimmerSmallAllBannerLayoutBinding implements ViewBinding {
  public final FrameLayout adViewContainer;

  public final ShimmerFrameLayout shimmerEffect;

  private final RelativeLayout rootView;

  private ShimmerSmallAllBannerLayoutBinding(RelativeLayout rootView, FrameLayout adViewContainer,
      ShimmerFrameLayout shimmerEffect) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.shimmerEffect = shimmerEffect;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ShimmerSmallAllBannerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShimmerSmallAllBannerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; with attachToParent true the root
    // is added to parent afterward, so parent must then be non-null.
    View root = inflater.inflate(R.layout.shimmer_small_all_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShimmerSmallAllBannerLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // Checked first, so when both ids are missing the message names ad_view_container.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.shimmerEffect;
      ShimmerFrameLayout shimmerEffect = rootView.findViewById(id);
      if (shimmerEffect == null) {
        break missingId;
      }

      return new ShimmerSmallAllBannerLayoutBinding((RelativeLayout) rootView, adViewContainer,
          shimmerEffect);
    }
    // The resource name of the failed id, for example ending in :id/shimmerEffect when only the
    // shimmer view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
