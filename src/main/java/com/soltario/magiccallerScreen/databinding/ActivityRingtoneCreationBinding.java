/*
 * Wraps an inflated R.layout.activity_ringtone_creation, whose root is a LinearLayout, and exposes
 * sixteen of its descendants as final fields. inflate turns the layout into views and hands the
 * root to bind, which looks each id up in a fixed order and builds the binding only when all of
 * them are found. A missing id stops the lookup at once and surfaces as a NullPointerException, so
 * a layout edit that drops or renames one of these ids fails at bind time rather than on first
 * use.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

/**
 * Binds R.layout.activity_ringtone_creation, the text and voice ringtone screen.
 */
public final class ActivityRingtoneCreationBinding implements ViewBinding {
  /**
   * getRoot returns this view; it is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btncreate;

  @NonNull
  public final TextView btnpostfix;

  @NonNull
  public final TextView btnprefix;

  @NonNull
  public final ImageView btnrecord;

  @NonNull
  public final EditText edtname;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final LinearLayout mainlay;

  @NonNull
  public final LinearLayout postfixlay;

  @NonNull
  public final LinearLayout prefixlay;

  @NonNull
  public final LinearLayout textlay;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final TextView txtlanguage;

  @NonNull
  public final TextView txtpostfix;

  @NonNull
  public final TextView txtprefix;

  @NonNull
  public final LinearLayout voicelay;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked are
   * non-null.
   */
  private ActivityRingtoneCreationBinding(@NonNull LinearLayout rootView, @NonNull TextView btncreate, @NonNull TextView btnpostfix, @NonNull TextView btnprefix, @NonNull ImageView btnrecord, @NonNull EditText edtname, @NonNull ImageView ivback, @NonNull LinearLayout mainlay, @NonNull LinearLayout postfixlay, @NonNull LinearLayout prefixlay, @NonNull LinearLayout textlay, @NonNull TextView title, @NonNull LinearLayout topbar, @NonNull TextView txtlanguage, @NonNull TextView txtpostfix, @NonNull TextView txtprefix, @NonNull LinearLayout voicelay) {
    this.rootView = rootView;
    this.btncreate = btncreate;
    this.btnpostfix = btnpostfix;
    this.btnprefix = btnprefix;
    this.btnrecord = btnrecord;
    this.edtname = edtname;
    this.ivback = ivback;
    this.mainlay = mainlay;
    this.postfixlay = postfixlay;
    this.prefixlay = prefixlay;
    this.textlay = textlay;
    this.title = title;
    this.topbar = topbar;
    this.txtlanguage = txtlanguage;
    this.txtpostfix = txtpostfix;
    this.txtprefix = txtprefix;
    this.voicelay = voicelay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingtoneCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingtoneCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself rather than parent; parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_ringtone_creation, parent, false);
    // If the flag is true and parent is null, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingtoneCreationBinding bind(@NonNull View rootView) {
    // The first absent id breaks out with id still set to it.
    int id;
    // Each lookup runs findViewById on rootView, which matches rootView itself or any descendant,
    // so the ids may sit at any depth.
    missingId: {
      // Lookups go in field order, so when several ids are missing the message names only the
      // first, for example btncreate before voicelay.
      id = R.id.btncreate;
      TextView btncreate = rootView.findViewById(id);
      if (btncreate == null) {
        break missingId;
      }

      id = R.id.btnpostfix;
      TextView btnpostfix = rootView.findViewById(id);
      if (btnpostfix == null) {
        break missingId;
      }

      id = R.id.btnprefix;
      TextView btnprefix = rootView.findViewById(id);
      if (btnprefix == null) {
        break missingId;
      }

      id = R.id.btnrecord;
      ImageView btnrecord = rootView.findViewById(id);
      if (btnrecord == null) {
        break missingId;
      }

      id = R.id.edtname;
      EditText edtname = rootView.findViewById(id);
      if (edtname == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = rootView.findViewById(id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.mainlay;
      LinearLayout mainlay = rootView.findViewById(id);
      if (mainlay == null) {
        break missingId;
      }

      id = R.id.postfixlay;
      LinearLayout postfixlay = rootView.findViewById(id);
      if (postfixlay == null) {
        break missingId;
      }

      id = R.id.prefixlay;
      LinearLayout prefixlay = rootView.findViewById(id);
      if (prefixlay == null) {
        break missingId;
      }

      id = R.id.textlay;
      LinearLayout textlay = rootView.findViewById(id);
      if (textlay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.txtlanguage;
      TextView txtlanguage = rootView.findViewById(id);
      if (txtlanguage == null) {
        break missingId;
      }

      id = R.id.txtpostfix;
      TextView txtpostfix = rootView.findViewById(id);
      if (txtpostfix == null) {
        break missingId;
      }

      id = R.id.txtprefix;
      TextView txtprefix = rootView.findViewById(id);
      if (txtprefix == null) {
        break missingId;
      }

      id = R.id.voicelay;
      LinearLayout voicelay = rootView.findViewById(id);
      if (voicelay == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException here even when every id was found.
      return new ActivityRingtoneCreationBinding((LinearLayout) rootView, btncreate, btnpostfix, btnprefix, btnrecord, edtname, ivback, mainlay, postfixlay, prefixlay, textlay, title, topbar, txtlanguage, txtpostfix, txtprefix, voicelay);
    }
    // getResourceName yields the package:type/entry form, so a missing btnrecord gives a message
    // ending in :id/btnrecord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
