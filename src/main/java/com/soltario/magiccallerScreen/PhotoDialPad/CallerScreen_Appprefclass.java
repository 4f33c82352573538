/*
 * Keeps one string, the name of the chosen background image file, in the private preference file
 * "MY_PREF" under the key held in KEY_BACKGROUND_IMAGE. The constructor opens that file and makes
 * one editor, which every later call to setBackgroundImageName reuses.
 */
package com.soltario.magiccallerScreen.PhotoDialPad;

import android.content.Context;
import android.content.SharedPreferences;

public class CallerScreen_Appprefclass {
    String SHARED_NAME = "MY_PREF";
    Context context;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    String KEY_BACKGROUND_IMAGE = "PASSWORD";

    public CallerScreen_Appprefclass(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }
    public String getBackgroundImageName() {
        // Returns null until setBackgroundImageName has stored a value under the "PASSWORD" key.
        return sharedPreferences.getString(KEY_BACKGROUND_IMAGE, null);
    }

    /**
     * commit writes at once, on the calling thread, and its result is ignored here. Every instance
     * opens the same file, so any instance can read the value back.
     */
    public void setBackgroundImageName(String fileName) {
        editor.putString(KEY_BACKGROUND_IMAGE, fileName);
        editor.commit();
    }
}
