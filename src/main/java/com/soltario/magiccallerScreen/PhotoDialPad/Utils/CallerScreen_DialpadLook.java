package com.soltario.magiccallerScreen.PhotoDialPad.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import com.soltario.magiccallerScreen.PhotoDialPad.CallerScreen_Appprefclass;
import com.soltario.magiccallerScreen.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * The photo dial pad's chosen look: the button style (an asset file name, saved by the button
 * style grid) and the background picture (a file in Pictures/&lt;app name&gt;, whose name the
 * background screens store through CallerScreen_Appprefclass.setBackgroundImageName). Both live in
 * the "MY_PREF" preferences of CallerScreen_Appprefclass.
 */
public class CallerScreen_DialpadLook {

    private static final String TAG = "DialpadLook";
    /** Key, in "MY_PREF", of the chosen button style's asset file name. */
    public static final String KEY_BUTTON_STYLE = "BUTTON_STYLE";
    /** The style used until the user picks one. */
    public static final String DEFAULT_BUTTON_STYLE = "circle_thumb_unpress.png";

    public static String getButtonStyle(Context context) {
        return new CallerScreen_Appprefclass(context).sharedPreferences.getString(KEY_BUTTON_STYLE, DEFAULT_BUTTON_STYLE);
    }

    public static void setButtonStyle(Context context, String styleFileName) {
        CallerScreen_Appprefclass pref = new CallerScreen_Appprefclass(context);
        pref.editor.putString(KEY_BUTTON_STYLE, styleFileName);
        pref.editor.commit();
    }

    /** Pictures/&lt;app name&gt;, the folder the background screens save into. */
    public static File getPicturesFolder(Context context) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + context.getResources().getString(R.string.app_name));
    }

    /** The chosen background file, or null when none was chosen or the file is gone. */
    public static File getBackgroundFile(Context context) {
        String name = new CallerScreen_Appprefclass(context).getBackgroundImageName();
        if (name == null) {
            return null;
        }
        File file = new File(getPicturesFolder(context), name);
        return file.isFile() ? file : null;
    }

    /** Decodes a picture file, scaled down by powers of two until it is at most maxSide pixels. */
    public static Bitmap decodeFile(File file, int maxSide) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= maxSide || bounds.outHeight / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /** Decodes an image shipped in the app's assets, or null when it is missing. */
    public static Bitmap decodeAsset(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.e(TAG, "decodeAsset: " + assetName + ": " + e.getMessage());
            return null;
        }
    }
}
