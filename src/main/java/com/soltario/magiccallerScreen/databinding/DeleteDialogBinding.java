/*
 * Binds the delete_dialog layout: inflate builds the view tree from a LayoutInflater, optionally
 * adds it to a parent, and passes it to bind, which finds each required child by id and stores it
 * in a final field. bind checks the children in a fixed order and throws a NullPointerException
 * naming the first one not found, so a returned binding holds only non-null views.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

public final class DeleteDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btmlay;

  @NonNull
  public final ImageView cancle;

  @NonNull
  public final RelativeLayout deletelay;

  @NonNull
  public final ImageView done;

  @NonNull
  public final ImageView simpletxt;

  private DeleteDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btmlay,
      @NonNull ImageView cancle, @NonNull RelativeLayout deletelay, @NonNull ImageView done,
      @NonNull ImageView simpletxt) {
    this.rootView = rootView;
    this.btmlay = btmlay;
    this.cancle = cancle;
    this.deletelay = deletelay;
    this.done = done;
    this.simpletxt = simpletxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attachToRoot is false; the view is added
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btmlay;
      LinearLayout btmlay = rootView.findViewById(id);
      if (btmlay == null) {
        break missingId;
      }

      id = R.id.cancle;
      ImageView cancle = rootView.findViewById(id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.deletelay;
      RelativeLayout deletelay = rootView.findViewById(id);
      if (deletelay == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.simpletxt;
      ImageView simpletxt = rootView.findViewById(id);
      if (simpletxt == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a missing child is reported before
      // a root that is not a RelativeLayout would throw ClassCastException here.
      return new DeleteDialogBinding((RelativeLayout) rootView, btmlay, cancle, deletelay, done,
          simpletxt);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // package:type/entry form, for example ending in id/done when done is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
