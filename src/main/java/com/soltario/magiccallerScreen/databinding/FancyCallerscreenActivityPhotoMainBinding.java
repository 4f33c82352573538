/*
 * Binds the photo main layout to typed view references. Either inflate overload loads the layout
 * and passes its root to bind. bind looks up each required child by ID, wraps the mainbanner child
 * in its own nested binding, and passes them all to the private constructor. Callers then read
 * views such as location or numberLocator straight from final fields instead of calling
 * findViewById themselves. bind needs the layout's own root, which it casts to RelativeLayout, and
 * it throws if any listed ID is absent rather than returning a partly filled object.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

/**
 * Instances come only from bind, through the private constructor, so each public field below has
 * already passed a non-null check and is set exactly once.
 */
public final class FancyCallerscreenActivityPhotoMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.Home_back. Several field names differ from their resource IDs in the same
   * way: findTxt comes from find_txt, numberLocator from number_locator, sc2Txt from sc2_txt and
   * topBar from top_bar.
   */
  @NonNull
  public final ImageView HomeBack;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arw;

  @NonNull
  public final ImageView arw2;

  @NonNull
  public final ImageView arwbg;

  @NonNull
  public final ImageView btnarrow;

  @NonNull
  public final TextView btntxt;

  @NonNull
  public final TextView btntxt2;

  @NonNull
  public final ImageView btntxtbox;

  @NonNull
  public final ImageView buttonarw;

  @NonNull
  public final ImageView buttonicon;

  @NonNull
  public final ImageView buttonstyle;

  @NonNull
  public final ImageView choosearw;

  @NonNull
  public final ImageView choosebg;

  @NonNull
  public final ImageView chooseicon;

  @NonNull
  public final TextView choosetxt;

  @NonNull
  public final TextView choosetxt2;

  @NonNull
  public final ImageView choosetxtbox;

  @NonNull
  public final ImageView createshortcut;

  @NonNull
  public final ImageView darw;

  @NonNull
  public final ImageView darwbox;

  @NonNull
  public final ImageView defaultbg;

  @NonNull
  public final ImageView defualtbox;

  @NonNull
  public final ImageView defualticon;

  @NonNull
  public final TextView defualttxt;

  @NonNull
  public final TextView defualttxt2;

  @NonNull
  public final ImageView dialpad;

  @NonNull
  public final TextView findTxt;

  @NonNull
  public final Button location;

  @NonNull
  public final ImageView logobox1;

  @NonNull
  public final ImageView logobox2;

  @NonNull
  public final ImageView logobox3;

  @NonNull
  public final ImageView logobox4;

  @NonNull
  public final ImageView logobox5;

  @NonNull
  public final LinearLayout mainbacklay;

  /**
   * Holds the nested binding object for the included banner layout rather than a view, so its
   * children are reached through that object's own fields.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final Button numberLocator;

  @NonNull
  public final TextView sc2Txt;

  @NonNull
  public final ImageView selecticon;

  @NonNull
  public final TextView selecttxt;

  @NonNull
  public final TextView selecttxt2;

  @NonNull
  public final ImageView shortarw;

  @NonNull
  public final ImageView shortcutbox;

  @NonNull
  public final ImageView shortcuticon;

  @NonNull
  public final TextView shortcuttxt;

  @NonNull
  public final TextView shortcuttxt2;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ImageView txtbox;

  /**
   * Private, so bind is the only way in. Adding a view means adding a field, a parameter and an
   * assignment here, plus a lookup and a matching argument in bind, all in the same order.
   */
  private FancyCallerscreenActivityPhotoMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView HomeBack, @NonNull ImageView arrow, @NonNull ImageView arw,
      @NonNull ImageView arw2, @NonNull ImageView arwbg, @NonNull ImageView btnarrow,
      @NonNull TextView btntxt, @NonNull TextView btntxt2, @NonNull ImageView btntxtbox,
      @NonNull ImageView buttonarw, @NonNull ImageView buttonicon, @NonNull ImageView buttonstyle,
      @NonNull ImageView choosearw, @NonNull ImageView choosebg, @NonNull ImageView chooseicon,
      @NonNull TextView choosetxt, @NonNull TextView choosetxt2, @NonNull ImageView choosetxtbox,
      @NonNull ImageView createshortcut, @NonNull ImageView darw, @NonNull ImageView darwbox,
      @NonNull ImageView defaultbg, @NonNull ImageView defualtbox, @NonNull ImageView defualticon,
      @NonNull TextView defualttxt, @NonNull TextView defualttxt2, @NonNull ImageView dialpad,
      @NonNull TextView findTxt, @NonNull Button location, @NonNull ImageView logobox1,
      @NonNull ImageView logobox2, @NonNull ImageView logobox3, @NonNull ImageView logobox4,
      @NonNull ImageView logobox5, @NonNull LinearLayout mainbacklay,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner, @NonNull Button numberLocator,
      @NonNull TextView sc2Txt, @NonNull ImageView selecticon, @NonNull TextView selecttxt,
      @NonNull TextView selecttxt2, @NonNull ImageView shortarw, @NonNull ImageView shortcutbox,
      @NonNull ImageView shortcuticon, @NonNull TextView shortcuttxt,
      @NonNull TextView shortcuttxt2, @NonNull LinearLayout topBar, @NonNull ImageView txtbox) {
    // These store references, not copies, so anything done through a field acts on the live view
    // inside the inflated hierarchy.
    this.rootView = rootView;
    this.HomeBack = HomeBack;
    this.arrow = arrow;
    this.arw = arw;
    this.arw2 = arw2;
    this.arwbg = arwbg;
    this.btnarrow = btnarrow;
    this.btntxt = btntxt;
    this.btntxt2 = btntxt2;
    this.btntxtbox = btntxtbox;
    this.buttonarw = buttonarw;
    this.buttonicon = buttonicon;
    this.buttonstyle = buttonstyle;
    this.choosearw = choosearw;
    this.choosebg = choosebg;
    this.chooseicon = chooseicon;
    this.choosetxt = choosetxt;
    this.choosetxt2 = choosetxt2;
    this.choosetxtbox = choosetxtbox;
    this.createshortcut = createshortcut;
    this.darw = darw;
    this.darwbox = darwbox;
    this.defaultbg = defaultbg;
    this.defualtbox = defualtbox;
    this.defualticon = defualticon;
    this.defualttxt = defualttxt;
    this.defualttxt2 = defualttxt2;
    this.dialpad = dialpad;
    this.findTxt = findTxt;
    this.location = location;
    this.logobox1 = logobox1;
    this.logobox2 = logobox2;
    this.logobox3 = logobox3;
    this.logobox4 = logobox4;
    this.logobox5 = logobox5;
    this.mainbacklay = mainbacklay;
    this.mainbanner = mainbanner;
    this.numberLocator = numberLocator;
    this.sc2Txt = sc2Txt;
    this.selecticon = selecticon;
    this.selecttxt = selecttxt;
    this.selecttxt2 = selecttxt2;
    this.shortarw = shortarw;
    this.shortcutbox = shortcutbox;
    this.shortcuticon = shortcuticon;
    this.shortcuttxt = shortcuttxt;
    this.shortcuttxt2 = shortcuttxt2;
    this.topBar = topBar;
    this.txtbox = txtbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received, typed as RelativeLayout, ready to hand to
    // setContentView or to add to a container.
    return rootView;
  }

  @NonNull
  public static FancyCallerscreenActivityPhotoMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container, so the layout attributes on
    // the XML root are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build LayoutParams for parent from
   * the root's layout attributes without attaching it. Attaching afterwards keeps root as the
   * value handed to bind. With attachToRoot true the inflater would return parent itself, and bind
   * would search and cast the wrong view.
   */
  @NonNull
  public static FancyCallerscreenActivityPhotoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fancy_callerscreen_activity_photo_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inside the labelled block each step stores the resource ID in id, looks it up, and breaks out
   * on null, so id still names the view that was not found. Control reaches the return only when
   * every lookup succeeds; the code after the block runs only on failure.
   */
  @NonNull
  public static FancyCallerscreenActivityPhotoMainBinding bind(@NonNull View rootView) {
    // Declared outside the block so its value survives the break and identifies the last ID tried.
    int id;
    missingId: {
      id = R.id.Home_back;
      // findViewById searches rootView and its descendants. Assigning the result to ImageView
      // casts it at runtime, so a view with this ID but another type throws ClassCastException
      // rather than the missing-view error.
      ImageView HomeBack = rootView.findViewById(id);
      // Null means no view in the tree under rootView carries this ID. The first such ID in this
      // fixed order is the one reported.
      if (HomeBack == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arw;
      ImageView arw = rootView.findViewById(id);
      if (arw == null) {
        break missingId;
      }

      id = R.id.arw2;
      ImageView arw2 = rootView.findViewById(id);
      if (arw2 == null) {
        break missingId;
      }

      id = R.id.arwbg;
      ImageView arwbg = rootView.findViewById(id);
      if (arwbg == null) {
        break missingId;
      }

      id = R.id.btnarrow;
      ImageView btnarrow = rootView.findViewById(id);
      if (btnarrow == null) {
        break missingId;
      }

      id = R.id.btntxt;
      TextView btntxt = rootView.findViewById(id);
      if (btntxt == null) {
        break missingId;
      }

      id = R.id.btntxt2;
      TextView btntxt2 = rootView.findViewById(id);
      if (btntxt2 == null) {
        break missingId;
      }

      id = R.id.btntxtbox;
      ImageView btntxtbox = rootView.findViewById(id);
      if (btntxtbox == null) {
        break missingId;
      }

      id = R.id.buttonarw;
      ImageView buttonarw = rootView.findViewById(id);
      if (buttonarw == null) {
        break missingId;
      }

      id = R.id.buttonicon;
      ImageView buttonicon = rootView.findViewById(id);
      if (buttonicon == null) {
        break missingId;
      }

      id = R.id.buttonstyle;
      ImageView buttonstyle = rootView.findViewById(id);
      if (buttonstyle == null) {
        break missingId;
      }

      id = R.id.choosearw;
      ImageView choosearw = rootView.findViewById(id);
      if (choosearw == null) {
        break missingId;
      }

      id = R.id.choosebg;
      ImageView choosebg = rootView.findViewById(id);
      if (choosebg == null) {
        break missingId;
      }

      id = R.id.chooseicon;
      ImageView chooseicon = rootView.findViewById(id);
      if (chooseicon == null) {
        break missingId;
      }

      id = R.id.choosetxt;
      TextView choosetxt = rootView.findViewById(id);
      if (choosetxt == null) {
        break missingId;
      }

      id = R.id.choosetxt2;
      TextView choosetxt2 = rootView.findViewById(id);
      if (choosetxt2 == null) {
        break missingId;
      }

      id = R.id.choosetxtbox;
      ImageView choosetxtbox = rootView.findViewById(id);
      if (choosetxtbox == null) {
        break missingId;
      }

      id = R.id.createshortcut;
      ImageView createshortcut = rootView.findViewById(id);
      if (createshortcut == null) {
        break missingId;
      }

      id = R.id.darw;
      ImageView darw = rootView.findViewById(id);
      if (darw == null) {
        break missingId;
      }

      id = R.id.darwbox;
      ImageView darwbox = rootView.findViewById(id);
      if (darwbox == null) {
        break missingId;
      }

      id = R.id.defaultbg;
      ImageView defaultbg = rootView.findViewById(id);
      if (defaultbg == null) {
        break missingId;
      }

      id = R.id.defualtbox;
      ImageView defualtbox = rootView.findViewById(id);
      if (defualtbox == null) {
        break missingId;
      }

      id = R.id.defualticon;
      ImageView defualticon = rootView.findViewById(id);
      if (defualticon == null) {
        break missingId;
      }

      id = R.id.defualttxt;
      TextView defualttxt = rootView.findViewById(id);
      if (defualttxt == null) {
        break missingId;
      }

      id = R.id.defualttxt2;
      TextView defualttxt2 = rootView.findViewById(id);
      if (defualttxt2 == null) {
        break missingId;
      }

      id = R.id.dialpad;
      ImageView dialpad = rootView.findViewById(id);
      if (dialpad == null) {
        break missingId;
      }

      id = R.id.find_txt;
      TextView findTxt = rootView.findViewById(id);
      if (findTxt == null) {
        break missingId;
      }

      id = R.id.location;
      Button location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.logobox1;
      ImageView logobox1 = rootView.findViewById(id);
      if (logobox1 == null) {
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

      id = R.id.logobox5;
      ImageView logobox5 = rootView.findViewById(id);
      if (logobox5 == null) {
        break missingId;
      }

      id = R.id.mainbacklay;
      LinearLayout mainbacklay = rootView.findViewById(id);
      if (mainbacklay == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Fetched as a plain View because only its presence is checked here; its typed children come
      // from the nested binding.
      View mainbanner = rootView.findViewById(id);
      if (mainbanner == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises surfaces
      // ahead of a missing ID further down this list.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.number_locator;
      Button numberLocator = rootView.findViewById(id);
      if (numberLocator == null) {
        break missingId;
      }

      id = R.id.sc2_txt;
      TextView sc2Txt = rootView.findViewById(id);
      if (sc2Txt == null) {
        break missingId;
      }

      id = R.id.selecticon;
      ImageView selecticon = rootView.findViewById(id);
      if (selecticon == null) {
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

      id = R.id.shortarw;
      ImageView shortarw = rootView.findViewById(id);
      if (shortarw == null) {
        break missingId;
      }

      id = R.id.shortcutbox;
      ImageView shortcutbox = rootView.findViewById(id);
      if (shortcutbox == null) {
        break missingId;
      }

      id = R.id.shortcuticon;
      ImageView shortcuticon = rootView.findViewById(id);
      if (shortcuticon == null) {
        break missingId;
      }

      id = R.id.shortcuttxt;
      TextView shortcuttxt = rootView.findViewById(id);
      if (shortcuttxt == null) {
        break missingId;
      }

      id = R.id.shortcuttxt2;
      TextView shortcuttxt2 = rootView.findViewById(id);
      if (shortcuttxt2 == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtbox;
      ImageView txtbox = rootView.findViewById(id);
      if (txtbox == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout; any other view type throws
      // ClassCastException here, after all lookups have passed.
      return new FancyCallerscreenActivityPhotoMainBinding((RelativeLayout) rootView, HomeBack,
          arrow, arw, arw2, arwbg, btnarrow, btntxt, btntxt2, btntxtbox, buttonarw, buttonicon,
          buttonstyle, choosearw, choosebg, chooseicon, choosetxt, choosetxt2, choosetxtbox,
          createshortcut, darw, darwbox, defaultbg, defualtbox, defualticon, defualttxt, defualttxt2,
          dialpad, findTxt, location, logobox1, logobox2, logobox3, logobox4, logobox5, mainbacklay,
          binding_mainbanner, numberLocator, sc2Txt, selecticon, selecttxt, selecttxt2, shortarw,
          shortcutbox, shortcuticon, shortcuttxt, shortcuttxt2, topBar, txtbox);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, if
    // Home_back is found but arrow is absent, id still holds R.id.arrow and the message ends with
    // that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a binding
    // with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
