package com.soltario.magiccallerScreen.Location;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The number locator's block list: the numbers the user blocked, one row each, in the app's
 * SQLite database blocklist.db. Numbers are stored trimmed; every value goes in as a parameter.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "blocklist.db";
    private static final int DATABASE_VERSION = 1;

    public static final String TABLE_BLOCKED = "blocked_numbers";
    public static final String KEY_ID = "id";
    public static final String KEY_NUMBER = "number";

    public DatabaseHandler(Context context) {
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_BLOCKED + " ("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_NUMBER + " TEXT NOT NULL UNIQUE)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** True when the number is already in the block list. */
    public boolean checkIfMynumberExists(String number) {
        if (number == null) {
            return false;
        }
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.query(TABLE_BLOCKED, new String[]{KEY_ID},
                KEY_NUMBER + " = ?", new String[]{number.trim()}, null, null, null, "1")) {
            return cursor.moveToFirst();
        } finally {
            close();
        }
    }

    /** Adds the number to the block list; an empty number or one already listed adds nothing. */
    public void addnumber(String number) {
        if (number == null || number.trim().isEmpty()) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(KEY_NUMBER, number.trim());
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.insertWithOnConflict(TABLE_BLOCKED, null, values, SQLiteDatabase.CONFLICT_IGNORE);
        } finally {
            close();
        }
    }
}
