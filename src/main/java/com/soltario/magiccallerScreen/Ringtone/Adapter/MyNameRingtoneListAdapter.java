/*
 * Shares the songs list with its caller and keeps one MediaPlayer, with playing marking the row
 * whose icon shows stop. play always stops the previous player first, and stop resets both fields
 * and redraws the old row; an activity that is a LifecycleOwner also triggers stop on each
 * ON_PAUSE. Setting a ringtone checks canWrite, then mediaUri, which looks the file up by absolute
 * path before inserting a row, then hands the Uri to RingtoneManager.
 */
package com.soltario.magiccallerScreen.Ringtone.Adapter;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.Ringtone.Models.SongList;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The files of the ringtone folder. Each row plays its file (a second tap stops it) and can make it
 * the phone's ringtone: the file is found in (or added to) MediaStore's audio table as a ringtone,
 * and that Uri goes to RingtoneManager. Setting it needs the write-settings grant that the hub asks
 * for; without it the grant screen opens again.
 */
public class MyNameRingtoneListAdapter extends RecyclerView.Adapter<MyNameRingtoneListAdapter.ViewHolder> {
    private final Activity activity;
    /**
     * Held, not copied: the caller's list is what the rows show, so changes to it need notify
     * calls.
     */
    private final ArrayList<SongList> songs;
    private MediaPlayer player;
    /**
     * Adapter position of the playing row, NO_POSITION when nothing plays; onBindViewHolder draws
     * the stop icon for it.
     */
    private int playing = RecyclerView.NO_POSITION;

    public MyNameRingtoneListAdapter(Activity activity, ArrayList<SongList> songs) {
        this.activity = activity;
        this.songs = songs;
        if (activity instanceof LifecycleOwner) {
            // Playback ends when the list leaves the screen.
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_PAUSE) {
                    stop();
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ringtone_item_created, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SongList song = songs.get(position);
        holder.name.setText(song.getName());
        holder.play.setImageResource(position == playing ? R.drawable.rt_stop : R.drawable.rt_play);
        holder.play.setOnClickListener(v -> {
            // Position read at tap time; NO_POSITION means the row is no longer in the adapter.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            if (pos == playing) {
                stop();
            } else {
                play(pos);
            }
        });
        holder.set.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                setAsRingtone(songs.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    private void play(int pos) {
        stop();
        MediaPlayer mp = new MediaPlayer();
        try {
            // Plays straight from the file path; prepare blocks until the file is ready and throws
            // if it cannot be read.
            mp.setDataSource(songs.get(pos).getPath());
            mp.prepare();
            // A song that ends by itself releases the player and restores the row's play icon.
            mp.setOnCompletionListener(done -> stop());
            mp.start();
        } catch (Exception e) {
            // On failure player and playing stay unset, so the row keeps its play icon.
            mp.release();
            Toast.makeText(activity, R.string.toast_cannotplay, Toast.LENGTH_SHORT).show();
            return;
        }
        player = mp;
        playing = pos;
        notifyItemChanged(pos);
    }

    private void stop() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // Not started or already completed: releasing is enough.
            }
            player.release();
            player = null;
        }
        if (playing != RecyclerView.NO_POSITION) {
            // playing is cleared before the redraw so the old row binds with its play icon.
            int old = playing;
            playing = RecyclerView.NO_POSITION;
            notifyItemChanged(old);
        }
    }

    private void setAsRingtone(SongList song) {
        if (!Settings.System.canWrite(activity)) {
            Toast.makeText(activity, R.string.toast_writesettings, Toast.LENGTH_SHORT).show();
            // The package: Uri opens this app's own grant page rather than the list of all apps.
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName())));
            return;
        }
        // RingtoneManager takes a content Uri, so the file is mapped to a MediaStore row first;
        // null means both lookup and insert failed.
        Uri uri = mediaUri(new File(song.getPath()));
        if (uri == null) {
            Toast.makeText(activity, R.string.toast_ringtonefailed, Toast.LENGTH_SHORT).show();
            return;
        }
        RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE, uri);
        Toast.makeText(activity, activity.getString(R.string.toast_ringtoneset, song.getName()), Toast.LENGTH_SHORT).show();
    }

    /** The MediaStore audio Uri of file: its existing row, or a new row marked as a ringtone. */
    private Uri mediaUri(File file) {
        ContentResolver resolver = activity.getContentResolver();
        Uri table = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // Matches rows whose DATA column equals the absolute path; the first match is used.
        try (Cursor c = resolver.query(table, new String[]{MediaStore.Audio.Media._ID},
                MediaStore.Audio.Media.DATA + "=?", new String[]{file.getAbsolutePath()}, null)) {
            if (c != null && c.moveToFirst()) {
                // Example: _ID 57 gives the table Uri ending in /57.
                return ContentUris.withAppendedId(table, c.getLong(0));
            }
        } catch (RuntimeException ignored) {
            // No readable row: add one below.
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 ? name.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, dot >= 0 ? name.substring(0, dot) : name);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime != null ? mime : "audio/*");
        // The new row is flagged as a ringtone and not as music, notification or alarm sound.
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
        values.put(MediaStore.Audio.Media.IS_ALARM, false);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        try {
            // insert returns the new row's Uri, or null when the provider adds nothing; a thrown
            // error also gives null.
            return resolver.insert(table, values);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView play;
        final TextView name;
        final TextView set;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            play = itemView.findViewById(R.id.btnplay);
            name = itemView.findViewById(R.id.setname);
            set = itemView.findViewById(R.id.btnset);
        }
    }
}
