/*
 * Lets the user set ring and media volume with two seek bars. onCreate fetches the AudioManager
 * before wiring the bars, because control reads it straight away. control sizes each bar to its
 * stream's range, places it at the current volume, and keeps the caption in step after every
 * change.
 */
package com.soltario.magiccallerScreen.activity;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.databinding.ActivityVolumeControlBinding;
import com.soltario.magiccallerScreen.utils.BaseActivity;

/**
 * Ring and media volume, each on a seek bar that sets it through AudioManager and shows it
 * beside its caption.
 */
public class VolumeControlActivity extends BaseActivity {
    ActivityVolumeControlBinding binding;
    AudioManager audioManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVolumeControlBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must be set before the control calls below, which read stream ranges and volumes from
        // it.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        control(binding.ringseek, binding.ringvol, R.string.volume_ring, AudioManager.STREAM_RING);
        control(binding.mediaseek, binding.mediavol, R.string.volume_media, AudioManager.STREAM_MUSIC);
        binding.back.setOnClickListener(v -> onBackPressed());
    }

    /** The label shows its caption with the stream's volume. */
    private void control(SeekBar seekBar, TextView label, int caption, int stream) {
        // The bar's range equals the stream's volume steps, so each position is one volume index.
        // For example, a maximum of 7 gives positions 0 to 7.
        seekBar.setMax(audioManager.getStreamMaxVolume(stream));
        // This runs before the listener is attached, so setting the starting position writes
        // nothing back to the stream.
        seekBar.setProgress(audioManager.getStreamVolume(stream));
        label.setText(getString(caption, seekBar.getProgress()));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Flags of 0 ask the system for no volume panel and no sound on the change.
                audioManager.setStreamVolume(stream, progress, 0);
                // The caption reads the volume back from the stream rather than showing progress,
                // so it reports the level the system applied.
                label.setText(getString(caption, audioManager.getStreamVolume(stream)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
