/*
 * Gives an activity typed, final references to the views of the activity_compass layout, so it
 * does not have to search the view tree itself. Callers can use inflate, which inflates the layout
 * and hands the new root to bind. They can also call bind directly on a tree they have already
 * inflated. bind looks up each required view under the root in a fixed order, and wraps the
 * mainbanner subtree in its own nested binding. It then passes every result to the private
 * constructor, which only stores them and keeps no other state.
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

import com.soltario.magiccallerScreen.Location.CompassView;
import com.soltario.magiccallerScreen.R;

public final class ActivityCompassBinding implements ViewBinding {
  public final CompassView compass;

  public final ImageView compassic;

  public final RelativeLayout compasslay;

  public final LinearLayout compasstxtbg;

  public final ConstraintLayout constraintLayout;

  public final ImageView imglatitude;

  public final ImageView imglongitude;

  public final EditText latitude;

  public final LinearLayout latlongbg;

  public final LinearLayout linearSelectcontact;

  public final ImageView localBack;

  public final EditText longitude;

  /**
   * This is not a raw view but the nested binding for the subtree found under R.id.mainbanner,
   * built during bind by that type's own bind.
   */
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  public final ConstraintLayout maingpsbacklay;

  public final TextView text;

  /**
   * Kept private and exposed only through getRoot; it is the view handed to bind, cast to
   * RelativeLayout.
   */
  private final RelativeLayout rootView;

  private ActivityCompassBinding(RelativeLayout rootView, CompassView compass, ImageView compassic,
      RelativeLayout compasslay, LinearLayout compasstxtbg, ConstraintLayout constraintLayout,
      ImageView imglatitude, ImageView imglongitude, EditText latitude, LinearLayout latlongbg,
      LinearLayout linearSelectcontact, ImageView localBack, EditText longitude,
      ShimmerSmallAllBannerLayoutBinding mainbanner, ConstraintLayout maingpsbacklay, TextView text) {
    this.rootView = rootView;
    this.compass = compass;
    this.compassic = compassic;
    this.compasslay = compasslay;
    this.compasstxtbg = compasstxtbg;
    this.constraintLayout = constraintLayout;
    this.imglatitude = imglatitude;
    this.imglongitude = imglongitude;
    this.latitude = latitude;
    this.latlongbg = latlongbg;
    this.linearSelectcontact = linearSelectcontact;
    this.localBack = localBack;
    this.longitude = longitude;
    this.mainbanner = mainbanner;
    this.maingpsbacklay = maingpsbacklay;
    this.text = text;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityCompassBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left detached and gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityCompassBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout's own root instead of
    // the parent, while a given parent still shapes its layout params. Attaching is then done by
    // hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCompassBinding bind(View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each step assigns id before searching. For example, if compass is found but compassic is
    // not, the break leaves id equal to R.id.compassic, and the exception names compassic.
    // findViewById matches the root itself or any descendant.
    missingId: {
      id = R.id.compass;
      // If the view with this id is not a CompassView, the implicit cast on assignment throws
      // ClassCastException rather than reaching the missing-view report.
      CompassView compass = rootView.findViewById(id);
      if (compass == null) {
        break missingId;
      }

      id = R.id.compassic;
      ImageView compassic = rootView.findViewById(id);
      if (compassic == null) {
        break missingId;
      }

      id = R.id.compasslay;
      RelativeLayout compasslay = rootView.findViewById(id);
      if (compasslay == null) {
        break missingId;
      }

      id = R.id.compasstxtbg;
      LinearLayout compasstxtbg = rootView.findViewById(id);
      if (compasstxtbg == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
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
      // Runs only after the mainbanner view is known to exist; an exception thrown inside the
      // nested bind leaves this method directly rather than through the missing-id report.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.maingpsbacklay;
      ConstraintLayout maingpsbacklay = rootView.findViewById(id);
      if (maingpsbacklay == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // view given to bind is not a RelativeLayout.
      return new ActivityCompassBinding((RelativeLayout) rootView, compass, compassic, compasslay,
          compasstxtbg, constraintLayout, imglatitude, imglongitude, latitude, latlongbg,
          linearSelectcontact, localBack, longitude, binding_mainbanner, maingpsbacklay, text);
    }
    // getResourceName gives the full name in package:type/entry form, so the message ends with
    // something like package:id/compassic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
