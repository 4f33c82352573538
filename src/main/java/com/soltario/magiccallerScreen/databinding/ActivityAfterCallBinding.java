/*
 * Holds direct references to the views of the activity_after_call layout, so callers avoid
 * repeated findViewById calls. inflate builds the layout and hands its root to bind. bind finds
 * each required view by ID and either returns a filled binding or throws, naming the first view it
 * could not find. The root must be a LinearLayout, since bind casts it to one.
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

/**
 * All fields are final and set once by the private constructor, so instances come only from bind.
 */
public final class ActivityAfterCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView acAddContact;

  @NonNull
  public final ImageView acCall;

  @NonNull
  public final ImageView acClose;

  @NonNull
  public final RelativeLayout acMainBgLyt;

  @NonNull
  public final ImageView acMsg;

  @NonNull
  public final TextView acName;

  @NonNull
  public final TextView acNumber;

  @NonNull
  public final ImageView acPhoto;

  @NonNull
  public final TextView acTime;

  @NonNull
  public final ImageView acWp;

  @NonNull
  public final LinearLayout bottomBg;

  @NonNull
  public final ConstraintLayout topBg;

  private ActivityAfterCallBinding(@NonNull LinearLayout rootView, @NonNull ImageView acAddContact,
      @NonNull ImageView acCall, @NonNull ImageView acClose, @NonNull RelativeLayout acMainBgLyt,
      @NonNull ImageView acMsg, @NonNull TextView acName, @NonNull TextView acNumber,
      @NonNull ImageView acPhoto, @NonNull TextView acTime, @NonNull ImageView acWp,
      @NonNull LinearLayout bottomBg, @NonNull ConstraintLayout topBg) {
    this.rootView = rootView;
    this.acAddContact = acAddContact;
    this.acCall = acCall;
    this.acClose = acClose;
    this.acMainBgLyt = acMainBgLyt;
    this.acMsg = acMsg;
    this.acName = acName;
    this.acNumber = acNumber;
    this.acPhoto = acPhoto;
    this.acTime = acTime;
    this.acWp = acWp;
    this.bottomBg = bottomBg;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_after_call, parent, false);
    if (attachToParent) {
      // Layout params generated from parent during inflation are kept when the view is added here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterCallBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. id still holds the
    // ID just tried, so the exception names the first missing view, in the order checked here.
    missingId: {
      id = R.id.ac_add_contact;
      ImageView acAddContact = (ImageView) rootView.findViewById(id);
      // Example: if ac_add_contact is absent, bind stops here and the message names that ID, even
      // if later views are missing too.
      if (acAddContact == null) {
        break missingId;
      }

      id = R.id.ac_call;
      ImageView acCall = (ImageView) rootView.findViewById(id);
      if (acCall == null) {
        break missingId;
      }

      id = R.id.ac_close;
      ImageView acClose = (ImageView) rootView.findViewById(id);
      if (acClose == null) {
        break missingId;
      }

      id = R.id.ac_main_bg_lyt;
      RelativeLayout acMainBgLyt = (RelativeLayout) rootView.findViewById(id);
      if (acMainBgLyt == null) {
        break missingId;
      }

      id = R.id.ac_msg;
      ImageView acMsg = (ImageView) rootView.findViewById(id);
      if (acMsg == null) {
        break missingId;
      }

      id = R.id.ac_name;
      TextView acName = (TextView) rootView.findViewById(id);
      if (acName == null) {
        break missingId;
      }

      id = R.id.ac_number;
      TextView acNumber = (TextView) rootView.findViewById(id);
      if (acNumber == null) {
        break missingId;
      }

      id = R.id.ac_photo;
      ImageView acPhoto = (ImageView) rootView.findViewById(id);
      if (acPhoto == null) {
        break missingId;
      }

      id = R.id.ac_time;
      TextView acTime = (TextView) rootView.findViewById(id);
      if (acTime == null) {
        break missingId;
      }

      id = R.id.ac_wp;
      ImageView acWp = (ImageView) rootView.findViewById(id);
      if (acWp == null) {
        break missingId;
      }

      id = R.id.bottom_bg;
      LinearLayout bottomBg = (LinearLayout) rootView.findViewById(id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ConstraintLayout topBg = (ConstraintLayout) rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error.
      return new ActivityAfterCallBinding((LinearLayout) rootView, acAddContact, acCall, acClose,
          acMainBgLyt, acMsg, acName, acNumber, acPhoto, acTime, acWp, bottomBg, topBg);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
