/*
 * Keeps one saved transaction record per user in a local SQLite table, and returns a default
 * record when none is stored. The constructor opens a writable database that every method then
 * uses. saveTransaction deletes the current user's rows for a fixed business code and then inserts
 * the new one. loadTransaction reads those same rows back into a TransactionBean, and
 * currentTimestamp asks SQLite for the local clock in seconds.
 */
package com.quavevo.xmbrtlib.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.quavevo.xmbrtlib.XMBRTLib;
import com.quavevo.xmbrtlib.util.LogUtils;
import com.quavevo.xmbrtlib.bean.TransactionBean;

public class TransactionDbManager {
    private static final String LOG_TAG = "DataBaseManager";
    private SQLiteDatabase db;

    public TransactionDbManager(Context context) {
        db = new DatabaseHelper(context).getWritableDatabase();
    }

    /**
     * Reads the first column of the first row as an int, relying on query having already moved the
     * cursor there; an empty result gives 0.
     */
    private int queryCount(String sql) {
        Cursor cursor = query(sql);
        int count = cursor.getCount();
        if (count > 0) {
            return cursor.getInt(0);
        }
        return 0;
    }

    /**
     * Runs raw SQL with no bind arguments and puts a non-empty cursor on its first row; if
     * rawQuery throws, the error is logged and null is returned.
     */
    private Cursor query(String sql) {
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, null);
            if (cursor.getCount() != 0) {
                // 把游标移动到第一行
                cursor.moveToFirst();
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "dbQuery Exception");
        }

        return cursor;
    }

    /**
     * 插入一条交易结果
     */
    private void insertTransaction(TransactionBean tb) {
        LogUtils.debug(LOG_TAG, "saveTransaction : " + tb.toString());
        String sql = "insert into transaction_table(userId,strCurSite,strTransFlag,strEntSite,"
                + "strEntTime,strExtSite,strExtTime,strTransMoney,strThisSum,"
                + "strThisCount,businessCode) values(?,?,?,?,?,?,?,?,?,?,?)";
        // The values must stay in the same order as the column list above; userId comes from the
        // library's current user, not from the bean.
        Object[] bindArgs = {XMBRTLib.getUserId(), tb.getStrCurSite(), tb.getStrTransFlag(),
                tb.getStrEntSite(), tb.getStrEntTime(), tb.getStrExtSite(),
                tb.getStrExtTime(), tb.getStrTransMoney(), tb.getStrThisSum(),
                tb.getStrThisCount(), tb.getBusinessCode()};
        db.execSQL(sql, bindArgs);
    }

    /**
     * 删除所有交易结果
     */
    private void deleteTransactions() {
        // Deletion is limited to the current user and the fixed business code, the same filter
        // countTransactions and loadTransaction use.
        int count = countTransactions();
        if (count > 0) {
            String sql = "delete from transaction_table where userId=? and businessCode=?";
            String[] bindArgs = {XMBRTLib.getUserId(), "6102221"};
            db.execSQL(sql, bindArgs);
        }
    }

    /**
     * 获取所有交易结果的数量
     */
    private int countTransactions() {
        Cursor cursor = db.rawQuery("select * from transaction_table where userId=? and businessCode=?",
                new String[]{XMBRTLib.getUserId(), "6102221"});
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * 导出最新一条交易结果
     */
    public TransactionBean loadTransaction() {
        TransactionBean tb = null;
        Cursor cursor = db.rawQuery("select * from transaction_table where userId=? and businessCode=?",
                new String[]{XMBRTLib.getUserId(), "6102221"});
        if (cursor.getCount() > 0) {
            // Each matching row overwrites tb, so the bean returned holds whichever row the cursor
            // yields last; the business code is set to the fixed value, not read from the row.
            while (cursor.moveToNext()) {
                tb = new TransactionBean();
                tb.setUserId(XMBRTLib.getUserId());
                tb.setStrCurSite(cursor.getString(cursor.getColumnIndex("strCurSite")));
                tb.setStrTransFlag(cursor.getString(cursor.getColumnIndex("strTransFlag")));
                tb.setStrEntSite(cursor.getString(cursor.getColumnIndex("strEntSite")));
                tb.setStrEntTime(cursor.getString(cursor.getColumnIndex("strEntTime")));
                tb.setStrExtSite(cursor.getString(cursor.getColumnIndex("strExtSite")));
                tb.setStrExtTime(cursor.getString(cursor.getColumnIndex("strExtTime")));
                tb.setStrTransMoney(cursor.getString(cursor.getColumnIndex("strTransMoney")));
                tb.setStrThisSum(cursor.getString(cursor.getColumnIndex("strThisSum")));
                tb.setStrThisCount(cursor.getString(cursor.getColumnIndex("strThisCount")));
                tb.setBusinessCode("6102221");
            }
        }
        cursor.close();
        // With no stored row, a bean of fixed placeholder values is returned, so this method never
        // returns null.
        if (tb == null) { //无记录时返回初始信息
            tb = new TransactionBean();
            tb.setStrTransFlag("81");
            tb.setStrEntSite("00000000");
            tb.setStrEntTime("00000000");
            tb.setStrExtSite("00000000");
            tb.setStrExtTime("00000000");
            tb.setStrTransMoney("0000");
            tb.setStrThisSum("00000000");
            tb.setStrThisCount("0000");
            return tb;
        }
        return tb;
    }

    /**
     * 保存一条交易结果，须保证只保存一条交易结果
     */
    public void saveTransaction(TransactionBean transaction) {
        // Deleting first means that, when the bean carries the same fixed business code, the user
        // is left with one matching row.
        deleteTransactions();
        insertTransaction(transaction);
    }

    public int currentTimestamp() {
        // strftime('%s') on a localtime datetime counts the local wall-clock time as if it were
        // UTC, so a zone 8 hours ahead reads 28800 more than true epoch seconds.
        return queryCount("SELECT strftime('%s',datetime('now','localtime'));");
    }
}
