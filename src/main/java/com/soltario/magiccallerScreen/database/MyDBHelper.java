/*
 * Wraps the screen.db database, at schema version 1, in one shared SQLiteOpenHelper and forwards
 * saving, deleting and looking up contact themes to CallScreenTable. Each call hands it a writable
 * database. onCreate builds the table the first time the database is opened.
 */
package com.soltario.magiccallerScreen.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

public class MyDBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "screen.db";
    private static MyDBHelper instance;

    private MyDBHelper(Context context) {
        super(context, DB_NAME, null, 1);
    }

    /**
     * Synchronized so two threads racing on the first call still get one instance. Once it exists,
     * the context argument is ignored.
     */
    public static synchronized MyDBHelper getInstance(Context context){
        if (instance != null){
            return instance;
        }
        instance =  new MyDBHelper(context);
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CallScreenTable.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public long saveContactTheme(String contact, Uri theme) {
        return CallScreenTable.insertData(getWritableDatabase(), contact, theme);
    }


    public int deleteContactTheme(String contact) {
        return CallScreenTable.deleteData(getWritableDatabase(), contact);
    }


    public Uri getContactTheme(String contact) {
        return CallScreenTable.getContactTheme(getWritableDatabase(), contact);
    }

}
