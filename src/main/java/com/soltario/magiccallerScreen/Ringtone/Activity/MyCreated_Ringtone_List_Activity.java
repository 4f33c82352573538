/*
 * Lists the entries of the ringtone folder in a single-column list, with a back button that closes
 * the screen. onCreate inflates the layout, resets the shared song list, sizes the top bar and
 * back button, then builds the list. createSongList turns each folder entry into one SongList that
 * holds the entry's name and full path. The folder path comes from a static field of
 * Name_Ringtone_Main_Activity, so this screen relies on that screen having stored it, or on
 * MyUtils resolving it again.
 */
package com.soltario.magiccallerScreen.Ringtone.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.soltario.magiccallerScreen.Ringtone.Adapter.MyNameRingtoneListAdapter;
import com.soltario.magiccallerScreen.Ringtone.Models.SongList;
import com.soltario.magiccallerScreen.Ringtone.Utils.MyUtils;
import com.soltario.magiccallerScreen.databinding.ActivityMyCreatedRingtoneListBinding;
import com.soltario.magiccallerScreen.utils.NewHelperResizer;

import java.io.File;
import java.util.ArrayList;

public class MyCreated_Ringtone_List_Activity extends AppCompatActivity {
    /**
     * Public and static, so other classes reach the same list the adapter shows. onCreate replaces
     * it with a new list, and createSongList clears it again before filling it.
     */
    public static ArrayList<SongList> songList;
    ActivityMyCreatedRingtoneListBinding binding;
    MyNameRingtoneListAdapter myNameRingtoneListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyCreatedRingtoneListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        songList = new ArrayList<>();
        resize();
        createSongList();
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void createSongList() {
        songList.clear();
        // Reads the folder path that Name_Ringtone_Main_Activity stores when its my-ringtone tile
        // is tapped; a screen restored in a new process resolves the same folder itself.
        if (Name_Ringtone_Main_Activity.ringtoneFolderPath == null) {
            Name_Ringtone_Main_Activity.ringtoneFolderPath = MyUtils.ringtoneFolder(this);
        }
        File home = new File(Name_Ringtone_Main_Activity.ringtoneFolderPath);
        File[] listfile = home.listFiles();
        // A missing, unreadable or empty folder returns before the adapter is attached, so the
        // list stays blank.
        if (listfile == null || listfile.length == 0) {
            return;
        }
        // Every entry that listFiles returns is added, sub-folders included, in the order
        // listFiles gives. Nothing here sorts the entries or filters them by extension.
        for (int i = 0; i < listfile.length; i++) {
            SongList song = new SongList();
            song.setName(listfile[i].getName());
            song.setPath(listfile[i].getPath());

            songList.add(song);
        }
        if (!home.isDirectory()) {
            return;
        }

        binding.myNameRingtoneList.setHasFixedSize(true);
        // A GridLayoutManager with a span count of 1 lays the items out one per row.
        binding.myNameRingtoneList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        myNameRingtoneListAdapter = new MyNameRingtoneListAdapter(this, songList);
        binding.myNameRingtoneList.setAdapter(myNameRingtoneListAdapter);
        myNameRingtoneListAdapter.notifyDataSetChanged();
    }


    private void resize() {
        NewHelperResizer.getheightandwidth(getApplicationContext());
        NewHelperResizer.setSize(binding.topbar, 1080, 150, true);
        NewHelperResizer.setSize(binding.back, 66, 66, true);
    }

    @Override
    public void onBackPressed() {
        finish();

    }
}
