package com.soltario.magiccallerScreen.Ringtone.Utils;

import android.content.Context;
import android.os.Environment;

import com.soltario.magiccallerScreen.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files of the name-ringtone screens: the ringtone folder and the files written into it.
 */
public class MyUtils {

    /**
     * Makes (if needed) the folder subFolder inside folderName, under the device's shared
     * Ringtones directory, and returns its absolute path. The shared media directories stay
     * writable by the app under scoped storage, and the created ringtones belong there.
     */
    public static String create_folder_with_sub_folder(String folderName, String subFolder) {
        File base = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
        File folder = new File(new File(base, folderName), subFolder);
        if (!folder.isDirectory()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }

    /** The ringtone folder: app_name / R.string.ringtone, the one the hub makes and the list reads. */
    public static String ringtoneFolder(Context context) {
        return create_folder_with_sub_folder(context.getString(R.string.app_name), context.getString(R.string.ringtone));
    }

    /**
     * A file in folder named after name (characters that file names cannot hold become "_") with
     * the extension ext; "name (1).ext", "name (2).ext"… when that name is taken.
     */
    public static File newFile(String folder, String name, String ext) {
        String base = name.trim().replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_");
        if (base.isEmpty()) {
            base = "Ringtone";
        }
        File file = new File(folder, base + ext);
        for (int i = 1; file.exists(); i++) {
            file = new File(folder, base + " (" + i + ")" + ext);
        }
        return file;
    }

    /** Copies in to the file out (closing in); a partly written file is deleted on failure. */
    public static void copy(InputStream in, File out) throws IOException {
        try (InputStream input = in; OutputStream output = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } catch (IOException | RuntimeException e) {
            out.delete();
            throw e;
        }
    }
}
