/*
 * Gives typed access to the views of the activity_location layout, either by inflating the layout
 * or by binding a view that already exists. inflate never lets the inflater attach; it adds the
 * root itself when asked, and both paths end in bind. bind looks up each required id under the
 * root and fails on the first one absent. The banner area is wrapped in its own
 * ShimmerSmallAllBannerLayoutBinding rather than kept as a plain view. Every field is final, so
 * nothing is looked up again after construction.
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
 * Holds the views of R.layout.activity_location.
 */
public final class ActivityLocationBinding implements ViewBinding {
  /**
   * Each public field is the view bind found for one id. None is null on a built instance, since
   * bind checks each before construction.
   */
  public final ImageView compassarw;

  public final ImageView compassarwbox;

  public final ImageView compassicon;

  public final ImageView compassmap;

  public final ImageView compasstxtbox;

  public final ImageView findaddress;

  public final ImageView homearw;

  public final ImageView homearwbox;

  public final ImageView homeicon;

  public final ImageView hometxtbox;

  public final LinearLayout linearSelectcontact;

  public final ImageView livelocation;

  public final ImageView liveweather;

  public final ImageView localBack;

  public final ImageView locationarrow;

  public final ImageView locationsrwbox;

  public final ImageView locationtxtbox;

  public final ImageView logobox;

  public final ImageView logobox2;

  public final ImageView logobox3;

  public final LinearLayout mainbacklay;

  /**
   * Holds a nested binding built from the mainbanner view, so the banner's children are reached
   * through it.
   */
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  /**
   * Exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  private final RelativeLayout rootView;

  /**
   * Private: instances come only from bind, after every argument has passed its null check.
   */
  private ActivityLocationBinding(RelativeLayout rootView, ImageView compassarw,
      ImageView compassarwbox, ImageView compassicon, ImageView compassmap, ImageView compasstxtbox,
      ImageView findaddress, ImageView homearw, ImageView homearwbox, ImageView homeicon,
      ImageView hometxtbox, LinearLayout linearSelectcontact, ImageView livelocation,
      ImageView liveweather, ImageView localBack, ImageView locationarrow, ImageView locationsrwbox,
      ImageView locationtxtbox, ImageView logobox, ImageView logobox2, ImageView logobox3,
      LinearLayout mainbacklay, ShimmerSmallAllBannerLayoutBinding mainbanner) {
    this.rootView = rootView;
    this.compassarw = compassarw;
    this.compassarwbox = compassarwbox;
    this.compassicon = compassicon;
    this.compassmap = compassmap;
    this.compasstxtbox = compasstxtbox;
    this.findaddress = findaddress;
    this.homearw = homearw;
    this.homearwbox = homearwbox;
    this.homeicon = homeicon;
    this.hometxtbox = hometxtbox;
    this.linearSelectcontact = linearSelectcontact;
    this.livelocation = livelocation;
    this.liveweather = liveweather;
    this.localBack = localBack;
    this.locationarrow = locationarrow;
    this.locationsrwbox = locationsrwbox;
    this.locationtxtbox = locationtxtbox;
    this.logobox = logobox;
    this.logobox2 = logobox2;
    this.logobox3 = logobox3;
    this.mainbacklay = mainbacklay;
    this.mainbanner = mainbanner;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityLocationBinding inflate(LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout params and stays outside any view
    // tree until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static ActivityLocationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than the parent. That root is then added below; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLocationBinding bind(View rootView) {
    int id;
    // Any failed lookup uses break to jump past the constructor call to the throw below. id is
    // written before each lookup, so afterwards it names the view that was missing.
    missingId: {
      id = R.id.compassarw;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type. A view of another class under this id throws ClassCastException instead of breaking
      // out.
      ImageView compassarw = rootView.findViewById(id);
      if (compassarw == null) {
        break missingId;
      }

      id = R.id.compassarwbox;
      ImageView compassarwbox = rootView.findViewById(id);
      if (compassarwbox == null) {
        break missingId;
      }

      id = R.id.compassicon;
      ImageView compassicon = rootView.findViewById(id);
      if (compassicon == null) {
        break missingId;
      }

      id = R.id.compassmap;
      ImageView compassmap = rootView.findViewById(id);
      if (compassmap == null) {
        break missingId;
      }

      id = R.id.compasstxtbox;
      ImageView compasstxtbox = rootView.findViewById(id);
      if (compasstxtbox == null) {
        break missingId;
      }

      id = R.id.findaddress;
      ImageView findaddress = rootView.findViewById(id);
      if (findaddress == null) {
        break missingId;
      }

      id = R.id.homearw;
      ImageView homearw = rootView.findViewById(id);
      if (homearw == null) {
        break missingId;
      }

      id = R.id.homearwbox;
      ImageView homearwbox = rootView.findViewById(id);
      if (homearwbox == null) {
        break missingId;
      }

      id = R.id.homeicon;
      ImageView homeicon = rootView.findViewById(id);
      if (homeicon == null) {
        break missingId;
      }

      id = R.id.hometxtbox;
      ImageView hometxtbox = rootView.findViewById(id);
      if (hometxtbox == null) {
        break missingId;
      }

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

      id = R.id.liveweather;
      ImageView liveweather = rootView.findViewById(id);
      if (liveweather == null) {
        break missingId;
      }

      id = R.id.local_back;
      ImageView localBack = rootView.findViewById(id);
      if (localBack == null) {
        break missingId;
      }

      id = R.id.locationarrow;
      ImageView locationarrow = rootView.findViewById(id);
      if (locationarrow == null) {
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

      id = R.id.mainbacklay;
      LinearLayout mainbacklay = rootView.findViewById(id);
      if (mainbacklay == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Looked up as a plain View because only the ShimmerSmallAllBannerLayoutBinding.bind call
      // that follows needs it.
      View mainbanner = rootView.findViewById(id);
      if (mainbanner == null) {
        break missingId;
      }
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      // The cast requires the bound root to be a RelativeLayout; any other root throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityLocationBinding((RelativeLayout) rootView, compassarw, compassarwbox,
          compassicon, compassmap, compasstxtbox, findaddress, homearw, homearwbox, homeicon,
          hometxtbox, linearSelectcontact, livelocation, liveweather, localBack, locationarrow,
          locationsrwbox, locationtxtbox, logobox, logobox2, logobox3, mainbacklay,
          binding_mainbanner);
    }
    // Reached only through break. getResourceName expands the failed id into its full resource
    // name, for example one ending in "id/compassarw" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
