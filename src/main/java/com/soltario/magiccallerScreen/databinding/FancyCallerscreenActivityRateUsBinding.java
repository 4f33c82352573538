/*
 * Binds the rate-us layout to typed references for its six required views. inflate loads the
 * layout and passes its root to bind. bind looks up each child by ID, stops at the first one
 * missing and reports it by name, and otherwise builds the object through the private constructor.
 * The root is cast to RelativeLayout and exposed through getRoot.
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

/**
 * Only bind creates instances, so every public field here has passed a non-null check and is
 * assigned once.
 */
public final class FancyCallerscreenActivityRateUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageView nothanks;

  @NonNull
  public final ImageView rateus;

  @NonNull
  public final ImageView star;

  /**
   * Unlike the other children this field is a RelativeLayout, so the view under R.id.star_bg must
   * have that type.
   */
  @NonNull
  public final RelativeLayout starBg;

  @NonNull
  public final ImageView starlogo;

  private FancyCallerscreenActivityRateUsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linear, @NonNull ImageView nothanks, @NonNull ImageView rateus,
      @NonNull ImageView star, @NonNull RelativeLayout starBg, @NonNull ImageView starlogo) {
    this.rootView = rootView;
    this.linear = linear;
    this.nothanks = nothanks;
    this.rateus = rateus;
    this.star = star;
    this.starBg = starBg;
    this.starlogo = starlogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FancyCallerscreenActivityRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FancyCallerscreenActivityRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, keeping bind's
    // cast on the right view. Attaching with addView requires a non-null parent.
    View root = inflater.inflate(R.layout.fancy_callerscreen_activity_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FancyCallerscreenActivityRateUsBinding bind(@NonNull View rootView) {
    // Records each ID before its lookup so the error after the labelled block can name the first
    // view not found.
    int id;
    missingId: {
      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.nothanks;
      ImageView nothanks = rootView.findViewById(id);
      if (nothanks == null) {
        break missingId;
      }

      id = R.id.rateus;
      ImageView rateus = rootView.findViewById(id);
      if (rateus == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.star_bg;
      // Assigning to RelativeLayout casts at runtime, so a star_bg view of another type throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout starBg = rootView.findViewById(id);
      if (starBg == null) {
        break missingId;
      }

      id = R.id.starlogo;
      ImageView starlogo = rootView.findViewById(id);
      if (starlogo == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires rootView itself to be a
      // RelativeLayout.
      return new FancyCallerscreenActivityRateUsBinding((RelativeLayout) rootView, linear, nothanks,
          rateus, star, starBg, starlogo);
    }
    // For example, if nothanks is absent, id holds R.id.nothanks, and getResourceName gives its
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
