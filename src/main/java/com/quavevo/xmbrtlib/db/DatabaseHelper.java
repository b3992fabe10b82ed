/*
 * Opens the library database named Constants.DB_NAME at version 1 and creates transaction_table on
 * first use. An upgrade drops the table and recreates it, discarding all stored rows.
 */
package com.quavevo.xmbrtlib.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quavevo.xmbrtlib.common.Constants;

/**
 * The library's database: transaction_table holds the latest gate transaction of each user.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Raising this value makes onUpgrade run, which wipes transaction_table.
     */
    private static final int VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, Constants.DB_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column except id is text. "if not exists" lets onUpgrade call this again without
        // error.
        db.execSQL("create table if not exists transaction_table(id integer primary key autoincrement,"
                + "userId text,strCurSite text,strTransFlag text,strEntSite text,strEntTime text,"
                + "strExtSite text,strExtTime text,strTransMoney text,strThisSum text,"
                + "strThisCount text,businessCode text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("drop table if exists transaction_table");
        onCreate(db);
    }
}
