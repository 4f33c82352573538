/*
 * Fetches a list of background image URLs with a form POST on a background task and parses
 * data.posts[].file_name into imageUrls. It then builds the two-column grid adapter, passing this
 * activity as the adapter's download callback. When downloadimg is called, it checks storage
 * permission, adds the bare image name to the static images list and starts DownloadsImage.
 * DownloadsImage writes the bitmap both to a named file and to a fixed CallImage/Image.jpg, and
 * saves the file name in CallerScreen_Appprefclass. On failure it removes the name from images,
 * and in either case it refreshes the adapter. A banner ad sits on top, and exits alternate a
 * fullscreen ad the same way as the other screens.
 */
package com.soltario.magiccallerScreen.PhotoDialPad;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.soltario.magiccallerScreen.PhotoDialPad.Adapter.CallerScreen_Default_BG_Adapter;
import com.soltario.magiccallerScreen.PhotoDialPad.Interface.CallerScreen_DownloadImgInterface;
import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.adsutils.AdsBannerUtils;
import com.soltario.magiccallerScreen.adsutils.AdsLoadUtil;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;
import com.soltario.magiccallerScreen.databinding.FancyCallerscreenActivityDefaultBgactivityBinding;
import com.soltario.magiccallerScreen.utils.BaseActivity;
import com.soltario.magiccallerScreen.utils.HelperResizer;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CallerScreen_DefaultBGActivity extends BaseActivity implements CallerScreen_DownloadImgInterface {
    FancyCallerscreenActivityDefaultBgactivityBinding binding;
    CallerScreen_Default_BG_Adapter callerScreenDefault_bg_adapter;
    /**
     * The same list object is handed to the adapter, so it is cleared and refilled in place.
     */
    ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * This list is public and static, so it outlives the activity. It holds names without their
     * extension: a name is added before a download starts and removed again if that download does
     * not save.
     */
    public static ArrayList<String> images = new ArrayList<>();
    CallerScreen_Appprefclass callerScreenAppprefclass;
    /**
     * This holds the most recent name from downloadimg. Each DownloadsImage copies it when the
     * task is created.
     */
    String imagename;
    ProgressBar progress;
    public static File downloadimageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Magic Caller Screen");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FancyCallerscreenActivityDefaultBgactivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Fetching starts at once. The grid gets no layout manager or adapter until a reply is
        // parsed, so a failed fetch leaves the grid empty.
        new ImageListTask().execute(String.valueOf(FirebaseMessaging.getInstance().getToken()));
        // Only DownloadsImage uses these preferences, after both files are written.
        callerScreenAppprefclass = new CallerScreen_Appprefclass(getApplicationContext());

        binding.mainbanner.shimmerEffect.startShimmer();

        AdsBannerUtils adsBannerUtils = new AdsBannerUtils(getApplicationContext());
        adsBannerUtils.callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_defualtbg, this, new AdsBannerUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                // Network state is checked again when the banner reports a load. With no active
                // connection the banner block is hidden even though it loaded.
                if (isNetworkAvailable(CallerScreen_DefaultBGActivity.this)) {
                    binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.VISIBLE);
                    binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                }
            }

            @Override
            public void loadToFail() {
                binding.mainbanner.getRoot().setVisibility(View.GONE);
                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);
            }
        });

        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setSize(binding.topBar, 1080, 150, true);
        HelperResizer.setSize(binding.HomeBack, 66, 66, true);


        binding.HomeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    /**
     * Returns false when there is no active network, and true only when the active one reports it
     * is connected.
     */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        // This works like the other screens: a "0" online flag forces an ad on every exit, and
        // otherwise ads run on even counts (0, 2, 4 and so on). Both ad callbacks finish the
        // screen.
        if (AdsVariable.Defualtbgback_AdFlagOnline.equalsIgnoreCase("0")) {
            AdsVariable.Defualtbgback_AdFlag = 0;
        }

        if (AdsVariable.Defualtbgback_AdFlag % 2 == 0) {

            AdsLoadUtil adsLoadUtil = new AdsLoadUtil(this);
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_defualtbg_normal, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    finish();
                }

                @Override
                public void loadToFail() {
                    finish();

                }
            });

        } else {
            finish();
        }
        // The counter is incremented on both branches, after the ad or finish has been started.
        AdsVariable.Defualtbgback_AdFlag += 1;
        AdsVariable.getstart_AdFlag = 0;
    }

    public class ImageListTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... token) {
            Log.d("TAG", "doInBackground: " + token[0]);
            return getimageList(token[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // A null result means getimageList failed, and the grid is then left without an
            // adapter.
            if (s != null) {
                try {
                    // The expected shape is {"data":{"posts":[{"file_name":...}]}}. Any missing
                    // key or wrong type throws JSONException, which is logged, and the adapter is
                    // never set.
                    JSONObject resultjson = new JSONObject(s);
                    JSONObject dataobj = resultjson.getJSONObject("data");
                    JSONArray jsonArray = dataobj.getJSONArray("posts");
                    imageUrls.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject post = jsonArray.getJSONObject(i);
                        String file_name = post.getString("file_name");
                        Log.d("TAG", "onPostExecute: " + file_name);
                        imageUrls.add(file_name);
                    }
                    Log.d("TAG", "onPostExecute: " + imageUrls);
                    binding.defaultbgrclv.setLayoutManager(new GridLayoutManager(CallerScreen_DefaultBGActivity.this, 2));
                    callerScreenDefault_bg_adapter = new CallerScreen_Default_BG_Adapter(CallerScreen_DefaultBGActivity.this, imageUrls, CallerScreen_DefaultBGActivity.this);
                    binding.defaultbgrclv.setAdapter(callerScreenDefault_bg_adapter);
                } catch (JSONException e) {
                    Log.e("TAG", "onPostExecute: " + e.getMessage());
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Sends a blocking POST with the form fields "package" and "password" to the URL in the
     * bg_list_link string resource. Returns the reply body as text, or null on any IOException. It
     * must not be called on the main thread.
     */
    public String getimageList(String token) {
        try {
            OkHttpClient client = new OkHttpClient();
            FormBody formBody = new FormBody.Builder()
                    .add("package", "CallerScrren_Dialer_Bg")
                    .add("password", "YOUR_API_PASSWORD")
                    .build();
            Request request = new Request.Builder()
                    .url(getString(R.string.bg_list_link))
                    .post(formBody)
                    .build();
            Response response = null;
            try {
                response = client.newCall(request).execute();
                // For a non-2xx reply, for example 404, the response is closed and an IOException
                // is thrown. The inner catch sees an unsuccessful response and throws again. The
                // outer catch then logs it, and the method returns null.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("Unexpected code " + response);
                }

                return response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
                if (response == null || !response.isSuccessful()) {
                    throw new IOException("Unexpected code " + response);
                }
                return response.body().string();
            }

        } catch (IOException e) {
            e.printStackTrace();
            Log.d("TAG", "getVideoList: " + e.getMessage());
        }
        return null;
    }

    @Override
    public void downloadimg(String imageUrl) {
        // Below API 33, permission is requested only when both are missing; if either one is
        // granted, the download goes ahead. Both requests use code 123. From API 33 the storage
        // permissions are never granted, and the download needs none.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(CallerScreen_DefaultBGActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(CallerScreen_DefaultBGActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(CallerScreen_DefaultBGActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
            ActivityCompat.requestPermissions(CallerScreen_DefaultBGActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
            // No download starts in this call, so the image must be picked again after permission
            // is granted.
            showToast(getResources().getString(R.string.toast_download));
        } else {
            showToast(getResources().getString(R.string.toast_download2));
            Log.d("TAG", "downloadimg: " + imageUrl);
            // For "a/b/sky.png", image is "sky.png" and imagename is "sky". A dot must come after
            // the last slash, or substring throws because the end index is less than the start.
            String image = imageUrl.substring(imageUrl.lastIndexOf('/') + 1);
            imagename = imageUrl.substring(imageUrl.lastIndexOf('/') + 1, imageUrl.lastIndexOf('.'));
            // DownloadsImage takes the output file name from the imagename field as it stands when
            // the task is made, not from its URL argument.
            images.add(imagename);
            Log.d("TAG", "downloadimg: " + image);
            Log.d("TAG", "downloadimg: " + imagename);
            new DownloadsImage().execute(imageUrl);
        }
    }

    @Override
    public void setProgressBar(ProgressBar progress) {
        this.progress = progress;
    }

    /**
     * Downloads one image, saves two copies of it and reports the outcome on the main thread.
     */
    class DownloadsImage extends AsyncTask<String, Void, Void> {
        /**
         * This is a final copy of the activity field, so a later downloadimg that overwrites the
         * field does not rename this task's file.
         */
        final String imagename = CallerScreen_DefaultBGActivity.this.imagename;
        // Set once both files are written.
        boolean saved;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... urls) {
            URL url = null;

            try {
                url = new URL(urls[0]);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            Bitmap image = null;
            // Try-with-resources closes the stream. decodeStream returns null for data it cannot
            // decode, and the compress call below then throws into the catch-all, leaving saved
            // false.
            try (InputStream in = url.openConnection().getInputStream()) {
                image = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The folder is Pictures/<app_name> in shared storage, and CallImage is created inside
            // it.
            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/" + getResources().getString(R.string.app_name));

            File folder = new File(file.getAbsolutePath() + File.separator + "CallImage");

            if (!file.exists()) {
                file.mkdirs();
            }
            if (!folder.exists()) {
                folder.mkdirs();
                Log.d("TAG", "doInBackground: foldercreate");
            }

            // For the name "sky", this gives "sky.jpg".
            String fileName = imagename + ".jpg";
            Log.d("TAG", "doInBackground: " + fileName);
            File savedFile = new File(file, fileName);
            // This name is fixed, so each download replaces the previous CallImage/Image.jpg. The
            // named copy keeps one file per image.
            File callImageFile = new File(folder, "Image.jpg");

            FileOutputStream outputStream = null;
            FileOutputStream outputStream2;
            // If either file cannot be opened, a stream stays null and the block below throws, so
            // nothing is recorded as saved.
            try {
                outputStream = new FileOutputStream(savedFile);
                outputStream2 = new FileOutputStream(callImageFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                outputStream2 = null;
            }

            // Every exception in this block is swallowed. saved becomes true only after both files
            // are written and closed and the name is stored.
            try {
                image.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                image.compress(Bitmap.CompressFormat.PNG, 100, outputStream2);
                outputStream.flush();
                outputStream2.flush();
                outputStream.close();
                outputStream2.close();
                // The file name is stored once written, so getBackgroundImageName returns it.
                callerScreenAppprefclass.setBackgroundImageName(fileName);
                saved = true;

                // The scans make both files visible to media apps. The completion callbacks do
                // nothing.
                MediaScannerConnection.scanFile(CallerScreen_DefaultBGActivity.this, new String[]{savedFile.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {

                    }
                });

                MediaScannerConnection.scanFile(CallerScreen_DefaultBGActivity.this, new String[]{callImageFile.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {

                    }
                });

            } catch (Exception e) {
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            if (!saved) {
                images.remove(imagename);
            }
            callerScreenDefault_bg_adapter.notifyDataSetChanged();
            showToast(saved ? "Image Saved!" : getString(R.string.toast_download_failed));
        }
    }

    /**
     * Shows a short toast tied to this activity.
     */
    void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
