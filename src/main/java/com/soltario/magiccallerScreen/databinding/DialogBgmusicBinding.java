/*
 * Binds the dialog_bgmusic layout, a LinearLayout root holding a LinearLayout laymain and a
 * RecyclerView. inflate builds the tree and passes it to bind, which fetches both children by id
 * in that order and throws a NullPointerException naming the first one missing.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

public final class DialogBgmusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout laymain;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores references only; this binding sets no adapter on recyclerView, so that is left to
   * whoever uses it.
   */
  private DialogBgmusicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout laymain,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.laymain = laymain;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBgmusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBgmusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot false keeps the view detached; attaching,
    // which needs a non-null parent, is done below.
    View root = inflater.inflate(R.layout.dialog_bgmusic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBgmusicBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.laymain;
      LinearLayout laymain = rootView.findViewById(id);
      if (laymain == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after both children are found.
      return new DialogBgmusicBinding((LinearLayout) rootView, laymain, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
