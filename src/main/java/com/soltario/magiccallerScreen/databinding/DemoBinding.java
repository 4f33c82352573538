/*
 * Holds typed references to the children of the demo layout, whose root is a ConstraintLayout.
 * inflate creates the tree from a LayoutInflater, optionally adds it to a parent, and ends in
 * bind, which is also the entry point for a view that already exists. bind looks up each child by
 * id in a fixed order, stops at the first one absent and throws a NullPointerException naming it;
 * otherwise it passes every result to the private constructor, which only assigns fields. The
 * mainbanner entry is kept as a ShimmerSmallAllBannerLayoutBinding made from the found view rather
 * than as the view itself.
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
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

public final class DemoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once from bind's lookup of the matching id, so each is
   * non-null for the life of the binding.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arwbg;

  @NonNull
  public final ImageView callicon;

  /**
   * The field name is camel-cased from the id linear_selectcontact, so searching the layout for
   * this name must use the underscore form.
   */
  @NonNull
  public final LinearLayout linearSelectcontact;

  @NonNull
  public final ImageView livelocation;

  /**
   * Like linearSelectcontact, this comes from the underscore id local_back.
   */
  @NonNull
  public final ImageView localBack;

  @NonNull
  public final ImageView locationarrow;

  @NonNull
  public final ImageView locationicon;

  @NonNull
  public final ImageView locationsrwbox;

  /**
   * locationtx and locationtx2 are TextViews while their neighbouring box and arrow fields are
   * ImageViews; each lookup uses the same type as its field, so changing a widget class in the
   * layout needs the matching change here.
   */
  @NonNull
  public final TextView locationtx;

  @NonNull
  public final TextView locationtx2;

  @NonNull
  public final ImageView locationtxtbox;

  @NonNull
  public final ImageView logobox;

  @NonNull
  public final ImageView logobox2;

  @NonNull
  public final ImageView logobox3;

  @NonNull
  public final ImageView logobox4;

  @NonNull
  public final LinearLayout mainbacklay;

  /**
   * Unlike the other fields this holds a ShimmerSmallAllBannerLayoutBinding made from the view
   * under R.id.mainbanner, not the view itself.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final ImageView number;

  @NonNull
  public final ImageView numberarw;

  @NonNull
  public final ImageView numberarwbox;

  @NonNull
  public final ImageView numbericon;

  @NonNull
  public final TextView numbertx;

  @NonNull
  public final TextView numbertx2;

  @NonNull
  public final ImageView numbertxtbox;

  @NonNull
  public final ImageView phonearwbox;

  @NonNull
  public final ImageView phonedialer;

  @NonNull
  public final TextView phonetxt;

  @NonNull
  public final TextView phonetxt2;

  @NonNull
  public final ImageView phonetxtbox;

  @NonNull
  public final ImageView pp;

  @NonNull
  public final ImageView rate;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final ImageView ringtonestart;

  @NonNull
  public final ImageView sc2Txt;

  @NonNull
  public final ImageView selecticon;

  @NonNull
  public final ImageView selecttheme;

  @NonNull
  public final TextView selecttxt;

  @NonNull
  public final TextView selecttxt2;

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
  public final ImageView themearw;

  @NonNull
  public final ImageView txtbox;

  /**
   * Only assigns and runs no checks, so the non-null guarantee of every field rests on bind, the
   * one place this private constructor is called.
   */
  private DemoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView arwbg, @NonNull ImageView callicon,
      @NonNull LinearLayout linearSelectcontact, @NonNull ImageView livelocation,
      @NonNull ImageView localBack, @NonNull ImageView locationarrow, @NonNull ImageView locationicon,
      @NonNull ImageView locationsrwbox, @NonNull TextView locationtx,
      @NonNull TextView locationtx2, @NonNull ImageView locationtxtbox, @NonNull ImageView logobox,
      @NonNull ImageView logobox2, @NonNull ImageView logobox3, @NonNull ImageView logobox4,
      @NonNull LinearLayout mainbacklay, @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner,
      @NonNull ImageView number, @NonNull ImageView numberarw, @NonNull ImageView numberarwbox,
      @NonNull ImageView numbericon, @NonNull TextView numbertx, @NonNull TextView numbertx2,
      @NonNull ImageView numbertxtbox, @NonNull ImageView phonearwbox,
      @NonNull ImageView phonedialer, @NonNull TextView phonetxt, @NonNull TextView phonetxt2,
      @NonNull ImageView phonetxtbox, @NonNull ImageView pp, @NonNull ImageView rate,
      @NonNull RelativeLayout rel, @NonNull ImageView ringtonestart, @NonNull ImageView sc2Txt,
      @NonNull ImageView selecticon, @NonNull ImageView selecttheme, @NonNull TextView selecttxt,
      @NonNull TextView selecttxt2, @NonNull ImageView seting, @NonNull TextView settingtxt,
      @NonNull TextView settingtxt2, @NonNull ImageView share, @NonNull RelativeLayout srplay,
      @NonNull ImageView themearw, @NonNull ImageView txtbox) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arwbg = arwbg;
    this.callicon = callicon;
    this.linearSelectcontact = linearSelectcontact;
    this.livelocation = livelocation;
    this.localBack = localBack;
    this.locationarrow = locationarrow;
    this.locationicon = locationicon;
    this.locationsrwbox = locationsrwbox;
    this.locationtx = locationtx;
    this.locationtx2 = locationtx2;
    this.locationtxtbox = locationtxtbox;
    this.logobox = logobox;
    this.logobox2 = logobox2;
    this.logobox3 = logobox3;
    this.logobox4 = logobox4;
    this.mainbacklay = mainbacklay;
    this.mainbanner = mainbanner;
    this.number = number;
    this.numberarw = numberarw;
    this.numberarwbox = numberarwbox;
    this.numbericon = numbericon;
    this.numbertx = numbertx;
    this.numbertx2 = numbertx2;
    this.numbertxtbox = numbertxtbox;
    this.phonearwbox = phonearwbox;
    this.phonedialer = phonedialer;
    this.phonetxt = phonetxt;
    this.phonetxt2 = phonetxt2;
    this.phonetxtbox = phonetxtbox;
    this.pp = pp;
    this.rate = rate;
    this.rel = rel;
    this.ringtonestart = ringtonestart;
    this.sc2Txt = sc2Txt;
    this.selecticon = selecticon;
    this.selecttheme = selecttheme;
    this.selecttxt = selecttxt;
    this.selecttxt2 = selecttxt2;
    this.seting = seting;
    this.settingtxt = settingtxt;
    this.settingtxt2 = settingtxt2;
    this.share = share;
    this.srplay = srplay;
    this.themearw = themearw;
    this.txtbox = txtbox;
  }

  /**
   * Returns the root stored by the constructor, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent the root gets no parent-derived layout params, and
    // attachToParent false means parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, while attachToRoot
    // false keeps the view unattached until the explicit addView below.
    View root = inflater.inflate(R.layout.demo, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a view whose subtree holds every listed id; findViewById checks the view
   * itself and then its descendants in order and returns the first match, so with duplicate ids
   * the earliest one in that traversal wins.
   */
  @NonNull
  public static DemoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break jumps past the return to the error code after the block, carrying whatever id was
    // last assigned.
    missingId: {
      id = R.id.arrow;
      // findViewById is generic, so the ImageView type is inferred from the variable; a view of
      // another class under this id throws ClassCastException here instead of reaching the
      // missing-id message.
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arwbg;
      ImageView arwbg = rootView.findViewById(id);
      if (arwbg == null) {
        break missingId;
      }

      id = R.id.callicon;
      ImageView callicon = rootView.findViewById(id);
      if (callicon == null) {
        break missingId;
      }

      id = R.id.linear_selectcontact;
      LinearLayout linearSelectcontact = rootView.findViewById(id);
      if (linearSelectcontact == null) {
        break missingId;
      }

      id = R.id.livelocation;
      ImageView livelocation = rootView.findViewById(id);
      if (livelocation == null) {
        break missingId;
      }

      id = R.id.local_back;
      ImageView localBack = rootView.findViewById(id);
      if (localBack == null) {
        break missingId;
      }

      id = R.id.locationarrow;
      ImageView locationarrow = rootView.findViewById(id);
      if (locationarrow == null) {
        break missingId;
      }

      id = R.id.locationicon;
      ImageView locationicon = rootView.findViewById(id);
      if (locationicon == null) {
        break missingId;
      }

      id = R.id.locationsrwbox;
      ImageView locationsrwbox = rootView.findViewById(id);
      if (locationsrwbox == null) {
        break missingId;
      }

      id = R.id.locationtx;
      TextView locationtx = rootView.findViewById(id);
      if (locationtx == null) {
        break missingId;
      }

      id = R.id.locationtx2;
      TextView locationtx2 = rootView.findViewById(id);
      if (locationtx2 == null) {
        break missingId;
      }

      id = R.id.locationtxtbox;
      ImageView locationtxtbox = rootView.findViewById(id);
      if (locationtxtbox == null) {
        break missingId;
      }

      id = R.id.logobox;
      ImageView logobox = rootView.findViewById(id);
      if (logobox == null) {
        break missingId;
      }

      id = R.id.logobox2;
      ImageView logobox2 = rootView.findViewById(id);
      if (logobox2 == null) {
        break missingId;
      }

      id = R.id.logobox3;
      ImageView logobox3 = rootView.findViewById(id);
      if (logobox3 == null) {
        break missingId;
      }

      id = R.id.logobox4;
      ImageView logobox4 = rootView.findViewById(id);
      if (logobox4 == null) {
        break missingId;
      }

      id = R.id.mainbacklay;
      LinearLayout mainbacklay = rootView.findViewById(id);
      if (mainbacklay == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Looked up as a plain View because it is handed to another binding's bind rather than
      // stored directly.
      View mainbanner = rootView.findViewById(id);
      if (mainbanner == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates out of this method rather than through the
      // missingId path below, and the lookups after it, from number onward, do not run.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.number;
      ImageView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.numberarw;
      ImageView numberarw = rootView.findViewById(id);
      if (numberarw == null) {
        break missingId;
      }

      id = R.id.numberarwbox;
      ImageView numberarwbox = rootView.findViewById(id);
      if (numberarwbox == null) {
        break missingId;
      }

      id = R.id.numbericon;
      ImageView numbericon = rootView.findViewById(id);
      if (numbericon == null) {
        break missingId;
      }

      id = R.id.numbertx;
      TextView numbertx = rootView.findViewById(id);
      if (numbertx == null) {
        break missingId;
      }

      id = R.id.numbertx2;
      TextView numbertx2 = rootView.findViewById(id);
      if (numbertx2 == null) {
        break missingId;
      }

      id = R.id.numbertxtbox;
      ImageView numbertxtbox = rootView.findViewById(id);
      if (numbertxtbox == null) {
        break missingId;
      }

      id = R.id.phonearwbox;
      ImageView phonearwbox = rootView.findViewById(id);
      if (phonearwbox == null) {
        break missingId;
      }

      id = R.id.phonedialer;
      ImageView phonedialer = rootView.findViewById(id);
      if (phonedialer == null) {
        break missingId;
      }

      id = R.id.phonetxt;
      TextView phonetxt = rootView.findViewById(id);
      if (phonetxt == null) {
        break missingId;
      }

      id = R.id.phonetxt2;
      TextView phonetxt2 = rootView.findViewById(id);
      if (phonetxt2 == null) {
        break missingId;
      }

      id = R.id.phonetxtbox;
      ImageView phonetxtbox = rootView.findViewById(id);
      if (phonetxtbox == null) {
        break missingId;
      }

      id = R.id.pp;
      ImageView pp = rootView.findViewById(id);
      if (pp == null) {
        break missingId;
      }

      id = R.id.rate;
      ImageView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rel;
      // rel and srplay are the two RelativeLayout children; if the layout changes their class,
      // these assignments throw ClassCastException.
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.ringtonestart;
      ImageView ringtonestart = rootView.findViewById(id);
      if (ringtonestart == null) {
        break missingId;
      }

      // The id sc2_txt maps to the field sc2Txt: the underscore is dropped and the following
      // letter raised.
      id = R.id.sc2_txt;
      ImageView sc2Txt = rootView.findViewById(id);
      if (sc2Txt == null) {
        break missingId;
      }

      id = R.id.selecticon;
      ImageView selecticon = rootView.findViewById(id);
      if (selecticon == null) {
        break missingId;
      }

      id = R.id.selecttheme;
      ImageView selecttheme = rootView.findViewById(id);
      if (selecttheme == null) {
        break missingId;
      }

      id = R.id.selecttxt;
      TextView selecttxt = rootView.findViewById(id);
      if (selecttxt == null) {
        break missingId;
      }

      id = R.id.selecttxt2;
      TextView selecttxt2 = rootView.findViewById(id);
      if (selecttxt2 == null) {
        break missingId;
      }

      id = R.id.seting;
      ImageView seting = rootView.findViewById(id);
      if (seting == null) {
        break missingId;
      }

      id = R.id.settingtxt;
      TextView settingtxt = rootView.findViewById(id);
      if (settingtxt == null) {
        break missingId;
      }

      id = R.id.settingtxt2;
      TextView settingtxt2 = rootView.findViewById(id);
      if (settingtxt2 == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.srplay;
      RelativeLayout srplay = rootView.findViewById(id);
      if (srplay == null) {
        break missingId;
      }

      id = R.id.themearw;
      ImageView themearw = rootView.findViewById(id);
      if (themearw == null) {
        break missingId;
      }

      // Last lookup; reaching the return means every id was found, so none of the constructor
      // arguments is null.
      id = R.id.txtbox;
      ImageView txtbox = rootView.findViewById(id);
      if (txtbox == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all lookups, so a missing child is reported before a
      // root of the wrong type would throw ClassCastException.
      return new DemoBinding((ConstraintLayout) rootView, arrow, arwbg, callicon,
          linearSelectcontact, livelocation, localBack, locationarrow, locationicon,
          locationsrwbox, locationtx, locationtx2, locationtxtbox, logobox, logobox2, logobox3,
          logobox4, mainbacklay, binding_mainbanner, number, numberarw, numberarwbox, numbericon,
          numbertx, numbertx2, numbertxtbox, phonearwbox, phonedialer, phonetxt, phonetxt2,
          phonetxtbox, pp, rate, rel, ringtonestart, sc2Txt, selecticon, selecttheme, selecttxt,
          selecttxt2, seting, settingtxt, settingtxt2, share, srplay, themearw, txtbox);
    }
    // id holds the last value assigned, which is the id whose lookup returned null; for example,
    // if txtbox is absent the message ends with the resource name for R.id.txtbox in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
