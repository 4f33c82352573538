/*
 * Holds typed references to the twenty-one child views of the R.layout.activity_music__edit_
 * layout, so callers need no findViewById lookups of their own. inflate builds the view tree and
 * passes its root to bind. bind looks up each child ID in a fixed order and calls the private
 * constructor only after all of them are found, so every instance has all fields non-null. The
 * fields are final and set once, which ties a binding to the one tree it was built from; if that
 * tree is inflated again, a new binding is needed.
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
import com.soltario.magiccallerScreen.Ringtone.DesignViews.MarkerView;
import com.soltario.magiccallerScreen.Ringtone.DesignViews.WaveformView;

public final class ActivityMusicEditBinding implements ViewBinding {
  /**
   * The root of the inflated tree, reachable only through getRoot(). It is typed as RelativeLayout
   * because bind casts the root to that type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ImageView bkgnd;

  /**
   * MarkerView and WaveformView are the app's own view classes. findViewById returns its generic
   * type through an unchecked cast, so if the layout declares a different class under one of these
   * IDs, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MarkerView endmarker;

  @NonNull
  public final TextView endtext;

  @NonNull
  public final ImageView ffwd;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView info2;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final LinearLayout layendtxt;

  @NonNull
  public final LinearLayout laystarttxt;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView rew;

  @NonNull
  public final ImageView save;

  @NonNull
  public final LinearLayout seclay;

  @NonNull
  public final MarkerView startmarker;

  @NonNull
  public final TextView starttext;

  @NonNull
  public final LinearLayout thirdlay;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final WaveformView waveform;

  /**
   * Private, so bind is the only way to get an instance. The constructor does no checks itself and
   * relies on bind having rejected every null lookup first.
   */
  private ActivityMusicEditBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout back, @NonNull ImageView bkgnd,
      @NonNull MarkerView endmarker, @NonNull TextView endtext, @NonNull ImageView ffwd,
      @NonNull TextView info, @NonNull TextView info2, @NonNull ImageView ivback,
      @NonNull LinearLayout layendtxt, @NonNull LinearLayout laystarttxt, @NonNull ImageView play,
      @NonNull ImageView rew, @NonNull ImageView save, @NonNull LinearLayout seclay,
      @NonNull MarkerView startmarker, @NonNull TextView starttext,
      @NonNull LinearLayout thirdlay, @NonNull TextView title, @NonNull LinearLayout topbar,
      @NonNull WaveformView waveform) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.back = back;
    this.bkgnd = bkgnd;
    this.endmarker = endmarker;
    this.endtext = endtext;
    this.ffwd = ffwd;
    this.info = info;
    this.info2 = info2;
    this.ivback = ivback;
    this.layendtxt = layendtxt;
    this.laystarttxt = laystarttxt;
    this.play = play;
    this.rew = rew;
    this.save = save;
    this.seclay = seclay;
    this.startmarker = startmarker;
    this.starttext = starttext;
    this.thirdlay = thirdlay;
    this.title = title;
    this.topbar = topbar;
    this.waveform = waveform;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent until some caller
   * adds it to one.
   */
  @NonNull
  public static ActivityMusicEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityMusicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than the
    // parent, while parent still supplies the root's layout params. The root is then attached by
    // hand, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_music__edit_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that was inflated elsewhere, as long as its tree holds these IDs, because
   * findViewById searches the view itself and all of its descendants.
   */
  @NonNull
  public static ActivityMusicEditBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and is set before each lookup. After a break it
    // therefore still holds the ID of the view that was not found.
    int id;
    // Every null lookup breaks out of this block. The block ends in a return, so the code after it
    // runs only when a view is missing.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.back;
      RelativeLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bkgnd;
      ImageView bkgnd = rootView.findViewById(id);
      if (bkgnd == null) {
        break missingId;
      }

      id = R.id.endmarker;
      MarkerView endmarker = rootView.findViewById(id);
      if (endmarker == null) {
        break missingId;
      }

      id = R.id.endtext;
      TextView endtext = rootView.findViewById(id);
      if (endtext == null) {
        break missingId;
      }

      id = R.id.ffwd;
      ImageView ffwd = rootView.findViewById(id);
      if (ffwd == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info2;
      TextView info2 = rootView.findViewById(id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = rootView.findViewById(id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.layendtxt;
      LinearLayout layendtxt = rootView.findViewById(id);
      if (layendtxt == null) {
        break missingId;
      }

      id = R.id.laystarttxt;
      LinearLayout laystarttxt = rootView.findViewById(id);
      if (laystarttxt == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rew;
      ImageView rew = rootView.findViewById(id);
      if (rew == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.seclay;
      LinearLayout seclay = rootView.findViewById(id);
      if (seclay == null) {
        break missingId;
      }

      id = R.id.startmarker;
      MarkerView startmarker = rootView.findViewById(id);
      if (startmarker == null) {
        break missingId;
      }

      id = R.id.starttext;
      TextView starttext = rootView.findViewById(id);
      if (starttext == null) {
        break missingId;
      }

      id = R.id.thirdlay;
      LinearLayout thirdlay = rootView.findViewById(id);
      if (thirdlay == null) {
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

      id = R.id.waveform;
      WaveformView waveform = rootView.findViewById(id);
      if (waveform == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A root of any other type throws
      // ClassCastException here, even when every child ID was found.
      return new ActivityMusicEditBinding((RelativeLayout) rootView, adViewContainer, back, bkgnd,
          endmarker, endtext, ffwd, info, info2, ivback, layendtxt, laystarttxt, play, rew, save,
          seclay, startmarker, starttext, thirdlay, title, topbar, waveform);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, a
    // missing waveform gives a message ending in id/waveform rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Checking stops at the first missing view in lookup order, so only one ID is reported even
    // when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
