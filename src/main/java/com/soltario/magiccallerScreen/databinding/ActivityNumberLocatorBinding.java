/*
 * Binds the views of the activity_number_locator layout into typed final fields, so a screen can
 * use them without its own lookups. Both inflate overloads inflate the layout unattached,
 * optionally add it to the parent, and pass the root to bind. bind checks the required ids in
 * alphabetical order of their names and stops at the first missing one with a NullPointerException
 * that names it. Only when all ids are found does it call the private constructor. The mainbanner
 * area becomes a nested ShimmerSmallAllBannerLayoutBinding as soon as it is found, before the
 * remaining ids are checked.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

/**
 * Holds the views of R.layout.activity_number_locator.
 */
public final class ActivityNumberLocatorBinding implements ViewBinding {
  /**
   * Set once in the constructor to the view bind found for the matching id, so it is never null on
   * a built instance.
   */
  public final ImageView arwbg;

  public final ImageView callicon;

  public final ImageView isdcode;

  public final LinearLayout linearSelectcontact;

  public final ImageView localBack;

  public final ImageView location;

  public final ImageView locationicon;

  public final ImageView locationsrwbox;

  public final ImageView locationtxtbox;

  public final ImageView logobox;

  public final ImageView logobox2;

  public final ImageView logobox3;

  public final ImageView logobox4;

  public final LinearLayout mainbacklay;

  /**
   * Holds the nested binding for the banner area, not the banner view itself.
   */
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  public final ImageView numberarwbox;

  public final ImageView numbericon;

  public final ImageView numberlocator;

  public final ImageView numbertxtbox;

  public final ImageView phonearwbox;

  public final ImageView phonetxtbox;

  public final ImageView selecticon;

  public final ImageView stdcodes;

  public final ImageView txtbox;

  /**
   * Returned by getRoot; the cast in bind guarantees it is a RelativeLayout.
   */
  private final RelativeLayout rootView;

  /**
   * Arguments follow the field order. Only bind calls this, after each value has passed its null
   * check.
   */
  private ActivityNumberLocatorBinding(RelativeLayout rootView, ImageView arwbg, ImageView callicon,
      ImageView isdcode, LinearLayout linearSelectcontact, ImageView localBack, ImageView location,
      ImageView locationicon, ImageView locationsrwbox, ImageView locationtxtbox, ImageView logobox,
      ImageView logobox2, ImageView logobox3, ImageView logobox4, LinearLayout mainbacklay,
      ShimmerSmallAllBannerLayoutBinding mainbanner, ImageView numberarwbox, ImageView numbericon,
      ImageView numberlocator, ImageView numbertxtbox, ImageView phonearwbox, ImageView phonetxtbox,
      ImageView selecticon, ImageView stdcodes, ImageView txtbox) {
    this.rootView = rootView;
    this.arwbg = arwbg;
    this.callicon = callicon;
    this.isdcode = isdcode;
    this.linearSelectcontact = linearSelectcontact;
    this.localBack = localBack;
    this.location = location;
    this.locationicon = locationicon;
    this.locationsrwbox = locationsrwbox;
    this.locationtxtbox = locationtxtbox;
    this.logobox = logobox;
    this.logobox2 = logobox2;
    this.logobox3 = logobox3;
    this.logobox4 = logobox4;
    this.mainbacklay = mainbacklay;
    this.mainbanner = mainbanner;
    this.numberarwbox = numberarwbox;
    this.numbericon = numbericon;
    this.numberlocator = numberlocator;
    this.numbertxtbox = numbertxtbox;
    this.phonearwbox = phonearwbox;
    this.phonetxtbox = phonetxtbox;
    this.selecticon = selecticon;
    this.stdcodes = stdcodes;
    this.txtbox = txtbox;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityNumberLocatorBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent: the root keeps no parent-derived layout params and is in no view
    // tree until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static ActivityNumberLocatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the root itself. When attachToParent is true
    // the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_number_locator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNumberLocatorBinding bind(View rootView) {
    int id;
    // break missingId leaves this block and lands on the throw after it. id holds the last id
    // tried, so the message names exactly the lookup that failed.
    missingId: {
      id = R.id.arwbg;
      // The result is cast to the declared type, so a view of a different class under this id
      // throws ClassCastException rather than reaching the null check.
      ImageView arwbg = rootView.findViewById(id);
      if (arwbg == null) {
        break missingId;
      }

      id = R.id.callicon;
      ImageView callicon = rootView.findViewById(id);
      if (callicon == null) {
        break missingId;
      }

      id = R.id.isdcode;
      ImageView isdcode = rootView.findViewById(id);
      if (isdcode == null) {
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

      id = R.id.location;
      ImageView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationicon;
      ImageView locationicon = rootView.findViewById(id);
      if (locationicon == null) {
        break missingId;
      }

      id = R.id.locationsrwbox;
      ImageView locationsrwbox = rootView.findViewById(id);
      if (locationsrwbox == null) {
        break missingId;
      }

      id = R.id.locationtxtbox;
      ImageView locationtxtbox = rootView.findViewById(id);
      if (locationtxtbox == null) {
        break missingId;
      }

      id = R.id.logobox;
      ImageView logobox = rootView.findViewById(id);
      if (logobox == null) {
        break missingId;
      }

      id = R.id.logobox2;
      ImageView logobox2 = rootView.findViewById(id);
      if (logobox2 == null) {
        break missingId;
      }

      id = R.id.logobox3;
      ImageView logobox3 = rootView.findViewById(id);
      if (logobox3 == null) {
        break missingId;
      }

      id = R.id.logobox4;
      ImageView logobox4 = rootView.findViewById(id);
      if (logobox4 == null) {
        break missingId;
      }

      id = R.id.mainbacklay;
      LinearLayout mainbacklay = rootView.findViewById(id);
      if (mainbacklay == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      View mainbanner = rootView.findViewById(id);
      if (mainbanner == null) {
        break missingId;
      }
      // Built before the remaining lookups. If a later id such as numberarwbox is missing, this
      // nested binding has already been created, but the method still throws.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.numberarwbox;
      ImageView numberarwbox = rootView.findViewById(id);
      if (numberarwbox == null) {
        break missingId;
      }

      id = R.id.numbericon;
      ImageView numbericon = rootView.findViewById(id);
      if (numbericon == null) {
        break missingId;
      }

      id = R.id.numberlocator;
      ImageView numberlocator = rootView.findViewById(id);
      if (numberlocator == null) {
        break missingId;
      }

      id = R.id.numbertxtbox;
      ImageView numbertxtbox = rootView.findViewById(id);
      if (numbertxtbox == null) {
        break missingId;
      }

      id = R.id.phonearwbox;
      ImageView phonearwbox = rootView.findViewById(id);
      if (phonearwbox == null) {
        break missingId;
      }

      id = R.id.phonetxtbox;
      ImageView phonetxtbox = rootView.findViewById(id);
      if (phonetxtbox == null) {
        break missingId;
      }

      id = R.id.selecticon;
      ImageView selecticon = rootView.findViewById(id);
      if (selecticon == null) {
        break missingId;
      }

      id = R.id.stdcodes;
      ImageView stdcodes = rootView.findViewById(id);
      if (stdcodes == null) {
        break missingId;
      }

      id = R.id.txtbox;
      ImageView txtbox = rootView.findViewById(id);
      if (txtbox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // every lookup has succeeded.
      return new ActivityNumberLocatorBinding((RelativeLayout) rootView, arwbg, callicon, isdcode,
          linearSelectcontact, localBack, location, locationicon, locationsrwbox, locationtxtbox,
          logobox, logobox2, logobox3, logobox4, mainbacklay, binding_mainbanner, numberarwbox,
          numbericon, numberlocator, numbertxtbox, phonearwbox, phonetxtbox, selecticon, stdcodes,
          txtbox);
    }
    // Reached only through break. getResourceName turns the failed id into its full resource name
    // for the message, for example one ending in "id/arwbg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
