/*
 * Lets the user browse the app's bundled theme videos and pick one for the call screen. loadThemes
 * fills the themes and names lists before the pager adapter is set, since the adapter takes its
 * count and page labels from them. Swipes and arrow taps both change the pager page, and
 * onPageSelected then calls showTheme. showTheme plays that page's video in the single video view
 * and updates the arrows. The set-theme button passes the current page's uri to
 * CallerScreen_SetCallScreenActivity.
 */
package com.soltario.magiccallerScreen.activity.selectTheme;

import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.activity.CallerScreen_SetCallScreenActivity;
import com.soltario.magiccallerScreen.adsutils.AdsBannerUtils;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;
import com.soltario.magiccallerScreen.databinding.FancyCallerscreenActivitySelectThemeBinding;
import com.soltario.magiccallerScreen.utils.BaseActivity;
import com.soltario.magiccallerScreen.utils.HelperResizer;

import java.util.ArrayList;

/**
 * The app's bundled theme videos (R.array.theme_bundled_videos) in a pager. The arrows move between
 * them, the video view plays the current one, and set-theme opens the preview with its uri, as Home
 * does for its bundled theme.
 */
public class CallerScreen_SelectThemeActivity extends BaseActivity {

    private FancyCallerscreenActivitySelectThemeBinding screen;
    /**
     * Parallel to names: index i of both lists is the same theme, and loadThemes adds to both
     * together.
     */
    private final ArrayList<Uri> themes = new ArrayList<>();
    private final ArrayList<String> names = new ArrayList<>();
    /**
     * Time of the last accepted set-theme tap on the elapsedRealtime clock.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelperResizer.getheightandwidth(getApplicationContext());
        screen = FancyCallerscreenActivitySelectThemeBinding.inflate(getLayoutInflater());
        setContentView(screen.getRoot());

        HelperResizer.setSize(screen.HomeBack, 66, 66, true);
        HelperResizer.setSize(screen.localBack, 66, 66, true);
        HelperResizer.setSize(screen.ibBack, 110, 110, true);
        HelperResizer.setSize(screen.ibFor, 110, 110, true);
        HelperResizer.setSize(screen.btnSetTheme, 673, 128, true);
        HelperResizer.setFullScreen(this);

        // No ad unit of its own in the ad configuration: it shows Home's banner, which it belongs to.
        new AdsBannerUtils(getApplicationContext()).callAdMobBanner(screen.adViewContainer, AdsVariable.banner_Homeactivity, this, new AdsBannerUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                screen.adViewContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void loadToFail() {
                screen.adViewContainer.setVisibility(View.GONE);
            }
        });

        // Fills both lists before the adapter is attached, so its first count is already complete.
        loadThemes();

        screen.vp.setAdapter(new ThemePagerAdapter());
        screen.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showTheme(position);
            }
        });

        screen.ibBack.setOnClickListener(v -> {
            // Stops at the first page, where showTheme also hides this arrow.
            if (screen.vp.getCurrentItem() > 0) {
                screen.vp.setCurrentItem(screen.vp.getCurrentItem() - 1);
            }
        });
        screen.ibFor.setOnClickListener(v -> {
            // themes.size() - 1 is the last index; with no themes it is -1, so the tap does
            // nothing.
            if (screen.vp.getCurrentItem() < themes.size() - 1) {
                screen.vp.setCurrentItem(screen.vp.getCurrentItem() + 1);
            }
        });

        // The preview plays silently and loops, like the preview screen's own player.
        screen.videoView.setOnPreparedListener(mp -> {
            mp.setVolume(0f, 0f);
            mp.setLooping(true);
        });
        // Restarts the view whenever a completion is reported, in addition to the looping set when
        // the player is prepared.
        screen.videoView.setOnCompletionListener(mp -> screen.videoView.start());

        screen.btnSetTheme.setOnClickListener(v -> {
            // Ignores taps within 2000 ms of the last accepted one. For example, taps at 10.0 s
            // and 11.5 s open the preview only once.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // With no bundled videos there is no uri to pass on.
            if (themes.isEmpty()) {
                return;
            }
            Bundle bundle = new Bundle();
            // Pager positions map one to one onto themes, so the current item indexes it directly.
            bundle.putParcelable("uri", themes.get(screen.vp.getCurrentItem()));
            startActivity(new Intent(this, CallerScreen_SetCallScreenActivity.class).putExtras(bundle).putExtra("adscheck", "fromhome").putExtra("contact", "home"));
        });

        screen.HomeBack.setOnClickListener(v -> onBackPressed());
        screen.localBack.setOnClickListener(v -> onBackPressed());

        // Plays the first page directly. With no themes, both arrows hide and nothing plays.
        showTheme(0);
    }

    /** The bundled videos as android.resource://<package>/<id> uris, the form Home passes on. */
    private void loadThemes() {
        TypedArray videos = getResources().obtainTypedArray(R.array.theme_bundled_videos);
        String[] labels = getResources().getStringArray(R.array.theme_bundled_names);
        for (int i = 0; i < videos.length(); i++) {
            int id = videos.getResourceId(i, 0);
            // An entry that is not a resource reads as 0 and is skipped. It then gets neither a
            // uri nor a name, which keeps the two lists the same length.
            if (id != 0) {
                themes.add(Uri.parse("android.resource://" + getPackageName() + "/" + id));
                // The label is taken by array index i, not by list position. A skipped video
                // therefore leaves its label unused. Past the end of the labels, the resource
                // entry name is used.
                names.add(i < labels.length ? labels[i] : getResources().getResourceEntryName(id));
            }
        }
        // The TypedArray has to be recycled once it has been read.
        videos.recycle();
    }

    /** Plays the theme at that position and shows only the arrows that lead somewhere. */
    private void showTheme(int position) {
        screen.ibBack.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        screen.ibFor.setVisibility(position < themes.size() - 1 ? View.VISIBLE : View.INVISIBLE);
        // Guards the empty list, where position 0 has no theme to play.
        if (position < themes.size()) {
            screen.videoView.setVideoURI(themes.get(position));
            screen.videoView.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the current video that onPause paused.
        screen.videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        screen.videoView.pause();
    }

    private class ThemePagerAdapter extends RecyclerView.Adapter<ThemePagerAdapter.PageHolder> {

        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_item_page, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            // A page shows only its name; the video plays in the activity's shared videoView, not
            // inside the page.
            holder.name.setText(names.get(position));
        }

        @Override
        public int getItemCount() {
            // The page count follows themes, which always has the same size as names.
            return themes.size();
        }

        class PageHolder extends RecyclerView.ViewHolder {
            final TextView name;

            PageHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.name);
            }
        }
    }
}
