/*
 * Wraps an inflated R.layout.activity_select_music, whose root is a LinearLayout, and exposes six
 * descendants: three text views, a back image, a RecyclerView and a top bar. inflate produces the
 * view tree and bind looks each id up in field order, constructing the binding only when all six
 * exist. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

/**
 * Binds R.layout.activity_select_music, the ringtone-from-music screen.
 */
public final class ActivitySelectMusicBinding implements ViewBinding {
  /**
   * The same view that was passed to bind; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptytext;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final RecyclerView musiclist;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topbar;

  private ActivitySelectMusicBinding(@NonNull LinearLayout rootView, @NonNull TextView emptytext, @NonNull TextView info, @NonNull ImageView ivback, @NonNull RecyclerView musiclist, @NonNull TextView title, @NonNull LinearLayout topbar) {
    this.rootView = rootView;
    this.emptytext = emptytext;
    this.info = info;
    this.ivback = ivback;
    this.musiclist = musiclist;
    this.title = title;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent, so nothing is attached and no
    // container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result; attaching, if asked for, happens on the next
    // lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMusicBinding bind(@NonNull View rootView) {
    // The first absent id breaks out with id still set to it.
    int id;
    missingId: {
      // Lookups start here, so a layout lacking both emptytext and musiclist reports emptytext.
      id = R.id.emptytext;
      TextView emptytext = rootView.findViewById(id);
      if (emptytext == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = rootView.findViewById(id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.musiclist;
      RecyclerView musiclist = rootView.findViewById(id);
      if (musiclist == null) {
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

      // The root is cast here: a layout whose root is not a LinearLayout throws
      // ClassCastException.
      return new ActivitySelectMusicBinding((LinearLayout) rootView, emptytext, info, ivback, musiclist, title, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
