/*
 * Gives an activity typed, final references to the views of the activity_get_start layout, whose
 * root is a ConstraintLayout. inflate inflates the layout without attaching it, adds it to the
 * parent only on request, and then calls bind. bind runs twenty-one lookups in a fixed order and
 * wraps two subtrees, mainNative and mainbanner, in nested bindings of their own. It passes the
 * results to the private constructor, which stores them without further state. The first absent
 * view stops binding with an exception naming its resource.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

public final class ActivityGetStartBinding implements ViewBinding {
  public final ConstraintLayout adlay;

  public final LinearLayout linearSelectcontact;

  public final ImageView livelocation;

  public final ImageView livelocationicon;

  public final TextView locationtxt;

  public final TextView locationtxt2;

  /**
   * Nested binding built from the view under R.id.mainNative, not the raw view.
   */
  public final MainSmallNativeBottomButtonBinding mainNative;

  /**
   * Nested binding built from the view under R.id.mainbanner, created after mainNative during
   * bind.
   */
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  public final ImageView number;

  public final ImageView numbericon;

  public final TextView numbertxt;

  public final TextView numbertxt2;

  public final ImageView phonedialer;

  public final ImageView photophoneicon;

  public final TextView photophonetxt;

  public final TextView photophonetxt2;

  public final ImageView selecttheme;

  public final ImageView selectthemeicon;

  public final TextView selecttxt;

  public final TextView selecttxt2;

  public final ImageView seting;

  /**
   * The view given to bind, cast to ConstraintLayout, unlike the RelativeLayout roots of the other
   * bindings here.
   */
  private final ConstraintLayout rootView;

  private ActivityGetStartBinding(ConstraintLayout rootView, ConstraintLayout adlay,
      LinearLayout linearSelectcontact, ImageView livelocation, ImageView livelocationicon,
      TextView locationtxt, TextView locationtxt2, MainSmallNativeBottomButtonBinding mainNative,
      ShimmerSmallAllBannerLayoutBinding mainbanner, ImageView number, ImageView numbericon,
      TextView numbertxt, TextView numbertxt2, ImageView phonedialer, ImageView photophoneicon,
      TextView photophonetxt, TextView photophonetxt2, ImageView selecttheme,
      ImageView selectthemeicon, TextView selecttxt, TextView selecttxt2, ImageView seting) {
    this.rootView = rootView;
    this.adlay = adlay;
    this.linearSelectcontact = linearSelectcontact;
    this.livelocation = livelocation;
    this.livelocationicon = livelocationicon;
    this.locationtxt = locationtxt;
    this.locationtxt2 = locationtxt2;
    this.mainNative = mainNative;
    this.mainbanner = mainbanner;
    this.number = number;
    this.numbericon = numbericon;
    this.numbertxt = numbertxt;
    this.numbertxt2 = numbertxt2;
    this.phonedialer = phonedialer;
    this.photophoneicon = photophoneicon;
    this.photophonetxt = photophonetxt;
    this.photophonetxt2 = photophonetxt2;
    this.selecttheme = selecttheme;
    this.selectthemeicon = selectthemeicon;
    this.selecttxt = selecttxt;
    this.selecttxt2 = selecttxt2;
    this.seting = seting;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityGetStartBinding inflate(LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityGetStartBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root; the optional
    // add below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_get_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGetStartBinding bind(View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each search, so a break leaves it at the first missing view in this
    // order. For example, with adlay present and linear_selectcontact absent, the report names
    // linear_selectcontact.
    missingId: {
      id = R.id.adlay;
      // If the view with this id is not a ConstraintLayout, the implicit cast on assignment throws
      // ClassCastException rather than the missing-view report.
      ConstraintLayout adlay = rootView.findViewById(id);
      if (adlay == null) {
        break missingId;
      }

      // The resource id uses an underscore while the field is linearSelectcontact, so a rename in
      // the layout has to follow R.id.linear_selectcontact.
      id = R.id.linear_selectcontact;
      LinearLayout linearSelectcontact = rootView.findViewById(id);
      if (linearSelectcontact == null) {
        break missingId;
      }

      id = R.id.livelocation;
      ImageView livelocation = rootView.findViewById(id);
      if (livelocation == null) {
        break missingId;
      }

      id = R.id.livelocationicon;
      ImageView livelocationicon = rootView.findViewById(id);
      if (livelocationicon == null) {
        break missingId;
      }

      id = R.id.locationtxt;
      TextView locationtxt = rootView.findViewById(id);
      if (locationtxt == null) {
        break missingId;
      }

      id = R.id.locationtxt2;
      TextView locationtxt2 = rootView.findViewById(id);
      if (locationtxt2 == null) {
        break missingId;
      }

      id = R.id.mainNative;
      View mainNative = rootView.findViewById(id);
      if (mainNative == null) {
        break missingId;
      }
      // Done only after mainNative is found; an exception from this nested bind propagates
      // directly and skips the missing-id report.
      MainSmallNativeBottomButtonBinding binding_mainNative = MainSmallNativeBottomButtonBinding.bind(mainNative);

      id = R.id.mainbanner;
      View mainbanner = rootView.findViewById(id);
      if (mainbanner == null) {
        break missingId;
      }
      // Same pattern as mainNative, so a failure here also bypasses the missing-id report.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.number;
      ImageView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.numbericon;
      ImageView numbericon = rootView.findViewById(id);
      if (numbericon == null) {
        break missingId;
      }

      id = R.id.numbertxt;
      TextView numbertxt = rootView.findViewById(id);
      if (numbertxt == null) {
        break missingId;
      }

      id = R.id.numbertxt2;
      TextView numbertxt2 = rootView.findViewById(id);
      if (numbertxt2 == null) {
        break missingId;
      }

      id = R.id.phonedialer;
      ImageView phonedialer = rootView.findViewById(id);
      if (phonedialer == null) {
        break missingId;
      }

      id = R.id.photophoneicon;
      ImageView photophoneicon = rootView.findViewById(id);
      if (photophoneicon == null) {
        break missingId;
      }

      id = R.id.photophonetxt;
      TextView photophonetxt = rootView.findViewById(id);
      if (photophonetxt == null) {
        break missingId;
      }

      id = R.id.photophonetxt2;
      TextView photophonetxt2 = rootView.findViewById(id);
      if (photophonetxt2 == null) {
        break missingId;
      }

      id = R.id.selecttheme;
      ImageView selecttheme = rootView.findViewById(id);
      if (selecttheme == null) {
        break missingId;
      }

      id = R.id.selectthemeicon;
      ImageView selectthemeicon = rootView.findViewById(id);
      if (selectthemeicon == null) {
        break missingId;
      }

      id = R.id.selecttxt;
      TextView selecttxt = rootView.findViewById(id);
      if (selecttxt == null) {
        break missingId;
      }

      id = R.id.selecttxt2;
      TextView selecttxt2 = rootView.findViewById(id);
      if (selecttxt2 == null) {
        break missingId;
      }

      id = R.id.seting;
      ImageView seting = rootView.findViewById(id);
      if (seting == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the cast throws ClassCastException if
      // the bound root is not a ConstraintLayout.
      return new ActivityGetStartBinding((ConstraintLayout) rootView, adlay, linearSelectcontact,
          livelocation, livelocationicon, locationtxt, locationtxt2, binding_mainNative,
          binding_mainbanner, number, numbericon, numbertxt, numbertxt2, phonedialer, photophoneicon,
          photophonetxt, photophonetxt2, selecttheme, selectthemeicon, selecttxt, selecttxt2, seting);
    }
    // Resolves the remembered id to its package:type/entry resource name so the exception message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
