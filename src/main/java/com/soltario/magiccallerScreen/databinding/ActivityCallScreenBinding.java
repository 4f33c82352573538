/*
 * Binds the activity_call_screen layout. inflate creates the view tree, and bind looks up its 30
 * required child views by ID and stores them in final public fields; the ConstraintLayout root is
 * kept privately and exposed through getRoot. Lookup stops at the first absent ID and throws a
 * NullPointerException carrying that ID's resource name. A returned binding therefore never has a
 * null field, and callers can use any field straight after inflate or bind.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

/**
 * Instances exist only through bind, and the private constructor receives views that have already
 * been checked.
 */
public final class ActivityCallScreenBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addCall;

  @NonNull
  public final ImageView callScLogo;

  /**
   * bind casts to this type, so the view in the layout must be a RecyclerView or a subclass of
   * one.
   */
  @NonNull
  public final RecyclerView callsRv;

  @NonNull
  public final RelativeLayout callsRvBg;

  @NonNull
  public final LinearLayout dailer;

  /**
   * The ten digit views dailer0 through dailer9 are separate fields, each found by its own ID in
   * bind, from dailer_0 to dailer_9.
   */
  @NonNull
  public final TextView dailer0;

  @NonNull
  public final TextView dailer1;

  @NonNull
  public final TextView dailer2;

  @NonNull
  public final TextView dailer3;

  @NonNull
  public final TextView dailer4;

  @NonNull
  public final TextView dailer5;

  @NonNull
  public final TextView dailer6;

  @NonNull
  public final TextView dailer7;

  @NonNull
  public final TextView dailer8;

  @NonNull
  public final TextView dailer9;

  @NonNull
  public final TextView dailerDailedNumber;

  @NonNull
  public final TextView dailerHash;

  @NonNull
  public final TextView dailerStar;

  @NonNull
  public final ImageView hangup;

  @NonNull
  public final ImageView holdUnhold;

  @NonNull
  public final ImageView keypad;

  @NonNull
  public final ImageView mergeCall;

  @NonNull
  public final TextView mergeTxt;

  @NonNull
  public final ImageView muteUnmute;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ImageView speaker;

  @NonNull
  public final TextView time;

  /**
   * Parameter order must match the argument order in bind. Many parameters share a type, so
   * swapping two still compiles but puts the wrong view in a field.
   */
  private ActivityCallScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addCall,
      @NonNull ImageView callScLogo, @NonNull RecyclerView callsRv,
      @NonNull RelativeLayout callsRvBg, @NonNull LinearLayout dailer, @NonNull TextView dailer0,
      @NonNull TextView dailer1, @NonNull TextView dailer2, @NonNull TextView dailer3,
      @NonNull TextView dailer4, @NonNull TextView dailer5, @NonNull TextView dailer6,
      @NonNull TextView dailer7, @NonNull TextView dailer8, @NonNull TextView dailer9,
      @NonNull TextView dailerDailedNumber, @NonNull TextView dailerHash,
      @NonNull TextView dailerStar, @NonNull ImageView hangup, @NonNull ImageView holdUnhold,
      @NonNull ImageView keypad, @NonNull ImageView mergeCall, @NonNull TextView mergeTxt,
      @NonNull ImageView muteUnmute, @NonNull TextView name, @NonNull TextView number,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull ImageView speaker, @NonNull TextView time) {
    this.rootView = rootView;
    this.addCall = addCall;
    this.callScLogo = callScLogo;
    this.callsRv = callsRv;
    this.callsRvBg = callsRvBg;
    this.dailer = dailer;
    this.dailer0 = dailer0;
    this.dailer1 = dailer1;
    this.dailer2 = dailer2;
    this.dailer3 = dailer3;
    this.dailer4 = dailer4;
    this.dailer5 = dailer5;
    this.dailer6 = dailer6;
    this.dailer7 = dailer7;
    this.dailer8 = dailer8;
    this.dailer9 = dailer9;
    this.dailerDailedNumber = dailerDailedNumber;
    this.dailerHash = dailerHash;
    this.dailerStar = dailerStar;
    this.hangup = hangup;
    this.holdUnhold = holdUnhold;
    this.keypad = keypad;
    this.mergeCall = mergeCall;
    this.mergeTxt = mergeTxt;
    this.muteUnmute = muteUnmute;
    this.name = name;
    this.number = number;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.speaker = speaker;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. Attaching happens by
    // hand below, keeping layout params generated from parent.
    View root = inflater.inflate(R.layout.activity_call_screen, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block past the return. id then still holds the
    // ID just tried, which the code after the block reports.
    missingId: {
      id = R.id.add_call;
      ImageView addCall = (ImageView) rootView.findViewById(id);
      if (addCall == null) {
        break missingId;
      }

      id = R.id.call_sc_logo;
      ImageView callScLogo = (ImageView) rootView.findViewById(id);
      if (callScLogo == null) {
        break missingId;
      }

      // If a view with this ID exists but is not a RecyclerView, the cast throws
      // ClassCastException instead of reaching the missing-ID error.
      id = R.id.calls_rv;
      RecyclerView callsRv = (RecyclerView) rootView.findViewById(id);
      if (callsRv == null) {
        break missingId;
      }

      id = R.id.calls_rv_bg;
      RelativeLayout callsRvBg = (RelativeLayout) rootView.findViewById(id);
      if (callsRvBg == null) {
        break missingId;
      }

      id = R.id.dailer;
      LinearLayout dailer = (LinearLayout) rootView.findViewById(id);
      if (dailer == null) {
        break missingId;
      }

      // Example: with dailer_0 present but dailer_1 absent, id is R.id.dailer_1 when the break
      // runs, and the message ends with that ID's resource name.
      id = R.id.dailer_0;
      TextView dailer0 = (TextView) rootView.findViewById(id);
      if (dailer0 == null) {
        break missingId;
      }

      id = R.id.dailer_1;
      TextView dailer1 = (TextView) rootView.findViewById(id);
      if (dailer1 == null) {
        break missingId;
      }

      id = R.id.dailer_2;
      TextView dailer2 = (TextView) rootView.findViewById(id);
      if (dailer2 == null) {
        break missingId;
      }

      id = R.id.dailer_3;
      TextView dailer3 = (TextView) rootView.findViewById(id);
      if (dailer3 == null) {
        break missingId;
      }

      id = R.id.dailer_4;
      TextView dailer4 = (TextView) rootView.findViewById(id);
      if (dailer4 == null) {
        break missingId;
      }

      id = R.id.dailer_5;
      TextView dailer5 = (TextView) rootView.findViewById(id);
      if (dailer5 == null) {
        break missingId;
      }

      id = R.id.dailer_6;
      TextView dailer6 = (TextView) rootView.findViewById(id);
      if (dailer6 == null) {
        break missingId;
      }

      id = R.id.dailer_7;
      TextView dailer7 = (TextView) rootView.findViewById(id);
      if (dailer7 == null) {
        break missingId;
      }

      id = R.id.dailer_8;
      TextView dailer8 = (TextView) rootView.findViewById(id);
      if (dailer8 == null) {
        break missingId;
      }

      id = R.id.dailer_9;
      TextView dailer9 = (TextView) rootView.findViewById(id);
      if (dailer9 == null) {
        break missingId;
      }

      // dailerDailedNumber comes from the ID dailer_dailed_number; field names are the IDs
      // converted to camel case.
      id = R.id.dailer_dailed_number;
      TextView dailerDailedNumber = (TextView) rootView.findViewById(id);
      if (dailerDailedNumber == null) {
        break missingId;
      }

      id = R.id.dailer_hash;
      TextView dailerHash = (TextView) rootView.findViewById(id);
      if (dailerHash == null) {
        break missingId;
      }

      id = R.id.dailer_star;
      TextView dailerStar = (TextView) rootView.findViewById(id);
      if (dailerStar == null) {
        break missingId;
      }

      id = R.id.hangup;
      ImageView hangup = (ImageView) rootView.findViewById(id);
      if (hangup == null) {
        break missingId;
      }

      id = R.id.hold_unhold;
      ImageView holdUnhold = (ImageView) rootView.findViewById(id);
      if (holdUnhold == null) {
        break missingId;
      }

      id = R.id.keypad;
      ImageView keypad = (ImageView) rootView.findViewById(id);
      if (keypad == null) {
        break missingId;
      }

      id = R.id.merge_call;
      ImageView mergeCall = (ImageView) rootView.findViewById(id);
      if (mergeCall == null) {
        break missingId;
      }

      id = R.id.merge_txt;
      TextView mergeTxt = (TextView) rootView.findViewById(id);
      if (mergeTxt == null) {
        break missingId;
      }

      id = R.id.mute_unmute;
      ImageView muteUnmute = (ImageView) rootView.findViewById(id);
      if (muteUnmute == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      // relativeLayout and relativeLayout2 keep their layout ID spelling. They are checked after
      // number and before speaker, which decides the reported ID when several views are absent.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.speaker;
      ImageView speaker = (ImageView) rootView.findViewById(id);
      if (speaker == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeeded. The root cast fails with ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new ActivityCallScreenBinding((ConstraintLayout) rootView, addCall, callScLogo,
          callsRv, callsRvBg, dailer, dailer0, dailer1, dailer2, dailer3, dailer4, dailer5, dailer6,
          dailer7, dailer8, dailer9, dailerDailedNumber, dailerHash, dailerStar, hangup, holdUnhold,
          keypad, mergeCall, mergeTxt, muteUnmute, name, number, relativeLayout, relativeLayout2,
          speaker, time);
    }
    // Resolves the last attempted ID to its full resource name for the message, so bind has no
    // path that returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
