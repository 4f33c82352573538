/*
 * Wraps an inflated R.layout.activity_rintone_creation_sub, whose root is a RelativeLayout, and
 * holds seven of its descendants, five of them ImageViews. Both inflate overloads end in bind,
 * which resolves each id in turn from rootView down. It either returns a binding holding all seven
 * views or throws, naming the first id it could not find.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

/**
 * Holds the views of R.layout.activity_rintone_creation_sub.
 */
public final class ActivityRintoneCreationSubBinding implements ViewBinding {
  public final ImageView back;

  /**
   * Found by R.id.btn_create; the fields use camel case for the underscored ids, as btnList for
   * btn_list and sc2Txt for sc2_txt.
   */
  public final ImageView btnCreate;

  public final ImageView btnList;

  public final ImageView btnLng;

  public final LinearLayout mainbacklay;

  public final ImageView sc2Txt;

  public final LinearLayout topbar;

  private final RelativeLayout rootView;

  private ActivityRintoneCreationSubBinding(RelativeLayout rootView, ImageView back,
      ImageView btnCreate, ImageView btnList, ImageView btnLng, LinearLayout mainbacklay,
      ImageView sc2Txt, LinearLayout topbar) {
    this.rootView = rootView;
    this.back = back;
    this.btnCreate = btnCreate;
    this.btnList = btnList;
    this.btnLng = btnLng;
    this.mainbacklay = mainbacklay;
    this.sc2Txt = sc2Txt;
    this.topbar = topbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityRintoneCreationSubBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRintoneCreationSubBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; parent, if any, still gives it
    // layout params before the optional addView.
    View root = inflater.inflate(R.layout.activity_rintone_creation_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRintoneCreationSubBinding bind(View rootView) {
    int id;
    // Labeled block: any null lookup breaks here with id holding the missing view's id, so a
    // single exit path builds the error.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_create;
      ImageView btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_list;
      ImageView btnList = rootView.findViewById(id);
      if (btnList == null) {
        break missingId;
      }

      id = R.id.btn_lng;
      ImageView btnLng = rootView.findViewById(id);
      if (btnLng == null) {
        break missingId;
      }

      id = R.id.mainbacklay;
      LinearLayout mainbacklay = rootView.findViewById(id);
      if (mainbacklay == null) {
        break missingId;
      }

      id = R.id.sc2_txt;
      ImageView sc2Txt = rootView.findViewById(id);
      if (sc2Txt == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // All seven views were found; only the root cast can still fail here, with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityRintoneCreationSubBinding((RelativeLayout) rootView, back, btnCreate,
          btnList, btnLng, mainbacklay, sc2Txt, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
