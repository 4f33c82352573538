package com.soltario.magiccallerScreen.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Puts a frame of a local video (a file, or a bundled raw resource uri) into an ImageView. The
 * frame is read on a worker thread; the view keeps its placeholder when no frame can be read, or
 * when it has been bound to another video meanwhile.
 */
public final class VideoThumbnail {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "video-thumbnail");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private VideoThumbnail() {
    }

    public static void load(ImageView view, Context context, Uri video) {
        Context app = context.getApplicationContext();
        view.setTag(video);
        WORKER.execute(() -> {
            Bitmap frame = readFrame(app, video);
            if (frame != null) {
                MAIN.post(() -> {
                    if (video.equals(view.getTag())) {
                        view.setImageBitmap(frame);
                    }
                });
            }
        });
    }

    private static Bitmap readFrame(Context context, Uri video) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if ("file".equals(video.getScheme())) {
                retriever.setDataSource(video.getPath());
            } else {
                retriever.setDataSource(context, video);
            }
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
    }
}
