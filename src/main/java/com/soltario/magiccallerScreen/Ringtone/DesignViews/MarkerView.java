package com.soltario.magiccallerScreen.Ringtone.DesignViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A start or end marker of the music editor layout (activity_music__edit_). No screen opens that
 * editor, so the view only has to inflate.
 */
public class MarkerView extends AppCompatImageView {
    public MarkerView(Context context) {
        super(context);
    }

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
