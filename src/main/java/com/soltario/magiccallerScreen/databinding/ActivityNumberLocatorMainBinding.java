/*
 * Binds the views of activity_number_locator_main into typed final fields: image buttons, text
 * views, an EditText, a ProgressBar and several layouts. inflate adds the unattached root to the
 * parent only on request, then hands it to bind. bind checks each required id in turn and throws
 * on the first one absent. A built instance therefore holds every view, and its fields are never
 * reassigned.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

/**
 * Holds the views of R.layout.activity_number_locator_main.
 */
public final class ActivityNumberLocatorMainBinding implements ViewBinding {
  public final ImageView addcontact;

  public final ImageView block;

  public final LinearLayout bottomlay;

  public final LinearLayout boxlay;

  public final ImageView call;

  public final TextView countrycode;

  public final LinearLayout linearSelectcontact;

  public final ImageView localBack;

  public final TextView location;

  public final RelativeLayout mapbacklay;

  public final ImageView message;

  public final TextView network;

  public final TextView number;

  /**
   * Typed EditText, so a plain TextView under this id throws ClassCastException in bind.
   */
  public final EditText numberedittext;

  public final ProgressBar progress;

  public final LinearLayout secondlay;

  public final ImageView whatsapp;

  private final RelativeLayout rootView;

  /**
   * Private: only bind creates instances, after confirming that every argument is non-null.
   */
  private ActivityNumberLocatorMainBinding(RelativeLayout rootView, ImageView addcontact,
      ImageView block, LinearLayout bottomlay, LinearLayout boxlay, ImageView call,
      TextView countrycode, LinearLayout linearSelectcontact, ImageView localBack,
      TextView location, RelativeLayout mapbacklay, ImageView message, TextView network,
      TextView number, EditText numberedittext, ProgressBar progress, LinearLayout secondlay,
      ImageView whatsapp) {
    this.rootView = rootView;
    this.addcontact = addcontact;
    this.block = block;
    this.bottomlay = bottomlay;
    this.boxlay = boxlay;
    this.call = call;
    this.countrycode = countrycode;
    this.linearSelectcontact = linearSelectcontact;
    this.localBack = localBack;
    this.location = location;
    this.mapbacklay = mapbacklay;
    this.message = message;
    this.network = network;
    this.number = number;
    this.numberedittext = numberedittext;
    this.progress = progress;
    this.secondlay = secondlay;
    this.whatsapp = whatsapp;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityNumberLocatorMainBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityNumberLocatorMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind needs. Attaching
    // happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_number_locator_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNumberLocatorMainBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the constructor. id is set before each
    // lookup, so it still names the missing view at the throw.
    missingId: {
      id = R.id.addcontact;
      ImageView addcontact = rootView.findViewById(id);
      if (addcontact == null) {
        break missingId;
      }

      id = R.id.block;
      ImageView block = rootView.findViewById(id);
      if (block == null) {
        break missingId;
      }

      id = R.id.bottomlay;
      LinearLayout bottomlay = rootView.findViewById(id);
      if (bottomlay == null) {
        break missingId;
      }

      id = R.id.boxlay;
      LinearLayout boxlay = rootView.findViewById(id);
      if (boxlay == null) {
        break missingId;
      }

      id = R.id.call;
      ImageView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.countrycode;
      TextView countrycode = rootView.findViewById(id);
      if (countrycode == null) {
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
      // Here location is a TextView, while activity_number_locator's binding types its location as
      // an ImageView. The two fields cannot be used interchangeably.
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.mapbacklay;
      RelativeLayout mapbacklay = rootView.findViewById(id);
      if (mapbacklay == null) {
        break missingId;
      }

      id = R.id.message;
      ImageView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.network;
      TextView network = rootView.findViewById(id);
      if (network == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.numberedittext;
      EditText numberedittext = rootView.findViewById(id);
      if (numberedittext == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.secondlay;
      LinearLayout secondlay = rootView.findViewById(id);
      if (secondlay == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = rootView.findViewById(id);
      if (whatsapp == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or ClassCastException is thrown after
      // all the lookups have passed.
      return new ActivityNumberLocatorMainBinding((RelativeLayout) rootView, addcontact, block,
          bottomlay, boxlay, call, countrycode, linearSelectcontact, localBack, location,
          mapbacklay, message, network, number, numberedittext, progress, secondlay, whatsapp);
    }
    // Reached only through break; the message carries the full resource name of the first missing
    // id, such as one ending in "id/addcontact".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
