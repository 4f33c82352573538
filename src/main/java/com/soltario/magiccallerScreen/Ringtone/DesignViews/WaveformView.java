package com.soltario.magiccallerScreen.Ringtone.DesignViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The waveform area of the music editor layout (activity_music__edit_). No screen opens that
 * editor, so the view only has to inflate.
 */
public class WaveformView extends View {
    public WaveformView(Context context) {
        super(context);
    }

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
