/*
 * Binds the privacy policy layout to typed references for its four required views. inflate loads
 * the layout and hands the root to bind. bind checks each ID in turn and either builds the object
 * or throws, naming the first ID it could not find.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

/**
 * Built only by bind, so the four public fields are never null once an instance exists.
 */
public final class FancyCallerscreenActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView HomeBack;

  @NonNull
  public final TextView findTxt;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Exposed directly, so callers load content and configure settings on this WebView themselves.
   */
  @NonNull
  public final WebView webview;

  private FancyCallerscreenActivityPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView HomeBack, @NonNull TextView findTxt, @NonNull LinearLayout topBar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.HomeBack = HomeBack;
    this.findTxt = findTxt;
    this.topBar = topBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FancyCallerscreenActivityPrivacyPolicyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not applied until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FancyCallerscreenActivityPrivacyPolicyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs for its
    // RelativeLayout cast. When attachToParent is true, parent must be non-null because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.fancy_callerscreen_activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FancyCallerscreenActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Holds the ID being tried so that, after a break out of the labelled block, the error can
    // name the missing view.
    int id;
    missingId: {
      id = R.id.Home_back;
      ImageView HomeBack = rootView.findViewById(id);
      if (HomeBack == null) {
        break missingId;
      }

      id = R.id.find_txt;
      TextView findTxt = rootView.findViewById(id);
      if (findTxt == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the view passed in is of another
      // type.
      return new FancyCallerscreenActivityPrivacyPolicyBinding((RelativeLayout) rootView, HomeBack,
          findTxt, topBar, webview);
    }
    // For example, if webview is absent, id holds R.id.webview and the thrown message ends with
    // its resource entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
