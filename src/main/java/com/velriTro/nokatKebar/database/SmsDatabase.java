/*
 * Stores messages in one SQLite table, filled once from two parallel string-array resources when
 * the database file is first created. open() must run before any getter, because query reads the
 * db field it sets. Each getter builds a selection and passes it to query, which maps rows to sms
 * objects.
 */
package com.velriTro.nokatKebar.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velriTro.nokatKebar.R;
import com.velriTro.nokatKebar.coreData.sms;

import java.util.ArrayList;

public class SmsDatabase extends SQLiteOpenHelper {

    Context context;
    SQLiteDatabase db;

    public SmsDatabase(Context context) {
        super(context, "sms.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order matters: query fetches all columns and reads them by position 0, 1, 2 as
        // id, sender and body.
        db.execSQL("CREATE TABLE sms (id INTEGER PRIMARY KEY, sender TEXT, body TEXT, type INTEGER, favorite INTEGER)");
        String[] senders = context.getResources().getStringArray(R.array.sms_senders);
        String[] bodies = context.getResources().getStringArray(R.array.sms_bodies);
        // Rows get ids 1, 2, 3… in insert order, so bodies[0] is id 1 and bodies[1] is id 2. type
        // and favorite stay NULL, so no row is a favourite until updated. senders needs at least
        // as many entries as bodies.
        for (int i = 0; i < bodies.length; i++) {
            db.execSQL("INSERT INTO sms (sender, body) VALUES (?, ?)", new Object[]{senders[i], bodies[i]});
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        db = getWritableDatabase();
    }

    public ArrayList<sms> getAllSms() {
        return query(null, null);
    }

    public ArrayList<sms> getFavoriteSms() {
        return query("favorite = 1", null);
    }

    /**
     * Runs one query per id and keeps the order of ids. An unknown id adds nothing, and a repeated
     * id adds its message again.
     */
    public ArrayList<sms> getSmsByIds(ArrayList<Integer> ids) {
        ArrayList<sms> smsList = new ArrayList<>();
        for (Integer id : ids) {
            smsList.addAll(query("id = ?", new String[]{"" + id}));
        }
        return smsList;
    }

    /**
     * A null selection returns every row. The type and favorite columns are never copied into the
     * sms objects.
     */
    ArrayList<sms> query(String selection, String[] selectionArgs) {
        ArrayList<sms> smsList = new ArrayList<>();
        Cursor cursor = db.query("sms", null, selection, selectionArgs, null, null, null);
        while (cursor.moveToNext()) {
            sms message = new sms();
            message.setId(cursor.getLong(0));
            message.setSender(cursor.getString(1));
            message.setBody(cursor.getString(2));
            smsList.add(message);
        }
        cursor.close();
        return smsList;
    }
}
