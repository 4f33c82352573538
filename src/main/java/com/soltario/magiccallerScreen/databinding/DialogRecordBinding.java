/*
 * Binds the dialog_record layout, whose root is a LinearLayout, to eight typed child views.
 * inflate creates the tree, adds it to parent when asked, and passes it to bind. bind fetches each
 * child by id in declaration order and either returns a binding whose fields are all non-null or
 * throws a NullPointerException naming the first child it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

public final class DialogRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnsave;

  /**
   * The id laymain is also used in dialog_bgmusic, where it is a LinearLayout; here the lookup
   * expects a RelativeLayout, so each binding casts to its own layout's class.
   */
  @NonNull
  public final RelativeLayout laymain;

  @NonNull
  public final LinearLayout recordlay;

  @NonNull
  public final TextView setmsg;

  @NonNull
  public final TextView settime;

  @NonNull
  public final LinearLayout timelay;

  @NonNull
  public final ImageView wave;

  @NonNull
  public final LinearLayout wavelay;

  private DialogRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnsave,
      @NonNull RelativeLayout laymain, @NonNull LinearLayout recordlay, @NonNull TextView setmsg,
      @NonNull TextView settime, @NonNull LinearLayout timelay, @NonNull ImageView wave,
      @NonNull LinearLayout wavelay) {
    this.rootView = rootView;
    this.btnsave = btnsave;
    this.laymain = laymain;
    this.recordlay = recordlay;
    this.setmsg = setmsg;
    this.settime = settime;
    this.timelay = timelay;
    this.wave = wave;
    this.wavelay = wavelay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root receives no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the view is added below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains every id; findViewById returns the first match in the
   * root and its descendants, so duplicate ids resolve to the earlier one.
   */
  @NonNull
  public static DialogRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnsave;
      ImageView btnsave = rootView.findViewById(id);
      if (btnsave == null) {
        break missingId;
      }

      id = R.id.laymain;
      RelativeLayout laymain = rootView.findViewById(id);
      if (laymain == null) {
        break missingId;
      }

      id = R.id.recordlay;
      LinearLayout recordlay = rootView.findViewById(id);
      if (recordlay == null) {
        break missingId;
      }

      id = R.id.setmsg;
      TextView setmsg = rootView.findViewById(id);
      if (setmsg == null) {
        break missingId;
      }

      id = R.id.settime;
      TextView settime = rootView.findViewById(id);
      if (settime == null) {
        break missingId;
      }

      id = R.id.timelay;
      LinearLayout timelay = rootView.findViewById(id);
      if (timelay == null) {
        break missingId;
      }

      id = R.id.wave;
      ImageView wave = rootView.findViewById(id);
      if (wave == null) {
        break missingId;
      }

      id = R.id.wavelay;
      LinearLayout wavelay = rootView.findViewById(id);
      if (wavelay == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all eight lookups, so a missing child is reported before
      // a wrong root type would throw ClassCastException.
      return new DialogRecordBinding((LinearLayout) rootView, btnsave, laymain, recordlay, setmsg,
          settime, timelay, wave, wavelay);
    }
    // For example, if wave is absent, id is R.id.wave and the message names it in
    // package:type/entry form ending in id/wave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
