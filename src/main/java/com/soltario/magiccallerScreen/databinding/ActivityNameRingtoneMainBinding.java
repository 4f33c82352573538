/*
 * Binds the seven views of R.layout.activity_name_ringtone_main (five ImageViews and two
 * LinearLayouts) to final fields, behind a RelativeLayout root. The same three-step path runs as
 * in the other bindings: inflate makes the tree, optionally attaches it, and hands the root to
 * bind. bind checks each ID in a fixed order and calls the private constructor only once every
 * view exists. A missing view ends in a NullPointerException naming that ID, so a layout edit that
 * drops or renames any of these IDs fails at bind time rather than at first use.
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

public final class ActivityNameRingtoneMainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(), and cast to RelativeLayout in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView createRingtone;

  @NonNull
  public final LinearLayout linearSelectcontact;

  @NonNull
  public final ImageView localBack;

  @NonNull
  public final LinearLayout mainbacklay;

  @NonNull
  public final ImageView myNameRingtone;

  @NonNull
  public final LinearLayout ringtonelay;

  @NonNull
  public final ImageView sc2Txt;

  /**
   * Reachable only from bind, so its arguments have already been checked for null there.
   */
  private ActivityNameRingtoneMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView createRingtone, @NonNull LinearLayout linearSelectcontact,
      @NonNull ImageView localBack, @NonNull LinearLayout mainbacklay,
      @NonNull ImageView myNameRingtone, @NonNull LinearLayout ringtonelay,
      @NonNull ImageView sc2Txt) {
    this.rootView = rootView;
    this.createRingtone = createRingtone;
    this.linearSelectcontact = linearSelectcontact;
    this.localBack = localBack;
    this.mainbacklay = mainbacklay;
    this.myNameRingtone = myNameRingtone;
    this.ringtonelay = ringtonelay;
    this.sc2Txt = sc2Txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameRingtoneMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameRingtoneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root and not the
    // parent, and bind always searches the right tree.
    View root = inflater.inflate(R.layout.activity_name_ringtone_main, parent, false);
    // When attachToParent is true, parent has to be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameRingtoneMainBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still holds the ID that failed.
    int id;
    // Leaving this block by break skips the return and reaches the exception. The only normal exit
    // from the block is the return.
    missingId: {
      id = R.id.create_ringtone;
      ImageView createRingtone = rootView.findViewById(id);
      if (createRingtone == null) {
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

      id = R.id.mainbacklay;
      LinearLayout mainbacklay = rootView.findViewById(id);
      if (mainbacklay == null) {
        break missingId;
      }

      id = R.id.my_name_ringtone;
      ImageView myNameRingtone = rootView.findViewById(id);
      if (myNameRingtone == null) {
        break missingId;
      }

      id = R.id.ringtonelay;
      LinearLayout ringtonelay = rootView.findViewById(id);
      if (ringtonelay == null) {
        break missingId;
      }

      id = R.id.sc2_txt;
      ImageView sc2Txt = rootView.findViewById(id);
      if (sc2Txt == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNameRingtoneMainBinding((RelativeLayout) rootView, createRingtone,
          linearSelectcontact, localBack, mainbacklay, myNameRingtone, ringtonelay, sc2Txt);
    }
    // Only the first missing ID, in the order the lookups run, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
