/*
 * Binds the activity_caller_screen__main layout, whose root is a RelativeLayout, to sixteen final
 * view fields. inflate builds the tree and passes its root to bind. bind fetches each child by ID
 * in a fixed order and builds the binding only when all sixteen exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

/**
 * Instances come only from bind through the private constructor, so every field is non-null once
 * built.
 */
public final class ActivityCallerScreenMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adlay;

  /**
   * fullBanner is the only FrameLayout here, and bind's cast requires the view with ID full_banner
   * to be one.
   */
  @NonNull
  public final FrameLayout fullBanner;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout mainback;

  @NonNull
  public final ImageView pp;

  @NonNull
  public final ImageView rate;

  @NonNull
  public final ImageView seting;

  @NonNull
  public final TextView settingtxt;

  @NonNull
  public final TextView settingtxt2;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RelativeLayout srplay;

  @NonNull
  public final ImageView start;

  @NonNull
  public final TextView starttxt;

  @NonNull
  public final TextView starttxt2;

  @NonNull
  public final ImageView vpn;

  /**
   * Parameter order must match the argument order in bind. Several ImageView and TextView
   * parameters sit side by side, so a swap compiles but binds the wrong view.
   */
  private ActivityCallerScreenMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adlay, @NonNull FrameLayout fullBanner, @NonNull LinearLayout lin,
      @NonNull ImageView logo, @NonNull RelativeLayout mainback, @NonNull ImageView pp,
      @NonNull ImageView rate, @NonNull ImageView seting, @NonNull TextView settingtxt,
      @NonNull TextView settingtxt2, @NonNull ImageView share, @NonNull RelativeLayout srplay,
      @NonNull ImageView start, @NonNull TextView starttxt, @NonNull TextView starttxt2,
      @NonNull ImageView vpn) {
    this.rootView = rootView;
    this.adlay = adlay;
    this.fullBanner = fullBanner;
    this.lin = lin;
    this.logo = logo;
    this.mainback = mainback;
    this.pp = pp;
    this.rate = rate;
    this.seting = seting;
    this.settingtxt = settingtxt;
    this.settingtxt2 = settingtxt2;
    this.share = share;
    this.srplay = srplay;
    this.start = start;
    this.starttxt = starttxt;
    this.starttxt2 = starttxt2;
    this.vpn = vpn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallerScreenMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallerScreenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the layout params from parent, if any, are applied during
    // inflation.
    View root = inflater.inflate(R.layout.activity_caller_screen__main, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallerScreenMainBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps past the return to the throw below, with id holding the ID
    // that was not found.
    missingId: {
      id = R.id.adlay;
      ImageView adlay = (ImageView) rootView.findViewById(id);
      if (adlay == null) {
        break missingId;
      }

      // If full_banner exists but is another view type, the cast throws ClassCastException rather
      // than the missing-view error.
      id = R.id.full_banner;
      FrameLayout fullBanner = (FrameLayout) rootView.findViewById(id);
      if (fullBanner == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = (LinearLayout) rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mainback;
      RelativeLayout mainback = (RelativeLayout) rootView.findViewById(id);
      if (mainback == null) {
        break missingId;
      }

      id = R.id.pp;
      ImageView pp = (ImageView) rootView.findViewById(id);
      if (pp == null) {
        break missingId;
      }

      id = R.id.rate;
      ImageView rate = (ImageView) rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.seting;
      ImageView seting = (ImageView) rootView.findViewById(id);
      if (seting == null) {
        break missingId;
      }

      id = R.id.settingtxt;
      TextView settingtxt = (TextView) rootView.findViewById(id);
      if (settingtxt == null) {
        break missingId;
      }

      // Example: if settingtxt is present but settingtxt2 is not, id is R.id.settingtxt2 at the
      // break, and the message names settingtxt2 even if later views are also absent.
      id = R.id.settingtxt2;
      TextView settingtxt2 = (TextView) rootView.findViewById(id);
      if (settingtxt2 == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = (ImageView) rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.srplay;
      RelativeLayout srplay = (RelativeLayout) rootView.findViewById(id);
      if (srplay == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = (ImageView) rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.starttxt;
      TextView starttxt = (TextView) rootView.findViewById(id);
      if (starttxt == null) {
        break missingId;
      }

      id = R.id.starttxt2;
      TextView starttxt2 = (TextView) rootView.findViewById(id);
      if (starttxt2 == null) {
        break missingId;
      }

      id = R.id.vpn;
      ImageView vpn = (ImageView) rootView.findViewById(id);
      if (vpn == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. A root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new ActivityCallerScreenMainBinding((RelativeLayout) rootView, adlay, fullBanner, lin,
          logo, mainback, pp, rate, seting, settingtxt, settingtxt2, share, srplay, start,
          starttxt, starttxt2, vpn);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
