/*
 * Queries MediaStore's audio table once the read-audio permission is held, fills the shared songs
 * list and lets AudioAdapter draw it. The fields player and playing hold the single preview, so
 * preview, stopPreview and the row icons stay in step. onCreate either loads at once or asks for
 * the permission, and onRequestPermissionsResult then loads or shows the empty text. Saving goes
 * through MyUtils.newFile and MyUtils.copy, trying the content Uri first and the MediaStore file
 * path second. onPause stops any preview, so the player does not keep playing once the screen is
 * left.
 */
package com.soltario.magiccallerScreen.Ringtone.Activity;

import android.Manifest;
import android.content.ContentUris;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.Ringtone.Utils.MyUtils;
import com.soltario.magiccallerScreen.databinding.ActivitySelectMusicBinding;
import com.soltario.magiccallerScreen.databinding.AudioAdapterBinding;
import com.soltario.magiccallerScreen.utils.BaseActivity;
import com.soltario.magiccallerScreen.utils.HelperResizer;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Ringtone from music: lists the device's audio files (MediaStore) in rows of audio_adapter. The
 * play icon previews a song (a second tap stops it); a tap on the row saves a copy of the song
 * into the ringtone folder.
 */
public class Select_Music_Activity extends BaseActivity {
    /**
     * Request code that onRequestPermissionsResult checks, so results of other permission requests
     * are ignored here.
     */
    private static final int READ_AUDIO_PERMISSION = 201;

    ActivitySelectMusicBinding binding;
    /**
     * Backing list of AudioAdapter; it is final so the adapter always reads the same instance,
     * which loadSongs clears and refills rather than replaces.
     */
    final List<Song> songs = new ArrayList<>();
    AudioAdapter audioAdapter;
    /**
     * The preview player, null when nothing plays; only preview sets it and only stopPreview
     * releases it.
     */
    MediaPlayer player;
    /**
     * Adapter position of the row whose preview plays, NO_POSITION otherwise; onBindViewHolder
     * draws the stop icon for exactly this row.
     */
    int playing = RecyclerView.NO_POSITION;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectMusicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resize();
        // The adapter is attached before loadSongs or showList can call notifyDataSetChanged on
        // it.
        audioAdapter = new AudioAdapter();
        binding.musiclist.setLayoutManager(new LinearLayoutManager(this));
        binding.musiclist.setAdapter(audioAdapter);
        binding.ivback.setOnClickListener(v -> onBackPressed());

        String permission = readAudioPermission();
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadSongs();
        } else {
            // Loading waits for onRequestPermissionsResult; until then the list stays empty.
            ActivityCompat.requestPermissions(this, new String[]{permission}, READ_AUDIO_PERMISSION);
        }
    }

    private static String readAudioPermission() {
        // From API 33 (TIRAMISU) reading audio takes READ_MEDIA_AUDIO; older versions use
        // READ_EXTERNAL_STORAGE.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != READ_AUDIO_PERMISSION) {
            return;
        }
        // An empty grantResults, as from a cancelled request, counts as a refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadSongs();
        } else {
            Toast.makeText(this, R.string.toast_permission, Toast.LENGTH_SHORT).show();
            // songs is still empty here, so showList reveals the empty text.
            showList();
        }
    }

    /** Reads the audio files of the device's MediaStore, by title. */
    void loadSongs() {
        // Clearing first keeps a second call from adding every song twice.
        songs.clear();
        Uri table = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // DATA is the file path, kept as the fallback source when saving.
        String[] projection = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATA};
        try (Cursor c = getContentResolver().query(table, projection, null, null,
                MediaStore.Audio.Media.TITLE + " COLLATE NOCASE ASC")) {
            if (c != null) {
                // getColumnIndex gives -1 for a column the provider lacks; the checks below then
                // leave that field null instead of reading a bad index.
                int idCol = c.getColumnIndex(MediaStore.Audio.Media._ID);
                int titleCol = c.getColumnIndex(MediaStore.Audio.Media.TITLE);
                int nameCol = c.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME);
                int dataCol = c.getColumnIndex(MediaStore.Audio.Media.DATA);
                while (c.moveToNext()) {
                    Song song = new Song();
                    // The row Uri is the table Uri with the _ID appended, e.g. id 42 gives a Uri
                    // ending in /42.
                    song.uri = ContentUris.withAppendedId(table, c.getLong(idCol));
                    song.title = titleCol >= 0 ? c.getString(titleCol) : null;
                    song.fileName = nameCol >= 0 ? c.getString(nameCol) : null;
                    song.path = dataCol >= 0 ? c.getString(dataCol) : null;
                    // Label fallback: TITLE, else DISPLAY_NAME, else the path's last segment, else
                    // the Uri's last segment (the id), so every listed song has a non-null title.
                    if (song.fileName == null && song.path != null) {
                        song.fileName = new File(song.path).getName();
                    }
                    if (song.title == null) {
                        song.title = song.fileName != null ? song.fileName : song.uri.getLastPathSegment();
                    }
                    songs.add(song);
                }
            }
        } catch (RuntimeException e) {
            // No readable MediaStore: the list stays empty.
        }
        // Runs even after a failed query, so the empty text reflects what was read.
        showList();
    }

    private void showList() {
        audioAdapter.notifyDataSetChanged();
        binding.emptytext.setVisibility(songs.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Plays the song at pos from its MediaStore Uri, stopping any other preview. */
    void preview(int pos) {
        // Only one preview plays at a time; stopPreview also redraws the old row with its play
        // icon.
        stopPreview();
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(this, songs.get(pos).uri);
            // prepare blocks until the source is ready; a song that cannot be read fails here and
            // goes to the catch.
            mp.prepare();
            // When the song ends by itself the player is released and the row goes back to its
            // play icon.
            mp.setOnCompletionListener(done -> stopPreview());
            mp.start();
        } catch (Exception e) {
            // On failure player and playing stay unset, so the row keeps its play icon.
            mp.release();
            Toast.makeText(this, R.string.toast_cannotplay, Toast.LENGTH_SHORT).show();
            return;
        }
        // Set only after start succeeded.
        player = mp;
        playing = pos;
        audioAdapter.notifyItemChanged(pos);
    }

    void stopPreview() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // Already completed: releasing is enough.
            }
            player.release();
            player = null;
        }
        if (playing != RecyclerView.NO_POSITION) {
            // playing is cleared before the redraw so onBindViewHolder draws the play icon for
            // old.
            int old = playing;
            playing = RecyclerView.NO_POSITION;
            audioAdapter.notifyItemChanged(old);
        }
    }

    /** Copies the song into the ringtone folder, under its own file name. */
    void saveAsRingtone(Song song) {
        // Example: "Song.mp3" gives base "Song" and ext ".mp3"; a name with no dot, or with its
        // only dot at index 0 like ".hidden", keeps the whole name and gets ".mp3".
        String name = song.fileName != null ? song.fileName : song.title;
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : ".mp3";
        // newFile replaces characters that file names cannot hold and adds " (1)", " (2)" while
        // the name is taken, so an existing file is not overwritten.
        File out = MyUtils.newFile(MyUtils.ringtoneFolder(this), base, ext);
        try {
            // copy closes the stream and deletes a partly written file when it fails, so the
            // fallback below starts on an empty target.
            MyUtils.copy(getContentResolver().openInputStream(song.uri), out);
        } catch (Exception e) {
            // The Uri gave no bytes: the file path, where MediaStore has one.
            try {
                if (song.path == null) {
                    // Without a path there is nothing else to try, so the first failure goes to
                    // the catch below and its toast.
                    throw e;
                }
                MyUtils.copy(new FileInputStream(song.path), out);
            } catch (Exception e2) {
                Toast.makeText(this, R.string.toast_ringtonefailed, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The toast names the file actually written, which may carry a " (n)" suffix.
        Toast.makeText(this, getString(R.string.toast_ringtonesaved, out.getName()), Toast.LENGTH_SHORT).show();
    }

    private void resize() {
        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setSize(binding.topbar, 1080, 150, true);
        HelperResizer.setSize(binding.ivback, 66, 66, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen ends the preview and releases the player.
        stopPreview();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /** One audio file of the device. */
    static class Song {
        /**
         * MediaStore row Uri: the source for preview and the first source for saving.
         */
        Uri uri;
        String title;
        String fileName;
        /**
         * Absolute file path from the DATA column; may be null and is used only as a fallback.
         */
        String path;
    }

    /**
     * Reads songs and playing straight from the activity, so each change to them must be followed
     * by a notify call.
     */
    class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(AudioAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.binding.name.setText(songs.get(position).title);
            // The icon follows playing, so notifyItemChanged on one row is enough to switch it.
            holder.binding.playicon.setImageResource(position == playing ? R.drawable.rt_stop : R.drawable.rt_play);
            holder.binding.playicon.setOnClickListener(v -> {
                // The position is read at tap time because the bound position can go stale;
                // NO_POSITION means the row is no longer in the adapter.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                if (pos == playing) {
                    stopPreview();
                } else {
                    preview(pos);
                }
            });
            holder.binding.mainLay.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    saveAsRingtone(songs.get(pos));
                }
            });
        }

        @Override
        public int getItemCount() {
            return songs.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final AudioAdapterBinding binding;

            Holder(@NonNull AudioAdapterBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
