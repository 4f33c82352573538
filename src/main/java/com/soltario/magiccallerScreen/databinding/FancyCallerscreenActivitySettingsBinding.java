/*
 * Binds the settings screen: inflate builds the layout, and bind looks up twenty-five child views
 * by id and keeps them with the RelativeLayout root. They are fourteen ImageViews, five
 * ConstraintLayouts, three LinearLayouts, two TextViews and one ToggleButton. Both inflate
 * overloads end in bind, which walks the ids in a fixed order, stops at the first absent one and
 * throws naming it. If every view is found, the private constructor receives them all in the same
 * order as the fields.
 */
package com.soltario.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltario.magiccallerScreen.R;

/**
 * There are twenty-five public final view fields and none is optional, so the layout must declare
 * every id for bind to succeed.
 */
public final class FancyCallerscreenActivitySettingsBinding implements ViewBinding {

    @NonNull

    private final RelativeLayout rootView;

    @NonNull

    public final ImageView callScreen;

    @NonNull

    public final ConstraintLayout constraint;

    @NonNull

    public final ConstraintLayout langagelay;

    @NonNull

    public final ImageView langapp;

    @NonNull

    public final ImageView langstng;

    @NonNull

    public final ImageView ledFlash;

    /**
     * Field names drop the underscore before a digit, so the id linear_1 becomes linear1.
     */
    @NonNull

    public final LinearLayout linear1;

    @NonNull

    public final LinearLayout linear2;

    @NonNull

    public final LinearLayout ll;

    @NonNull

    public final ImageView nextbtn;

    @NonNull

    public final ImageView privacyapp;

    @NonNull

    public final ConstraintLayout privacylay;

    @NonNull

    public final ImageView privacystng;

    @NonNull

    public final ImageView rateapp;

    @NonNull

    public final ConstraintLayout ratelay;

    @NonNull

    public final ImageView ratestng;

    @NonNull

    public final ImageView settingBack;

    @NonNull

    public final ImageView sharebtn;

    @NonNull

    public final ConstraintLayout sharelay;

    @NonNull

    public final ImageView sharestng;

    /**
     * Declared as an ImageView, so it carries no checked state, unlike its ToggleButton neighbour.
     */
    @NonNull

    public final ImageView tbCallScreen;

    /**
     * Typed as a ToggleButton, so callers can use isChecked and setChecked; this class only stores
     * the reference.
     */
    @NonNull

    public final ToggleButton tbLedFlash;

    @NonNull

    public final TextView textView;

    /**
     * The id textView2 is already camel case, so the field keeps it unchanged.
     */
    @NonNull

    public final TextView textView2;

    @NonNull

    public final ImageView volumecontrol;

    /**
     * Private; bind is the only caller, and it passes views only after each has been null-checked.
     */
    private FancyCallerscreenActivitySettingsBinding(

            @NonNull RelativeLayout rootView,

            @NonNull ImageView callScreen,

            @NonNull ConstraintLayout constraint,

            @NonNull ConstraintLayout langagelay,

            @NonNull ImageView langapp,

            @NonNull ImageView langstng,

            @NonNull ImageView ledFlash,

            @NonNull LinearLayout linear1,

            @NonNull LinearLayout linear2,

            @NonNull LinearLayout ll,

            @NonNull ImageView nextbtn,

            @NonNull ImageView privacyapp,

            @NonNull ConstraintLayout privacylay,

            @NonNull ImageView privacystng,

            @NonNull ImageView rateapp,

            @NonNull ConstraintLayout ratelay,

            @NonNull ImageView ratestng,

            @NonNull ImageView settingBack,

            @NonNull ImageView sharebtn,

            @NonNull ConstraintLayout sharelay,

            @NonNull ImageView sharestng,

            @NonNull ImageView tbCallScreen,

            @NonNull ToggleButton tbLedFlash,

            @NonNull TextView textView,

            @NonNull TextView textView2,

            @NonNull ImageView volumecontrol

    ) {

        // Assignments follow parameter order. With fourteen ImageView parameters, a reordered
        // argument in bind would compile yet put the wrong view in a field.
        this.rootView = rootView;

        this.callScreen = callScreen;

        this.constraint = constraint;

        this.langagelay = langagelay;

        this.langapp = langapp;

        this.langstng = langstng;

        this.ledFlash = ledFlash;

        this.linear1 = linear1;

        this.linear2 = linear2;

        this.ll = ll;

        this.nextbtn = nextbtn;

        this.privacyapp = privacyapp;

        this.privacylay = privacylay;

        this.privacystng = privacystng;

        this.rateapp = rateapp;

        this.ratelay = ratelay;

        this.ratestng = ratestng;

        this.settingBack = settingBack;

        this.sharebtn = sharebtn;

        this.sharelay = sharelay;

        this.sharestng = sharestng;

        this.tbCallScreen = tbCallScreen;

        this.tbLedFlash = tbLedFlash;

        this.textView = textView;

        this.textView2 = textView2;

        this.volumecontrol = volumecontrol;

    }

    /**
     * Returns the same root bind received, cast to RelativeLayout.
     */
    @Override

    @NonNull

    public RelativeLayout getRoot() {

        return rootView;

    }

    /**
     * Inflates detached, with no parent, so the root's layout_ attributes have no parent to
     * produce LayoutParams.
     */
    @NonNull

    public static FancyCallerscreenActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, null, false);

    }

    @NonNull

    public static FancyCallerscreenActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Passing parent lets LayoutParams be built from the root's attributes while still not
        // attaching. The manual add below runs only when attachToParent is true and needs a
        // non-null parent then.
        View root = inflater.inflate(R.layout.fancy_callerscreen_activity_settings, parent, false);

        if (attachToParent) {

            parent.addView(root);

        }

        // The attached and detached paths both bind the same root view.
        return bind(root);

    }

    @NonNull

    public static FancyCallerscreenActivitySettingsBinding bind(@NonNull View rootView) {

        // Updated before each lookup, so it always names the view currently being checked.
        int id;

        // Every break in this block jumps past the return to the error lines after it.
        missingId:

        {

            // Ids are checked in alphabetical order, the same order as the constructor's
            // parameters. If both call_screen and volumecontrol are absent, call_screen is
            // reported.
            id = R.id.call_screen;

            ImageView callScreen = rootView.findViewById(id);

            if (callScreen == null) {

                break missingId;

            }

            id = R.id.constraint;

            // Found by id among the children like every other field; it is a ConstraintLayout
            // distinct from the RelativeLayout root.
            ConstraintLayout constraint = rootView.findViewById(id);

            if (constraint == null) {

                break missingId;

            }

            id = R.id.langagelay;

            ConstraintLayout langagelay = rootView.findViewById(id);

            if (langagelay == null) {

                break missingId;

            }

            id = R.id.langapp;

            ImageView langapp = rootView.findViewById(id);

            if (langapp == null) {

                break missingId;

            }

            id = R.id.langstng;

            ImageView langstng = rootView.findViewById(id);

            if (langstng == null) {

                break missingId;

            }

            id = R.id.led_flash;

            ImageView ledFlash = rootView.findViewById(id);

            if (ledFlash == null) {

                break missingId;

            }

            id = R.id.linear_1;

            LinearLayout linear1 = rootView.findViewById(id);

            if (linear1 == null) {

                break missingId;

            }

            id = R.id.linear_2;

            LinearLayout linear2 = rootView.findViewById(id);

            if (linear2 == null) {

                break missingId;

            }

            id = R.id.ll;

            LinearLayout ll = rootView.findViewById(id);

            if (ll == null) {

                break missingId;

            }

            id = R.id.nextbtn;

            ImageView nextbtn = rootView.findViewById(id);

            if (nextbtn == null) {

                break missingId;

            }

            id = R.id.privacyapp;

            ImageView privacyapp = rootView.findViewById(id);

            if (privacyapp == null) {

                break missingId;

            }

            id = R.id.privacylay;

            ConstraintLayout privacylay = rootView.findViewById(id);

            if (privacylay == null) {

                break missingId;

            }

            id = R.id.privacystng;

            ImageView privacystng = rootView.findViewById(id);

            if (privacystng == null) {

                break missingId;

            }

            id = R.id.rateapp;

            ImageView rateapp = rootView.findViewById(id);

            if (rateapp == null) {

                break missingId;

            }

            id = R.id.ratelay;

            ConstraintLayout ratelay = rootView.findViewById(id);

            if (ratelay == null) {

                break missingId;

            }

            id = R.id.ratestng;

            ImageView ratestng = rootView.findViewById(id);

            if (ratestng == null) {

                break missingId;

            }

            // setting_back becomes settingBack by the same underscore rule as the other ids.
            id = R.id.setting_back;

            ImageView settingBack = rootView.findViewById(id);

            if (settingBack == null) {

                break missingId;

            }

            id = R.id.sharebtn;

            ImageView sharebtn = rootView.findViewById(id);

            if (sharebtn == null) {

                break missingId;

            }

            id = R.id.sharelay;

            ConstraintLayout sharelay = rootView.findViewById(id);

            if (sharelay == null) {

                break missingId;

            }

            id = R.id.sharestng;

            ImageView sharestng = rootView.findViewById(id);

            if (sharestng == null) {

                break missingId;

            }

            // A view with this id that is not an ImageView throws ClassCastException at the
            // assignment; the null check below covers only an absent id.
            id = R.id.tb_call_screen;

            ImageView tbCallScreen = rootView.findViewById(id);

            if (tbCallScreen == null) {

                break missingId;

            }

            // Must resolve to a ToggleButton or a subclass, or the assignment fails with
            // ClassCastException before the null check.
            id = R.id.tb_led_flash;

            ToggleButton tbLedFlash = rootView.findViewById(id);

            if (tbLedFlash == null) {

                break missingId;

            }

            // textView and textView2 are separate ids told apart only by the trailing digit, so
            // renaming either in the layout means changing the matching R.id here.
            id = R.id.textView;

            TextView textView = rootView.findViewById(id);

            if (textView == null) {

                break missingId;

            }

            id = R.id.textView2;

            TextView textView2 = rootView.findViewById(id);

            if (textView2 == null) {

                break missingId;

            }

            // This is the last lookup; reaching the return means all twenty-five views were found.
            id = R.id.volumecontrol;

            ImageView volumecontrol = rootView.findViewById(id);

            if (volumecontrol == null) {

                break missingId;

            }

            // The root must itself be a RelativeLayout for this cast; the arguments repeat the
            // lookup order.
            return new FancyCallerscreenActivitySettingsBinding((RelativeLayout) rootView, callScreen, constraint, langagelay, langapp, langstng, ledFlash, linear1, linear2, ll, nextbtn, privacyapp, privacylay, privacystng, rateapp, ratelay, ratestng, settingBack, sharebtn, sharelay, sharestng, tbCallScreen, tbLedFlash, textView, textView2, volumecontrol);

        }

        // Builds a message such as com.soltario.magiccallerScreen:id/setting_back. The
        // NullPointerException reports a layout that lacks a view, not a null argument.
        String missingId = rootView.getResources().getResourceName(id);

        // Because it is thrown inside bind, a layout lacking any id fails here rather than when a
        // field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

}
