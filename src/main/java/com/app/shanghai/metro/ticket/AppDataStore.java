/*
 * Keeps trips in a local SQLite table and letters in shared preferences, both keyed by the
 * signed-in mobile number. Every table access goes through db(), which creates one DbHelper for
 * the process and opens the writable database. saveTravelRecord writes or updates a trip row, and
 * getInstance reads the newest row that every status check builds on. getTravelFlowList turns rows
 * still at isUpload 0 into gate passes, and clearTravelFlowList marks rows as sent. Wrappers such
 * as saveRecord, getInStationInfo, getOutStationInfo and getTicketInfo only forward to these
 * methods.
 */
package com.app.shanghai.metro.ticket;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.app.shanghai.metro.input.TravelFlowUploadModel;
import com.app.shanghai.metro.output.Letter;
import com.app.shanghai.metro.output.TravelFlowModel;
import com.app.shanghai.metro.output.TravelRecordModel;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.NetUtil;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * The rides and letters kept on the phone for the signed-in mobile number. Rides read from the
 * ride code (one row a trip: entry and, once out, exit) wait in the ridingRecord table with
 * isUpload 0 until UploadTravelService has sent them; rides fetched from the server are stored
 * through saveTravelFlows. A trip with an entry and no exit is the one the user is on.
 */
public class AppDataStore {
    // the records screen's file (data/RecordFactory), so the trips kept here are listed there
    private static final String DB_NAME = "riding_record.db";
    /**
     * The only value concatenated into SQL; all row values go in as bound arguments.
     */
    private static final String TABLE = "ridingRecord";
    /**
     * Shared by all calls and created on first use inside the synchronized db().
     */
    private static DbHelper helper;

    /**
     * The database version is 1 and onUpgrade is empty, so a schema change in onCreate reaches
     * only a new database file, where onCreate runs.
     */
    static final class DbHelper extends SQLiteOpenHelper {
        DbHelper(Context context) {
            // Keeps the application context, so the static helper never holds the activity that
            // first asked for it.
            super(context.getApplicationContext(), DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Ids grow with each insert, so the highest id is the newest trip; isUpload, isDelete
            // and isDeleteUpload start at 0.
            db.execSQL("create table if not exists " + TABLE + " (id integer primary key autoincrement, mobile text, recordId text,"
                    + " serialNo text, mark text, inNumber text, inTime text, inStationName text, outNumber text,"
                    + " outTime text, outStationName text, payAmount text, cardType text, mac text, gmtCreate integer,"
                    + " gmtModify integer, isUpload integer default 0, isDelete integer default 0,"
                    + " isDeleteUpload integer default 0, isComplete integer)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    /**
     * Synchronized so two threads cannot each create a helper; getWritableDatabase creates the
     * file and runs onCreate on the first call.
     */
    static synchronized SQLiteDatabase db(Context context) {
        if (helper == null) {
            helper = new DbHelper(context);
        }
        return helper.getWritableDatabase();
    }

    /**
     * A null mobile becomes "" because Android refuses null selection arguments in rawQuery and
     * update.
     */
    private static String mobile() {
        String mobile = AppUserInfoUitl.getInstance().getMobile();
        return mobile == null ? "" : mobile;
    }

    /** Keeps a trip read from the ride code; the same entry seen again updates its row. */
    public static void saveTravelRecord(Context context, TravelRecordModel record) {
        // A null record is ignored.
        if (record == null) {
            return;
        }
        SQLiteDatabase db = db(context);
        ContentValues cv = new ContentValues();
        cv.put("mobile", mobile());
        cv.put("recordId", record.getRecordId());
        cv.put("serialNo", record.getSerialNo());
        cv.put("mark", record.getMark());
        cv.put("inNumber", record.getInNumber());
        cv.put("inTime", record.getInTime());
        cv.put("inStationName", record.getInStationName());
        cv.put("outNumber", record.getOutNumber());
        cv.put("outTime", record.getOutTime());
        cv.put("outStationName", record.getOutStationName());
        cv.put("cardType", record.cardType);
        // Every save, including an update, sets isUpload back to 0. Example: the entry is saved
        // and uploaded, setting isUpload to 1. The exit is then read with the same inTime, and the
        // update returns the row to 0. The next getTravelFlowList lists both that entry and that
        // exit.
        cv.put("isUpload", 0);
        cv.put("isDelete", 0);
        cv.put("isDeleteUpload", 0);
        int updated = 0;
        // Rows are matched by mobile and inTime; with no inTime nothing is matched and a new row
        // is always inserted.
        if (!TextUtils.isEmpty(record.getInTime())) {
            updated = db.update(TABLE, cv, "mobile = ? and inTime = ?", new String[]{mobile(), record.getInTime()});
        }
        // update returns the number of rows changed, so 0 means this mobile has no row with that
        // inTime; if several rows share it, all are overwritten.
        if (updated == 0) {
            db.insert(TABLE, null, cv);
        }
    }

    public static void saveRecord(Context context, TravelRecordModel record) {
        saveTravelRecord(context, record);
    }

    /** The latest trip of this mobile number; an empty record when there is none. */
    public static TravelRecordModel getInstance(Context context) {
        // With no matching row, this fresh model is returned with every field null.
        TravelRecordModel model = new TravelRecordModel();
        // Takes the newest row by id and skips rows flagged isDelete.
        Cursor c = db(context).rawQuery("select * from " + TABLE + " where mobile = ? and isDelete = 0 order by id desc limit 1", new String[]{mobile()});
        if (c.moveToFirst()) {
            model.setRecordId(c.getString(c.getColumnIndex("recordId")));
            model.setSerialNo(c.getString(c.getColumnIndex("serialNo")));
            model.setMark(c.getString(c.getColumnIndex("mark")));
            model.setInNumber(c.getString(c.getColumnIndex("inNumber")));
            model.setInTime(c.getString(c.getColumnIndex("inTime")));
            model.setInStationName(c.getString(c.getColumnIndex("inStationName")));
            model.setOutNumber(c.getString(c.getColumnIndex("outNumber")));
            model.setOutTime(c.getString(c.getColumnIndex("outTime")));
            model.setOutStationName(c.getString(c.getColumnIndex("outStationName")));
            model.cardType = c.getString(c.getColumnIndex("cardType"));
        }
        // Closed only after every value has been copied into the model.
        c.close();
        return model;
    }

    /**
     * Entry, exit and ticket information all come from the same newest row.
     */
    public static TravelRecordModel getInStationInfo(Context context) {
        return getInstance(context);
    }

    public static TravelRecordModel getOutStationInfo(Context context) {
        return getInstance(context);
    }

    public static TravelRecordModel getTicketInfo(Context context) {
        return getInstance(context);
    }

    /** True while the latest trip has an entry and no exit. */
    public static boolean hasPendingRecord(Context context) {
        TravelRecordModel latest = getInstance(context);
        // Example: inTime set and outTime empty gives true; both set, or no row at all, gives
        // false.
        return !TextUtils.isEmpty(latest.getInTime()) && TextUtils.isEmpty(latest.getOutTime());
    }

    /** True while a trip is open or a trip is still waiting to be uploaded. */
    public static boolean hasTravelRecord(Context context) {
        if (hasPendingRecord(context)) {
            return true;
        }
        // Counts this mobile's rows still at isUpload 0; an open trip has already returned true
        // above.
        Cursor c = db(context).rawQuery("select count(*) from " + TABLE + " where mobile = ? and isUpload = 0", new String[]{mobile()});
        boolean waiting = c.moveToFirst() && c.getInt(0) > 0;
        c.close();
        return waiting;
    }

    /** The way of paying cannot change while the user is on a trip. */
    public static boolean isPayBlocked(Context context) {
        return hasPendingRecord(context);
    }

    /** The wallet can be used only once the signed-in user has opened it. */
    public static boolean isWalletUnavailable(Context context) {
        // TextUtils.equals accepts null, so a null isOpenMetropay counts as not opened.
        return AppUserInfoUitl.getInstance().getUserInfo() == null
                || !TextUtils.equals("1", AppUserInfoUitl.getInstance().getUserInfo().isOpenMetropay);
    }

    public static boolean isLoginExpired(Context context) {
        // The context is unused; only AppUserInfoUitl's login state decides.
        return !AppUserInfoUitl.getInstance().isLogin();
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetUtil.isNetworkConnected(context);
    }

    /** The trip the user is on (entered, not out), or null. */
    public static TravelFlowUploadModel getTravelRecord(Context context) {
        // Returns null unless the newest trip has an entry and no exit.
        if (!hasPendingRecord(context)) {
            return null;
        }
        TravelRecordModel latest = getInstance(context);
        // An empty mark becomes "01", the entry mark; otherwise the row's own mark is sent.
        return new TravelFlowUploadModel(mobile(), latest.getSerialNo(), latest.getInNumber(), latest.getInTime(),
                latest.getInStationName(), TextUtils.isEmpty(latest.getMark()) ? "01" : latest.getMark());
    }

    public static TravelFlowUploadModel getTravelFlowModel(Context context) {
        return getTravelRecord(context);
    }

    /** The gate passes not yet uploaded: an entry flow ("01") and, once out, an exit flow ("10") a trip. */
    public static List<TravelFlowModel> getTravelFlowList(Context context) {
        List<TravelFlowModel> list = new ArrayList<>();
        // Reads rows in insert order, and one row yields zero, one or two flows.
        Cursor c = db(context).rawQuery("select * from " + TABLE + " where mobile = ? and isUpload = 0 order by id", new String[]{mobile()});
        while (c.moveToNext()) {
            String serialNo = c.getString(c.getColumnIndex("serialNo"));
            String recordId = c.getString(c.getColumnIndex("recordId"));
            // A row with inTime adds an entry flow and a row with outTime adds an exit flow, both
            // carrying the row's recordId and serialNo, so a finished trip yields its entry and
            // then its exit.
            if (!TextUtils.isEmpty(c.getString(c.getColumnIndex("inTime")))) {
                list.add(flow(recordId, serialNo, "01", c.getString(c.getColumnIndex("inNumber")),
                        c.getString(c.getColumnIndex("inTime")), c.getString(c.getColumnIndex("inStationName"))));
            }
            if (!TextUtils.isEmpty(c.getString(c.getColumnIndex("outTime")))) {
                list.add(flow(recordId, serialNo, "10", c.getString(c.getColumnIndex("outNumber")),
                        c.getString(c.getColumnIndex("outTime")), c.getString(c.getColumnIndex("outStationName"))));
            }
        }
        c.close();
        return list;
    }

    private static TravelFlowModel flow(String recordId, String serialNo, String mark, String gate, String time, String station) {
        TravelFlowModel model = new TravelFlowModel();
        model.setRecordId(recordId);
        model.setSerialNo(serialNo);
        model.setMark(mark);
        model.setGateNumber(gate);
        model.setDealTime(time);
        model.setStationName(station);
        return model;
    }

    /** After a successful upload: the sent trips are marked uploaded. */
    public static void clearTravelFlowList(Context context) {
        ContentValues cv = new ContentValues();
        cv.put("isUpload", 1);
        // Marks every row of this mobile still at 0, whether or not it was in the list read
        // earlier.
        db(context).update(TABLE, cv, "mobile = ? and isUpload = 0", new String[]{mobile()});
    }

    /** Stores the server's ride flows that carry a mark, once a mobile and serialNo; hands them back. */
    public static List<TravelFlowModel> saveTravelFlows(Context context, List<TravelFlowModel> flows) {
        // A null list returns a new empty list; an empty list runs the chain and also returns an
        // empty list.
        if (flows == null) {
            return new ArrayList<>();
        }
        // No scheduler is set, so filtering, saving and collecting run on the calling thread, and
        // blockingGet returns once every kept flow is written. RidingRecordSaver gets the database
        // once for all items. The result holds what it maps each kept flow to, in input order.
        return Observable.fromIterable(flows)
                .filter(new RecordMarkFilter())
                .map(new RidingRecordSaver(db(context)))
                .toList()
                .blockingGet();
    }

    private static String letterKey(String sort) {
        // One key per user and category: mobile M and sort S give letters_M_S, so different
        // numbers on one phone keep separate letters.
        return "letters_" + mobile() + "_" + sort;
    }

    /** Keeps the letters of one category; an empty or null list keeps what is stored. */
    public static void saveLetter(Context context, List<Letter> letters, String letterSort) {
        // getInstance(context) is called before the static helper methods, here and in getLetters.
        SharePreferenceUtils.getInstance(context);
        if (letters != null && letters.size() > 0) {
            SharePreferenceUtils.saveSharePerfence(letterKey(letterSort), letters);
        }
    }

    public static List<Letter> getLetters(Context context, String letterSort) {
        SharePreferenceUtils.getInstance(context);
        return SharePreferenceUtils.getList(letterKey(letterSort), Letter.class);
    }

    /** The newest stored letter of the category, or null. */
    public static Letter getLetter(Context context, String letterSort) {
        List<Letter> letters = getLetters(context, letterSort);
        // An empty stored list gives null; otherwise the first element is returned.
        return letters.isEmpty() ? null : letters.get(0);
    }
}
