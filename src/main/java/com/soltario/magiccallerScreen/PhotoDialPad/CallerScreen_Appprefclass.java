package com.soltario.magiccallerScreen.PhotoDialPad;

import android.content.Context;
import android.content.SharedPreferences;

public class CallerScreen_Appprefclass {
    String SHARED_NAME = "MY_PREF";
    Context context;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    String PASSWORD = "PASSWORD";

    public CallerScreen_Appprefclass(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }
    public String getPassword() {
        // Returns null until setPASSWORD has stored a value under the PASSWORD key.
        return sharedPreferences.getString(PASSWORD, null);
    }

    public void setPASSWORD(String paassword) {
        // commit writes synchronously, so the value is saved before this method returns.
        editor.putString(PASSWORD, paassword);
        editor.commit();
    }
}
