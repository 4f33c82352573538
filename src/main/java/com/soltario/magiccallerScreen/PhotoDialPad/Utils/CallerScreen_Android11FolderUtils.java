package com.soltario.magiccallerScreen.PhotoDialPad.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves pictures into a folder of the shared Pictures directory. Since Android 11 an app may write
 * its own media files there by path, without a storage permission, so a plain file write works on
 * every version; the media scan then lists the file for gallery apps.
 */
public class CallerScreen_Android11FolderUtils {

    private static final String TAG = "Android11FolderUtils";

    /**
     * Writes the bitmap as a JPEG to dirPath/fileName, creating the folder and replacing a file of
     * the same name. A null bitmap writes nothing and leaves any earlier file in place.
     *
     * @return the file written, or null when nothing could be written
     */
    public static File saveimagejpg(Context context, Bitmap bitmap, String dirPath, String fileName) {
        if (bitmap == null) {
            Log.e(TAG, "saveimagejpg: no bitmap to save as " + fileName);
            return null;
        }
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "saveimagejpg: cannot create " + dir);
            return null;
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                Log.e(TAG, "saveimagejpg: cannot encode " + file);
                return null;
            }
            out.flush();
        } catch (IOException e) {
            Log.e(TAG, "saveimagejpg: " + e.getMessage());
            return null;
        }
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        return file;
    }
}
