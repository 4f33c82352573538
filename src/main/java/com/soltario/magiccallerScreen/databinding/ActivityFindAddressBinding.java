/*
 * Gives an activity typed, final references to the views of the activity_find_address layout.
 * inflate inflates the layout detached, optionally attaches it to a parent, and passes the root to
 * bind. bind can also be called alone on an existing tree. bind runs eighteen lookups in a fixed
 * order, turns the mainbanner subtree into a nested binding, and hands everything to the private
 * constructor. If any required view is absent, it throws instead and names the first one missing.
 * Once built, the object only holds these references.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

public final class ActivityFindAddressBinding implements ViewBinding {
  public final TextView address;

  public final TextView adresstxt;

  public final ImageView arrow;

  public final ImageView clear;

  public final ImageView clearArrow;

  public final TextView cleartxt;

  public final ConstraintLayout constraintLayout;

  public final ImageView findaddress;

  public final ImageView getaddress;

  public final ImageView imglatitude;

  public final ImageView imglongitude;

  public final EditText latitude;

  public final LinearLayout latlongbg;

  public final LinearLayout linearSelectcontact;

  public final ImageView localBack;

  public final EditText longitude;

  /**
   * Holds the nested binding made from the view under R.id.mainbanner, not the view itself.
   */
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  public final ConstraintLayout maingpsbacklay;

  /**
   * The view passed to bind, cast to RelativeLayout; reachable only through getRoot.
   */
  private final RelativeLayout rootView;

  private ActivityFindAddressBinding(RelativeLayout rootView, TextView address, TextView adresstxt,
      ImageView arrow, ImageView clear, ImageView clearArrow, TextView cleartxt,
      ConstraintLayout constraintLayout, ImageView findaddress, ImageView getaddress,
      ImageView imglatitude, ImageView imglongitude, EditText latitude, LinearLayout latlongbg,
      LinearLayout linearSelectcontact, ImageView localBack, EditText longitude,
      ShimmerSmallAllBannerLayoutBinding mainbanner, ConstraintLayout maingpsbacklay) {
    this.rootView = rootView;
    this.address = address;
    this.adresstxt = adresstxt;
    this.arrow = arrow;
    this.clear = clear;
    this.clearArrow = clearArrow;
    this.cleartxt = cleartxt;
    this.constraintLayout = constraintLayout;
    this.findaddress = findaddress;
    this.getaddress = getaddress;
    this.imglatitude = imglatitude;
    this.imglongitude = imglongitude;
    this.latitude = latitude;
    this.latlongbg = latlongbg;
    this.linearSelectcontact = linearSelectcontact;
    this.localBack = localBack;
    this.longitude = longitude;
    this.mainbanner = mainbanner;
    this.maingpsbacklay = maingpsbacklay;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityFindAddressBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityFindAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; adding it to the
    // parent is done manually below, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_find_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFindAddressBinding bind(View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Because id is set before every search, breaking out leaves it holding the first id not found
    // in this order. For example, a tree with address but no adresstxt is reported as adresstxt,
    // even if later views are also missing.
    missingId: {
      id = R.id.address;
      // A view with this id that is not a TextView makes the assignment's implicit cast throw
      // ClassCastException instead of the missing-view report.
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.adresstxt;
      TextView adresstxt = rootView.findViewById(id);
      if (adresstxt == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      // The resource id is clear_arrow while the field is clearArrow, so renaming the id in the
      // layout must be matched here and in the field.
      id = R.id.clear_arrow;
      ImageView clearArrow = rootView.findViewById(id);
      if (clearArrow == null) {
        break missingId;
      }

      id = R.id.cleartxt;
      TextView cleartxt = rootView.findViewById(id);
      if (cleartxt == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.findaddress;
      ImageView findaddress = rootView.findViewById(id);
      if (findaddress == null) {
        break missingId;
      }

      id = R.id.getaddress;
      ImageView getaddress = rootView.findViewById(id);
      if (getaddress == null) {
        break missingId;
      }

      id = R.id.imglatitude;
      ImageView imglatitude = rootView.findViewById(id);
      if (imglatitude == null) {
        break missingId;
      }

      id = R.id.imglongitude;
      ImageView imglongitude = rootView.findViewById(id);
      if (imglongitude == null) {
        break missingId;
      }

      id = R.id.latitude;
      EditText latitude = rootView.findViewById(id);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.latlongbg;
      LinearLayout latlongbg = rootView.findViewById(id);
      if (latlongbg == null) {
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

      id = R.id.longitude;
      EditText longitude = rootView.findViewById(id);
      if (longitude == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      View mainbanner = rootView.findViewById(id);
      if (mainbanner == null) {
        break missingId;
      }
      // Only reached when the mainbanner view exists; any exception from the nested bind
      // propagates straight out of this method.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.maingpsbacklay;
      ConstraintLayout maingpsbacklay = rootView.findViewById(id);
      if (maingpsbacklay == null) {
        break missingId;
      }

      // All eighteen lookups succeeded at this point; the cast throws ClassCastException if the
      // bound root is not a RelativeLayout.
      return new ActivityFindAddressBinding((RelativeLayout) rootView, address, adresstxt, arrow,
          clear, clearArrow, cleartxt, constraintLayout, findaddress, getaddress, imglatitude,
          imglongitude, latitude, latlongbg, linearSelectcontact, localBack, longitude,
          binding_mainbanner, maingpsbacklay);
    }
    // getResourceName returns the package:type/entry form, which is appended to the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
