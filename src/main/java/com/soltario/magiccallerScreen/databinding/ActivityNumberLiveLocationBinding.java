/*
 * Gives typed access to the views of R.layout.activity_number_live_location: TextViews for city,
 * state, country, latitude and longitude, their icons, several container layouts, and one nested
 * binding. inflate creates the tree and hands its root to bind. bind resolves sixteen view IDs
 * plus the mainNative ID in a fixed order. The view found under mainNative is wrapped by
 * MainSmallNativeBottomButtonBinding.bind, and the field stores that nested binding rather than
 * the raw view. The constructor runs only when every lookup succeeds; otherwise a
 * NullPointerException names the first missing ID.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

public final class ActivityNumberLiveLocationBinding implements ViewBinding {
  /**
   * Cast to RelativeLayout in bind and returned unchanged by getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout citybacklay;

  /**
   * constraintLayout and constraintLayout2 are separate IDs that are resolved and checked one by
   * one.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView country;

  @NonNull
  public final ImageView imagepostaladd;

  @NonNull
  public final ImageView imgcurrentlocation;

  @NonNull
  public final ImageView imglatitude;

  @NonNull
  public final ImageView imglongitude;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final LinearLayout latlongbg;

  @NonNull
  public final LinearLayout linearSelectcontact;

  @NonNull
  public final ImageView localBack;

  @NonNull
  public final TextView longitude;

  /**
   * Holds a whole nested binding object, not a view. The sub-layout's views are reached through
   * this field's own members, and its root through its getRoot().
   */
  @NonNull
  public final MainSmallNativeBottomButtonBinding mainNative;

  @NonNull
  public final ConstraintLayout maingpsbacklay;

  @NonNull
  public final TextView state;

  /**
   * Private and called only from bind after every lookup has passed, so each stored reference is
   * non-null.
   */
  private ActivityNumberLiveLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView city, @NonNull LinearLayout citybacklay,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView country, @NonNull ImageView imagepostaladd,
      @NonNull ImageView imgcurrentlocation, @NonNull ImageView imglatitude,
      @NonNull ImageView imglongitude, @NonNull TextView latitude,
      @NonNull LinearLayout latlongbg, @NonNull LinearLayout linearSelectcontact,
      @NonNull ImageView localBack, @NonNull TextView longitude,
      @NonNull MainSmallNativeBottomButtonBinding mainNative,
      @NonNull ConstraintLayout maingpsbacklay, @NonNull TextView state) {
    this.rootView = rootView;
    this.city = city;
    this.citybacklay = citybacklay;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.country = country;
    this.imagepostaladd = imagepostaladd;
    this.imgcurrentlocation = imgcurrentlocation;
    this.imglatitude = imglatitude;
    this.imglongitude = imglongitude;
    this.latitude = latitude;
    this.latlongbg = latlongbg;
    this.linearSelectcontact = linearSelectcontact;
    this.localBack = localBack;
    this.longitude = longitude;
    this.mainNative = mainNative;
    this.maingpsbacklay = maingpsbacklay;
    this.state = state;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberLiveLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberLiveLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind needs;
    // parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_number_live_location, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberLiveLocationBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that was not found.
    int id;
    // Each failed lookup breaks to the exception after this block, which ends in the only normal
    // return.
    missingId: {
      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.citybacklay;
      LinearLayout citybacklay = rootView.findViewById(id);
      if (citybacklay == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = rootView.findViewById(id);
      if (country == null) {
        break missingId;
      }

      id = R.id.imagepostaladd;
      ImageView imagepostaladd = rootView.findViewById(id);
      if (imagepostaladd == null) {
        break missingId;
      }

      id = R.id.imgcurrentlocation;
      ImageView imgcurrentlocation = rootView.findViewById(id);
      if (imgcurrentlocation == null) {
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
      TextView latitude = rootView.findViewById(id);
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
      TextView longitude = rootView.findViewById(id);
      if (longitude == null) {
        break missingId;
      }

      // Looked up as a plain View, because the typed access to it comes from the nested binding
      // built next.
      id = R.id.mainNative;
      View mainNative = rootView.findViewById(id);
      if (mainNative == null) {
        break missingId;
      }
      // Built before maingpsbacklay and state are checked, so this nested bind runs even when a
      // later ID then turns out to be missing. In that case the nested binding is simply discarded
      // when the exception is thrown.
      MainSmallNativeBottomButtonBinding binding_mainNative = MainSmallNativeBottomButtonBinding.bind(mainNative);

      id = R.id.maingpsbacklay;
      ConstraintLayout maingpsbacklay = rootView.findViewById(id);
      if (maingpsbacklay == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here, after all lookups have succeeded.
      return new ActivityNumberLiveLocationBinding((RelativeLayout) rootView, city, citybacklay,
          constraintLayout, constraintLayout2, country, imagepostaladd, imgcurrentlocation,
          imglatitude, imglongitude, latitude, latlongbg, linearSelectcontact, localBack, longitude,
          binding_mainNative, maingpsbacklay, state);
    }
    // getResourceName yields the full package:type/entry name of the failed ID; for example, a
    // missing state view gives a message ending in id/state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
