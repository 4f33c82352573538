/*
 * Gives typed access to the six views of R.layout.activity_my_created_ringtone_list, among them a
 * RecyclerView list, a title TextView and an ad container. inflate creates the tree without
 * attaching it, optionally adds it to the parent, and hands the root to bind. bind resolves the
 * IDs in order and builds the instance only when all six are present; otherwise it throws naming
 * the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

public final class ActivityMyCreatedRingtoneListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout btnback;

  /**
   * Only the reference is held here. No adapter or layout manager is set in this class, and a
   * RecyclerView shows no items until it has both.
   */
  @NonNull
  public final RecyclerView myNameRingtoneList;

  @NonNull
  public final TextView settitle;

  @NonNull
  public final LinearLayout topbar;

  private ActivityMyCreatedRingtoneListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView back,
      @NonNull RelativeLayout btnback, @NonNull RecyclerView myNameRingtoneList,
      @NonNull TextView settitle, @NonNull LinearLayout topbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.back = back;
    this.btnback = btnback;
    this.myNameRingtoneList = myNameRingtoneList;
    this.settitle = settitle;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCreatedRingtoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCreatedRingtoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which is what bind
    // needs; parent only provides layout params at this point.
    View root = inflater.inflate(R.layout.activity_my_created_ringtone_list, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCreatedRingtoneListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the exception below, which names the ID held in id at that
    // moment.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnback;
      RelativeLayout btnback = rootView.findViewById(id);
      if (btnback == null) {
        break missingId;
      }

      id = R.id.my_name_ringtone_list;
      RecyclerView myNameRingtoneList = rootView.findViewById(id);
      if (myNameRingtoneList == null) {
        break missingId;
      }

      id = R.id.settitle;
      TextView settitle = rootView.findViewById(id);
      if (settitle == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout, even though all six
      // lookups succeeded.
      return new ActivityMyCreatedRingtoneListBinding((RelativeLayout) rootView, adViewContainer,
          back, btnback, myNameRingtoneList, settitle, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the full resource name of the ID that failed, not its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
