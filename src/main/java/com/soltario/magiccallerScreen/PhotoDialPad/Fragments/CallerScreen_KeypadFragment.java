/*
 * Builds the keypad page, where the typed number lives only in the TextView and survives
 * recreation through the saved instance state. Key taps append characters, the call key passes the
 * text to the inherited dial method, and onStart reads the background picture and button style
 * again on every start, after onCreateView has filled the key array.
 */
package com.soltario.magiccallerScreen.PhotoDialPad.Fragments;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltario.magiccallerScreen.PhotoDialPad.Utils.CallerScreen_DialpadLook;
import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.utils.HelperResizer;

import java.io.File;

/**
 * Page 0 of the photo dial pad: the chosen background picture behind twelve keys drawn in the
 * chosen button style. The keys build the number; the call key dials it, the delete key removes
 * the last character (a long press clears it all), and a long press on 0 types "+".
 */
public class CallerScreen_KeypadFragment extends CallerScreen_DialFragment {

    private static final String STATE_NUMBER = "number";
    /**
     * KEY_IDS and KEY_TEXTS are parallel arrays, matched by index, so both must keep the same
     * order and length; for example, index 9 is the star key and types "*".
     */
    private static final int[] KEY_IDS = {
            R.id.dial_key_1, R.id.dial_key_2, R.id.dial_key_3,
            R.id.dial_key_4, R.id.dial_key_5, R.id.dial_key_6,
            R.id.dial_key_7, R.id.dial_key_8, R.id.dial_key_9,
            R.id.dial_key_star, R.id.dial_key_0, R.id.dial_key_hash};
    private static final String[] KEY_TEXTS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#"};

    private ImageView background;
    private TextView numberView;
    /**
     * The array is sized from KEY_IDS and filled in onCreateView, before onStart restyles each
     * key.
     */
    private final TextView[] keys = new TextView[KEY_IDS.length];

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.callerscreen_page_keypad, container, false);
        background = view.findViewById(R.id.keypad_bg);
        numberView = view.findViewById(R.id.dial_number);
        ImageView call = view.findViewById(R.id.dial_call);
        ImageView delete = view.findViewById(R.id.dial_delete);

        HelperResizer.getheightandwidth(requireContext());
        HelperResizer.setSize(numberView, 1000, 150, true);
        for (int i = 0; i < KEY_IDS.length; i++) {
            // The character is taken per pass of the loop, so each listener appends its own key's
            // text.
            final String text = KEY_TEXTS[i];
            keys[i] = view.findViewById(KEY_IDS[i]);
            keys[i].setText(text);
            keys[i].setOnClickListener(v -> numberView.append(text));
            HelperResizer.setSize(keys[i], 190, 190, true);
        }
        // Returning true consumes the long press, so the 0 key's click does not also append "0"
        // after the "+".
        view.findViewById(R.id.dial_key_0).setOnLongClickListener(v -> {
            numberView.append("+");
            return true;
        });
        HelperResizer.setSize(call, 190, 190, true);
        HelperResizer.setSize(delete, 190, 190, true);
        HelperResizer.setSize(view.findViewById(R.id.dial_spacer), 190, 190, true);

        call.setOnClickListener(v -> dial(numberView.getText().toString()));
        delete.setOnClickListener(v -> {
            CharSequence number = numberView.getText();
            // Without this check an empty number would make subSequence(0, -1) throw; "123"
            // becomes "12".
            if (number.length() > 0) {
                numberView.setText(number.subSequence(0, number.length() - 1));
            }
        });
        delete.setOnLongClickListener(v -> {
            numberView.setText("");
            return true;
        });

        // Saved state comes first, so after a rotation the typed number is not replaced by the
        // intent's number. Only a tel URI is used, and its scheme-specific part is the number:
        // "tel:555" gives "555".
        Uri dialed = requireActivity().getIntent().getData();
        if (savedInstanceState != null) {
            numberView.setText(savedInstanceState.getString(STATE_NUMBER, ""));
        } else if (dialed != null && "tel".equals(dialed.getScheme())) {
            // A dial request (tel:…) from another app: its number waits for the call key.
            numberView.setText(dialed.getSchemeSpecificPart());
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read again each time the page shows, so a style or picture chosen meanwhile applies.
        showBackground();
        showButtonStyle();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The view may never have been created, and then there is no number to save.
        if (numberView != null) {
            outState.putString(STATE_NUMBER, numberView.getText().toString());
        }
    }

    private void showBackground() {
        Context context = requireContext();
        File file = CallerScreen_DialpadLook.getBackgroundFile(context);
        // A missing file skips decoding; a null bitmap from either path clears the image.
        Bitmap bitmap = file == null ? null : CallerScreen_DialpadLook.decodeFile(file, 1440);
        if (bitmap != null) {
            background.setImageBitmap(bitmap);
        } else {
            // No picture chosen yet (or it cannot be read): the plain keypad colour shows.
            background.setImageDrawable(null);
        }
    }

    private void showButtonStyle() {
        Context context = requireContext();
        String style = CallerScreen_DialpadLook.getButtonStyle(context);
        Bitmap bitmap = CallerScreen_DialpadLook.decodeAsset(context, style);
        // A chosen style whose asset cannot be decoded falls back to the default style; if that
        // fails as well, the keys get no background.
        if (bitmap == null) {
            style = CallerScreen_DialpadLook.DEFAULT_BUTTON_STYLE;
            bitmap = CallerScreen_DialpadLook.decodeAsset(context, style);
        }
        for (TextView key : keys) {
            // Each key gets its own StateListDrawable, all built from the same bitmap.
            key.setBackground(bitmap == null ? null : keyBackground(getResources(), bitmap));
        }
    }

    /** The style picture, darkened while the key is pressed. */
    private static StateListDrawable keyBackground(Resources res, Bitmap bitmap) {
        BitmapDrawable pressed = new BitmapDrawable(res, bitmap);
        // SRC_ATOP darkens only the picture's own pixels, so its transparent corners stay clear.
        pressed.setColorFilter(0x66000000, PorterDuff.Mode.SRC_ATOP);
        StateListDrawable states = new StateListDrawable();
        // StateListDrawable uses the first state that matches, and the empty set matches every
        // state, so the pressed entry must be added before it.
        states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        states.addState(new int[]{}, new BitmapDrawable(res, bitmap));
        return states;
    }
}
