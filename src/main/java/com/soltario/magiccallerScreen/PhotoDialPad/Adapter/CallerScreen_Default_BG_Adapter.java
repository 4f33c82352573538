/*
 * Fills a grid from a list of image URLs, fetching each picture on a two-thread pool and keeping
 * the decoded bitmaps in a map keyed by URL. A bind shows the cached bitmap, or a spinner and a
 * new fetch when none is cached. The fetch result is stored on the main thread and its position is
 * rebound. The check mark shows when the name from nameOf is in
 * CallerScreen_DefaultBGActivity.images. After the adapter leaves its RecyclerView the pool is
 * shut down and no fetch starts.
 */
package com.soltario.magiccallerScreen.PhotoDialPad.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltario.magiccallerScreen.PhotoDialPad.CallerScreen_DefaultBGActivity;
import com.soltario.magiccallerScreen.PhotoDialPad.Interface.CallerScreen_DownloadImgInterface;
import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.utils.HelperResizer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stock-background grid: each cell loads its picture from the full URL the server listed, with
 * a spinner until it arrives, and a check mark once that picture has been downloaded
 * (CallerScreen_DefaultBGActivity.images). A tap hands the cell's progress bar and URL to the
 * screen, which downloads the picture.
 */
public class CallerScreen_Default_BG_Adapter extends RecyclerView.Adapter<CallerScreen_Default_BG_Adapter.Holder> {

    private static final String TAG = "Default_BG_Adapter";

    private final Context context;
    private final ArrayList<String> imageUrls;
    private final CallerScreen_DownloadImgInterface downloadImgInterface;
    /**
     * Read and written only on the main thread, because fetch results are put in through
     * mainHandler; entries stay for the adapter's lifetime.
     */
    private final Map<String, Bitmap> thumbnails = new HashMap<>();
    private final ExecutorService loader = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CallerScreen_Default_BG_Adapter(Context context, ArrayList<String> imageUrls, CallerScreen_DownloadImgInterface downloadImgInterface) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.downloadImgInterface = downloadImgInterface;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.callerscreen_item_default_bg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        String url = imageUrls.get(position);
        holder.done.setVisibility(CallerScreen_DefaultBGActivity.images.contains(nameOf(url)) ? View.VISIBLE : View.GONE);

        Bitmap thumbnail = thumbnails.get(url);
        holder.image.setImageBitmap(thumbnail);
        holder.progress.setVisibility(thumbnail == null ? View.VISIBLE : View.GONE);
        if (thumbnail == null) {
            // The fetch result comes back through notifyItemChanged, which binds this position
            // again and finds the bitmap in the map.
            loadThumbnail(url);
        }

        holder.itemView.setOnClickListener(v -> {
            // The cell's spinner reaches the screen before downloadimg is called for the same URL.
            downloadImgInterface.setProgressBar(holder.progress);
            downloadImgInterface.downloadimg(url);
        });
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Interrupts running fetches and drops queued ones; from then on loadThumbnail returns
        // without queuing anything.
        loader.shutdownNow();
    }

    /** The picture's name as the screen stores it: "sunset" for ".../bg/sunset.png". */
    static String nameOf(String url) {
        // For ".../bg/sunset.png" the last dot follows the last slash, giving "sunset". For
        // ".../v1.2/sunset" the last dot lies before the last slash, so the whole last segment
        // "sunset" is kept.
        int slash = url.lastIndexOf('/');
        int dot = url.lastIndexOf('.');
        return dot > slash ? url.substring(slash + 1, dot) : url.substring(slash + 1);
    }

    private void loadThumbnail(String url) {
        // Calling execute on a shut-down executor throws RejectedExecutionException, so this check
        // returns first.
        if (loader.isShutdown()) {
            return;
        }
        loader.execute(() -> {
            Bitmap bitmap = fetch(url);
            // A failed fetch caches nothing, so the next bind of this URL tries again.
            if (bitmap == null) {
                return;
            }
            mainHandler.post(() -> {
                thumbnails.put(url, bitmap);
                // The position is looked up again because the list may have shifted since the
                // fetch began; a URL no longer in the list is skipped, and for duplicates only the
                // first occurrence is rebound.
                int position = imageUrls.indexOf(url);
                if (position >= 0) {
                    notifyItemChanged(position);
                }
            });
        });
    }

    /** Downloads and decodes the picture, scaled down to about half the screen width. */
    private static Bitmap fetch(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            byte[] bytes;
            try (InputStream in = connection.getInputStream(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                bytes = out.toByteArray();
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Example with HelperResizer.width at 1080 and a picture 2000 pixels wide: 2000/2 =
            // 1000 ≥ 540 doubles the size to 2, then 2000/4 = 500 < 540 stops, so the decoded
            // bitmap is 1000 wide. If the bounds could not be read, outWidth is -1 and the size
            // stays 1.
            while (bounds.outWidth / (options.inSampleSize * 2) >= HelperResizer.width / 2) {
                options.inSampleSize *= 2;
            }
            // Bytes that do not decode as an image give null here, which loadThumbnail treats as a
            // failed fetch.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "fetch " + url + ": " + e.getMessage());
            return null;
        } finally {
            // Runs on success and on failure, so each fetch releases its connection.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ProgressBar progress;
        final ImageView done;

        Holder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.bg_image);
            progress = itemView.findViewById(R.id.bg_progress);
            done = itemView.findViewById(R.id.bg_done);
            HelperResizer.setSize(image, 500, 800, true);
            HelperResizer.setSize(done, 80, 80, true);
        }
    }
}
