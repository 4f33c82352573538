/*
 * Runs the home screen. It fetches a list of online call-screen videos with a form POST and shows
 * them in a two-column grid. Tapping an item opens it in CallerScreen_SetCallScreenActivity,
 * downloading it first through DownloadManager if needed. During a download, showProgress polls
 * progress into a blocking dialog, and downloadReceiver waits for the completion broadcast with
 * the matching id before opening the saved file. The file, downloadId and dialog fields are shared
 * by itemClicked, the receiver and the polling thread. One timestamp debounces taps and Back.
 */
package com.soltario.magiccallerScreen.activity;

import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.telecom.Call;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.activity.selectTheme.CallerScreen_SelectThemeActivity;
import com.soltario.magiccallerScreen.adapter.OnlineVideoListAdapter;
import com.soltario.magiccallerScreen.adsutils.AdsBannerUtils;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;
import com.soltario.magiccallerScreen.databinding.FancyCallerscreenActivityHomeBinding;
import com.soltario.magiccallerScreen.model.FNCY_Model_online;
import com.soltario.magiccallerScreen.utils.AppSharedPref;
import com.soltario.magiccallerScreen.utils.BaseActivity;
import com.soltario.magiccallerScreen.utils.HelperResizer;
import com.soltario.magiccallerScreen.utils.NewHelperResizer;
import com.soltario.magiccallerScreen.utils.Utils;
import com.soltario.magiccallerScreen.widgetdesign.RoundImageView;
import com.judemanutd.autostarter.AutoStartPermissionHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CallerScreen_HomeActivity extends BaseActivity implements OnlineVideoListAdapter.CallBack {

    private FancyCallerscreenActivityHomeBinding screen;
    /**
     * Id returned by Utils.downloadFile for the latest download; the receiver and showProgress use
     * it to pick that download out. Each new download overwrites it, so only the newest one is
     * tracked.
     */
    private long downloadId;
    /**
     * Target path set in itemClicked for the last tapped item; the receiver opens it once the
     * matching download completes.
     */
    private File file;
    /**
     * Non-cancelable progress popup built in onCreate. It is shown when a download starts and
     * dismissed only by downloadReceiver, and onBackPressed treats it being visible as a download
     * still running.
     */
    private Dialog dialog;
    /**
     * Backing list handed to the adapter; each parsed response replaces its contents rather than
     * appending to them.
     */
    private ArrayList<FNCY_Model_online> models = new ArrayList<>();
    private ProgressDialog pd;
    private OnlineVideoListAdapter adapter;
    /**
     * Broadcasts for other ids (or -1 when the extra is absent) are ignored and the receiver stays
     * registered. On a match it dismisses the dialog, opens the file only if it exists on disk,
     * and unregisters itself, so the later unregister in onDestroy throws and is caught.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

            if (downloadId == id) {

                dialog.dismiss();
                if (file != null) {
                    if (file.exists()) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("uri", Uri.fromFile(file));
                        startActivity(new Intent(getApplicationContext(), CallerScreen_SetCallScreenActivity.class).putExtras(bundle).putExtra("adscheck", "fromhome"));
                    }
                }
                unregisterReceiver(this);
            }
        }
    };
    Context context = CallerScreen_HomeActivity.this;

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity. On API 23 and
     * up, the call's handle is attached as the intent data.
     */
    public static void start(Context context, Call call) {
        Intent intent = new Intent(context, CallerScreen_HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.setData(call.getDetails().getHandle());
        }
        context.startActivity(intent);
    }

    /**
     * Shared debounce timestamp in elapsedRealtime milliseconds. The gallery, theme and item
     * clicks and Back all check and reset it, so any one of them blocks the others for 2000 ms:
     * after a tap at 10,000, Back at 11,500 does nothing, while Back at 12,000 goes through.
     */
    private long mLastClickTime = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        HelperResizer.getheightandwidth(getApplicationContext());

        screen = FancyCallerscreenActivityHomeBinding.inflate(getLayoutInflater());
        // requestWindowFeature must come before setContentView or Android throws; inflating the
        // binding first is fine because it does not set any content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(screen.getRoot());

        HelperResizer.setSize(screen.vpn,671,144,true);

        screen.mainbanner.shimmerEffect.startShimmer();
        AdsBannerUtils adsBannerUtils = new AdsBannerUtils(getApplicationContext());

        // The callback decides visibility. nextActivity shows the container, shimmer and root only
        // while a network is connected and otherwise hides the root and shimmer; loadToFail hides
        // all three.
        adsBannerUtils.callAdMobBanner(screen.mainbanner.adViewContainer,AdsVariable.banner_Homeactivity,this, new AdsBannerUtils.AdsInterface() {
            @Override
            public void nextActivity() {

                if (isNetworkAvailable(CallerScreen_HomeActivity.this))
                {
                    screen.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                    screen.mainbanner.shimmerEffect.setVisibility(View.VISIBLE);
                    screen.mainbanner.getRoot().setVisibility(View.VISIBLE);

                }
                else
                {
                    screen.mainbanner.getRoot().setVisibility(View.GONE);
                    screen.mainbanner.shimmerEffect.setVisibility(View.GONE);
                }
            }

            @Override
            public void loadToFail() {
                screen.mainbanner.getRoot().setVisibility(View.GONE);
                screen.mainbanner.shimmerEffect.setVisibility(View.GONE);
                screen.mainbanner.adViewContainer.setVisibility(View.GONE);

            }
        });


        HelperResizer.setSize(screen.topBar,1080,150,true);

        HelperResizer.setSize(screen.HomeBack,66,66,true);

        HelperResizer.setSize(screen.themeBtn,465,159,true);
        HelperResizer.setSize(screen.gallerySelect,465,159,true);
        HelperResizer.setSize(screen.settingBtn,89,89,true);


        HelperResizer.setFullScreen(this);

        // Both cancel flags are off, so neither Back nor an outside touch closes the dialog; only
        // the download receiver does.
        dialog = new Dialog(this);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.custom_progress);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Utils.getVideoFiles(this);

        screen.gallerySelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000){
                    return;}
                mLastClickTime = SystemClock.elapsedRealtime();
                startActivity(new Intent(CallerScreen_HomeActivity.this, CallerScreen_SelectLocalVideoActivity.class));
            }
        });
        // Items count as the same entry when their filenames match and as unchanged when their
        // toString output matches, so an entry whose text form changes is rebound in place.
        adapter = new OnlineVideoListAdapter(CallerScreen_HomeActivity.this, new DiffUtil.ItemCallback<FNCY_Model_online>() {
            @Override
            public boolean areItemsTheSame(@NonNull FNCY_Model_online oldItem, @NonNull FNCY_Model_online newItem) {
                return oldItem.getFilename().equals(newItem.getFilename());
            }

            @Override
            public boolean areContentsTheSame(@NonNull FNCY_Model_online oldItem, @NonNull FNCY_Model_online newItem) {
                return oldItem.toString().equals(newItem.toString());
            }
        }, this);
        screen.rv.setLayoutManager(new GridLayoutManager(this, 2));
        screen.rv.setAdapter(adapter);
        allowDrawOverApp();
        // The helper is consulted only where auto-start is available and the saved flag is still
        // false; its boolean result is stored, so once it returns true the request is not repeated
        // on later launches.
        if (AutoStartPermissionHelper.getInstance().isAutoStartPermissionAvailable(this)) {
            if (!AppSharedPref.Companion.getInstance(this).getAutoStartInfo()) {
                AppSharedPref.Companion.getInstance(this).setAutoStartInfo(AutoStartPermissionHelper.getInstance().getAutoStartPermission(this));
            }
        }

        // The grid stays empty until onPostExecute submits the parsed list.
        LoadVideoTask loadVideoTask = new LoadVideoTask();
        loadVideoTask.execute();

        screen.HomeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        screen.themeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000){
                    return;}
                mLastClickTime = SystemClock.elapsedRealtime();

                startActivity(new Intent(CallerScreen_HomeActivity.this, CallerScreen_SelectThemeActivity.class));
            }
        });

    }


    /**
     * Returns true only when an active network exists and reports connected; with no active
     * network the result is false.
     */
    private boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private void allowDrawOverApp() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                // Opens the overlay-permission settings page for this package only while the
                // permission is missing; the result comes back to onActivityResult.
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 12345);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs for any request code. If overlay permission is still missing after the user
        // returns, a toast is shown and nothing is retried.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                Toast.makeText(this, getResources().getString(R.string.toast_download3), Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_theme)
        {
            startActivity(new Intent(this,CallerScreen_SelectThemeActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void itemClicked(FNCY_Model_online model, RoundImageView download) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000){
            return;}
        mLastClickTime = SystemClock.elapsedRealtime();

        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q){
            // The saved name is the part after the last '/': "videos/a.mp4" gives "a.mp4", and
            // with no '/' lastIndexOf is -1, so the whole string is kept. From Android 10 the file
            // goes in the app's own external files folder, and before that in a shared public
            // folder.
            file = new File(getExternalFilesDir("Call Screen") + File.separator + model.getFilename().substring(model.getFilename().lastIndexOf('/') + 1));
        }else {
            file = new File(Environment.getExternalStoragePublicDirectory("Call Screen").getAbsolutePath(), model.getFilename().substring(model.getFilename().lastIndexOf('/') + 1));
        }
        Log.d("file", "itemClicked: "+ file.getAbsolutePath());
        // The bundled default entry that getVideoList puts first never downloads; it plays from
        // R.raw.theme_default and also passes contact=home.
        if (model.getFilename().contains("android.resource://")) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("uri", Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.theme_default));
            startActivity(new Intent(this, CallerScreen_SetCallScreenActivity.class).putExtras(bundle).putExtra("adscheck", "fromhome").putExtra("contact", "home"));

        } else if (file.exists()) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("uri", Uri.fromFile(file));
            startActivity(new Intent(this, CallerScreen_SetCallScreenActivity.class).putExtras(bundle).putExtra("adscheck", "fromhome"));

        } else {
            // The download path shows the blocking dialog, starts polling, hides this item's
            // download icon, and registers the receiver that opens the file when the broadcast
            // with the matching id arrives.
            Uri path = Uri.parse(model.getFilename());
            dialog.show();
            downloadId = Utils.downloadFile(this, model.getFilename().substring(model.getFilename().lastIndexOf('/') + 1), path, File.separator + "Call Screen");
            showProgress(downloadId);
            download.setVisibility(View.GONE);
            // A receiver for another app's broadcast (here the download provider's) must be
            // registered as exported from Android 14; the flag exists from Android 13.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }
        }
    }

    @Override
    public void onBackPressed() {

        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000){
            return;}
        mLastClickTime = SystemClock.elapsedRealtime();

        // While the dialog is up a download is still running, so Back only shows a wait toast;
        // otherwise it opens GetStart_Activity and finishes this screen.
        if (dialog.isShowing()) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.toast_plzwait), Toast.LENGTH_SHORT).show();
        } else {
            startActivity(new Intent(getApplicationContext(),GetStart_Activity.class));
            finish();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A download still running when the screen goes leaves its receiver registered.
        try {
            // If no download was started, or the receiver already unregistered itself on
            // completion, this throws IllegalArgumentException, which is ignored.
            unregisterReceiver(downloadReceiver);
        } catch (IllegalArgumentException notRegistered) {
        }
    }


    /**
     * Returns at once; the work runs on a new thread that fills the dialog's progress bar and text
     * for the given download id.
     */
    private void showProgress(long id) {

        // Polls DownloadManager on a worker thread and sends view updates through runOnUiThread.
        // The loop exits once the status reads STATUS_SUCCESSFUL or STATUS_FAILED, or the download
        // is gone.
        new Thread(() -> {
            DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

            boolean downloading = true;
            if (manager != null) {

                // The views come from the dialog's custom_progress layout. Resizing is posted to
                // the UI thread because views may only be changed there.
                final LinearLayout l1 = dialog.findViewById(R.id.pop);
                final ImageView txt = dialog.findViewById(R.id.text);
                final ProgressBar pb = dialog.findViewById(R.id.pb);

                runOnUiThread(() -> {
                    NewHelperResizer.setHeightWidthAsWidth(this,l1,704,477);
                    NewHelperResizer.setHeightWidthAsWidth(this,txt,390,90);
                    NewHelperResizer.setHeightWidthAsWidth(this,pb,500,10);
                });

                final TextView tv1 = dialog.findViewById(R.id.progress);
                DownloadManager.Query q = new DownloadManager.Query();
                q.setFilterById(id);

                // Poll the download manager until the download has completed
                while (downloading) {

                    Cursor cursor = manager.query(q);
                    // An empty cursor means no download with this id exists any more, so polling
                    // stops.
                    if (!cursor.moveToFirst()) {
                        cursor.close();
                        break;
                    }

                    int bytes_downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    // The loop ends after this pass, so the final progress value is still posted
                    // once.
                    if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                        downloading = false;
                    }
                    // A total of zero is skipped to avoid dividing by zero.
                    if (bytes_total != 0) {

                        // Multiplying by 100L widens the product to long. For 30,000,000 of
                        // 60,000,000 bytes it gives 3,000,000,000 / 60,000,000 = 50, where int
                        // arithmetic would overflow past 2,147,483,647.
                        final int progress = (int) ((bytes_downloaded * 100L) / bytes_total);
                        runOnUiThread(() -> {

                            if (pb != null) {
                                pb.setProgress(progress);
                            }
                            if (tv1 != null) {
                                // Shown as, for example, "50/100".
                                tv1.setText(progress + "/" + 100);
                            }
                        });
                    }
                    cursor.close();
                }
            }
        }).start();
    }


    /**
     * Fetches the theme list off the main thread and returns the raw body, or null on any
     * IOException or non-2xx status. onPostExecute then parses it on the main thread.
     */
    class LoadVideoTask extends AsyncTask<Object, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object... params) {

            OkHttpClient client = new OkHttpClient();

            RequestBody requestBody = new FormBody.Builder()
                    .add("package", "CallerScreen")
                    .add("password", "YOUR_API_PASSWORD")
                    .build();

            // The form is POSTed to the URL held in the theme_list_link string resource.
            Request request = new Request.Builder()
                    .url(getString(R.string.theme_list_link))
                    .post(requestBody)
                    .build();

            try {

                Response response = client.newCall(request).execute();

                Log.d("ResponseChecking", "doInBackground: " + response.body());

                // A non-2xx status closes the response and throws into the catch below, so it ends
                // as null, the same as a network error.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("Unexpected code " + response);
                }
                return response.body().string();
            } catch (IOException e) {
                Log.d("ResponseChecking", "error: " + e.getMessage());

                e.printStackTrace();
            }
            return null;

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // A null result means the fetch failed; the user gets a toast and the grid keeps its
            // current contents.
            if (result != null) {

                Log.d("RESPONE_RESPONE", result);
                // getVideoList clears models before returning its own list, so after addAll,
                // models holds only the newly parsed entries.
                models.addAll(getVideoList(result));
                adapter.submitList(models);

            } else {
                Toast.makeText(CallerScreen_HomeActivity.this, getResources().getString(R.string.toast_resultnull), Toast.LENGTH_LONG).show();
            }

        }

        /**
         * Expects an object whose "data" holds a "posts" array of objects with "file_name". Three
         * posts give four items, the bundled default followed by the three names; an empty array
         * gives an empty list with no default. On a JSONException a toast is shown and the entries
         * added so far are returned. A missing "data" key therefore leaves models untouched, while
         * a bad post keeps only the entries before it.
         */
        private ArrayList<FNCY_Model_online> getVideoList(String json) {
            ArrayList<FNCY_Model_online> list = new ArrayList<>();

            try {
                JSONObject object = new JSONObject(json);
                JSONObject dataobj = object.getJSONObject("data");

                models.clear();

                JSONArray array = dataobj.getJSONArray("posts");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject post = array.getJSONObject(i);

                    String filename = post.getString("file_name");
                    Log.e("filename", filename);
                    // baseName is only logged; each list entry keeps the full file_name.
                    String baseName = filename.substring(filename.lastIndexOf("/") + 1);
                    Log.e("str", baseName);

                    // The bundled default video goes first in the list
                    if (i == 0) {
                        list.add(new FNCY_Model_online("android.resource://" + getPackageName() + "/" + R.raw.theme_default, false, 0));
                    }
                    list.add(new FNCY_Model_online(filename, false, 0));

                }


            } catch (JSONException e) {
                Toast.makeText(getApplicationContext(), "Data Converting Error.", Toast.LENGTH_SHORT).show();
            }
            return list;
        }
    }
}
