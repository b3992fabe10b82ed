/*
 * Keeps a local SQLite table of riding records keyed by mobile number and offers asynchronous save
 * and query calls over it. saveTravelFlowList runs insertFlows on an IO thread, skipping passes
 * whose serial number is already stored for this mobile, then calls the listener on the main
 * thread. query wraps readRecords the same way to build newest-first lists. Every call opens its
 * own helper and closes the database when done. TravelRecordStore writes into the same table
 * through RecordDbHelper and TABLE with isUpload 0, which is what separates the two query
 * variants.
 */
package com.app.shanghai.metro.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.shanghai.metro.output.TravelFlowModel;
import com.app.shanghai.metro.output.TravelRecordModel;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The riding records kept on the phone for the signed-in mobile number: gate passes fetched from
 * the server (one row per serial number, marked uploaded) beside the records the phone wrote
 * itself. Reads and writes run off the main thread; results arrive on it.
 */
public class RecordFactory {
    /**
     * Package-visible so TravelRecordStore writes to the same table; onCreate creates the table
     * under this name.
     */
    static final String TABLE = "ridingRecord";

    /**
     * Called on the main thread after a save completes, and it receives no count; an error in the
     * save does not reach it.
     */
    public interface RecordLoadListener {
        void onTravelFlowLoaded();
    }

    /**
     * Stores the gate passes not stored yet, then tells the listener.
     */
    public static void saveTravelFlowList(final Context context, final List<TravelFlowModel> flows, final RecordLoadListener listener) {
        // fromCallable defers insertFlows until subscription, and subscribeOn(io) keeps the
        // database work off the main thread.
        Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                return insertFlows(context, flows);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer count) {
                        if (listener != null) {
                            listener.onTravelFlowLoaded();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    /**
     * Every record of the user, newest first.
     */
    public static Observable<List<TravelRecordModel>> queryTravelRecords(Context context) {
        return query(context, false);
    }

    /**
     * Only the records that came from the server's gate passes, newest first.
     */
    public static Observable<List<TravelRecordModel>> queryTravelFlowRecords(Context context) {
        return query(context, true);
    }

    /**
     * Runs on the caller's thread, which is why saveTravelFlowList wraps it, and returns the
     * number of rows inserted. All inserts share one transaction, committed only if the loop
     * finishes.
     */
    static int insertFlows(Context context, List<TravelFlowModel> flows) {
        SQLiteDatabase db = new RecordDbHelper(context).getWritableDatabase();
        String mobile = mobile();
        int count = 0;
        db.beginTransaction();
        try {
            for (TravelFlowModel flow : flows) {
                // The first two characters of mark decide between the entry and exit columns, so a
                // pass needs at least two; for example, a null mark or the mark "1" is skipped and
                // not counted.
                if (flow == null || flow.getMark() == null || flow.getMark().length() < 2) {
                    continue;
                }
                // Deduplicates on mobile plus serialNo, so fetching the same passes again inserts
                // nothing; the serial is bound as text, so serialNo 123 is looked up as "123".
                Cursor cursor = db.rawQuery("select serialNo from " + TABLE + " where mobile = ? and serialNo = ?",
                        new String[]{mobile, String.valueOf(flow.getSerialNo())});
                // Only whether a row exists matters, so the cursor is closed right after
                // moveToFirst.
                boolean known = cursor.moveToFirst();
                cursor.close();
                if (known) {
                    continue;
                }
                ContentValues cv = new ContentValues();
                cv.put("mobile", mobile);
                cv.put("recordId", flow.getRecordId());
                cv.put("serialNo", flow.getSerialNo());
                cv.put("mark", flow.getMark());
                // "01" fills the in columns and "10" the out columns; any other prefix, such as
                // "11", still inserts a row with mark, ids and flags but with no gate, time or
                // station.
                String prefix = flow.getMark().substring(0, 2);
                if (prefix.equals("01")) {
                    cv.put("inNumber", flow.getGateNumber());
                    cv.put("inTime", flow.getDealTime());
                    cv.put("inStationName", flow.getStationName());
                } else if (prefix.equals("10")) {
                    cv.put("outNumber", flow.getGateNumber());
                    cv.put("outTime", flow.getDealTime());
                    cv.put("outStationName", flow.getStationName());
                }
                // isUpload 1 is what queryTravelFlowRecords filters on, and isDelete 0 keeps the
                // row visible to readRecords.
                cv.put("isUpload", 1);
                cv.put("isDelete", 0);
                cv.put("isDeleteUpload", 0);
                // This is the insert time in epoch milliseconds, not the pass time; sorting uses
                // inTime and outTime instead.
                cv.put("gmtCreate", System.currentTimeMillis());
                db.insert(TABLE, null, cv);
                count++;
            }
            // If any query or insert above throws, this line is not reached and endTransaction
            // rolls back the whole batch.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
        return count;
    }

    /**
     * Cold observable: nothing is read until it is subscribed, and each subscription reads the
     * table again.
     */
    static Observable<List<TravelRecordModel>> query(final Context context, final boolean uploadedOnly) {
        return Observable.fromCallable(new Callable<List<TravelRecordModel>>() {
            @Override
            public List<TravelRecordModel> call() {
                return readRecords(context, uploadedOnly);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs on the caller's thread; query wraps it for IO. It leaves out rows of other mobiles and
     * rows whose isDelete is not 0.
     */
    static List<TravelRecordModel> readRecords(Context context, boolean uploadedOnly) {
        List<TravelRecordModel> records = new ArrayList<>();
        SQLiteDatabase db = new RecordDbHelper(context).getReadableDatabase();
        // coalesce sorts by exit time when one is present, else by entry time. Times are text, so
        // the order is lexical and matches time order only if every time has one fixed-width
        // format. Rows with neither time come last, because SQLite ranks NULL lowest.
        String sql = "select * from " + TABLE + " where mobile = ? and isDelete = 0"
                + (uploadedOnly ? " and isUpload = 1" : "")
                + " order by coalesce(outTime, inTime) desc";
        // mobile() maps a missing number to an empty string, since a null bind argument to
        // rawQuery throws.
        Cursor c = db.rawQuery(sql, new String[]{mobile()});
        try {
            while (c.moveToNext()) {
                TravelRecordModel m = new TravelRecordModel();
                // getColumnIndexOrThrow throws if a column is missing, so the table must keep
                // every column read here; mac and gmtCreate are stored but not read.
                m.mobile = c.getString(c.getColumnIndexOrThrow("mobile"));
                m.recordId = c.getString(c.getColumnIndexOrThrow("recordId"));
                m.serialNo = c.getString(c.getColumnIndexOrThrow("serialNo"));
                m.mark = c.getString(c.getColumnIndexOrThrow("mark"));
                m.inNumber = c.getString(c.getColumnIndexOrThrow("inNumber"));
                m.inTime = c.getString(c.getColumnIndexOrThrow("inTime"));
                m.inStationName = c.getString(c.getColumnIndexOrThrow("inStationName"));
                m.outNumber = c.getString(c.getColumnIndexOrThrow("outNumber"));
                m.outTime = c.getString(c.getColumnIndexOrThrow("outTime"));
                m.outStationName = c.getString(c.getColumnIndexOrThrow("outStationName"));
                m.payAmount = c.getString(c.getColumnIndexOrThrow("payAmount"));
                m.cardType = c.getString(c.getColumnIndexOrThrow("cardType"));
                // getInt reads a NULL flag column as 0.
                m.isUpload = c.getInt(c.getColumnIndexOrThrow("isUpload"));
                m.isDelete = c.getInt(c.getColumnIndexOrThrow("isDelete"));
                m.isDeleteUpload = c.getInt(c.getColumnIndexOrThrow("isDeleteUpload"));
                // A record with only an entry pass is an entering one (1); the list shows its in fields.
                m.inOrOut = m.outTime == null && m.inTime != null ? 1 : 0;
                records.add(m);
            }
        } finally {
            // Cursor and database are closed even when a column lookup throws; the exception then
            // reaches the observable's subscriber.
            c.close();
            db.close();
        }
        return records;
    }

    /**
     * Shared with TravelRecordStore and read at every call, so records saved before and after a
     * change of signed-in user are filed under different numbers.
     */
    static String mobile() {
        String mobile = AppUserInfoUitl.getInstance().getMobile();
        return mobile == null ? "" : mobile;
    }

    /**
     * Every caller creates its own helper. The file name and schema version 1 are fixed here, and
     * onCreate runs only when the database does not exist yet.
     */
    static class RecordDbHelper extends SQLiteOpenHelper {
        RecordDbHelper(Context context) {
            super(context, "riding_record.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Every column is nullable and serialNo has no unique key, so deduplication rests
            // entirely on the lookup in insertFlows.
            db.execSQL("create table if not exists " + TABLE + " (id integer primary key autoincrement,"
                    + " mobile text, recordId text, serialNo text, mark text, inNumber text, inTime text,"
                    + " inStationName text, outNumber text, outTime text, outStationName text, payAmount text,"
                    + " cardType text, mac text, gmtCreate integer, gmtModify integer, isUpload integer,"
                    + " isDelete integer, isDeleteUpload integer, isComplete integer)");
        }

        /**
         * onCreate does not run on an existing file, so a schema change needs a higher version and
         * its migration here.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
