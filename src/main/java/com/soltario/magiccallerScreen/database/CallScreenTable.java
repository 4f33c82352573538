/*
 * Keeps one theme URI string per contact number in the call_theme table and reads it back as a
 * Uri. Every operation first passes the contact through removeExtraStringFromContact, so saving,
 * deleting and looking up all compare the same space- and dash-free form. The class holds no
 * state, and each method works on the SQLiteDatabase its caller passes in.
 */
package com.soltario.magiccallerScreen.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

class CallScreenTable {

    /**
     * contact has no UNIQUE constraint, so saving the same number twice adds a second row instead
     * of replacing the first.
     */
    protected static final String CREATE_TABLE =
            "CREATE TABLE call_theme(" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "contact TEXT," +
                    "theme TEXT)";

    private static final String TABLE_NAME = "call_theme";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_CONTACT = "contact";
    private static final String COLUMN_THEME = "theme";


    /**
     * Returns the new row id, or -1 when SQLiteDatabase.insert fails.
     */
    protected static long insertData(SQLiteDatabase db, String contact, Uri theme) {
        contact = removeExtraStringFromContact(contact);
        ContentValues values = new ContentValues();
        values.put(COLUMN_CONTACT, contact);
        values.put(COLUMN_THEME, theme.toString());
        return db.insert(TABLE_NAME, null, values);
    }

    protected static int deleteData(SQLiteDatabase db, String contact) {
        contact = removeExtraStringFromContact(contact);
        // Removes every row for the normalized number and returns how many were deleted.
        return db.delete(TABLE_NAME,
                COLUMN_CONTACT + "=?",
                new String[]{contact}
        );
    }

    protected static Uri getContactTheme(SQLiteDatabase db, String contact) {
        contact = removeExtraStringFromContact(contact);
        Cursor cursor = db.query(TABLE_NAME,
                null,
                COLUMN_CONTACT + "=?",
                new String[]{contact},
                null,
                null,
                null);
        try {
            // Only the first matching row is read. With no orderBy, which duplicate comes first is
            // not fixed, and no match returns null.
            if (cursor.moveToFirst()) {
                String uriStr = cursor.getString(cursor.getColumnIndex(COLUMN_THEME));
                return Uri.parse(uriStr);
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    // Strips spaces and dashes so numbers are stored and looked up in one form
    private static String removeExtraStringFromContact(String contact) {
        // Example: "555 12-34" becomes "5551234"; a null contact throws NullPointerException here.
        contact = contact.replaceAll(" ","");
        contact = contact.replaceAll("-","");
        return contact;
    }

}
