/*
 * Inserts one record the phone made itself into the shared riding table through RecordFactory's
 * helper, copying the model's columns and setting the flags, on the caller's thread.
 */
package com.app.shanghai.metro.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.app.shanghai.metro.output.TravelRecordModel;

/**
 * Writes a riding record the phone made itself (a gate pass reported by a ride-code library) into
 * RecordFactory's table, not yet uploaded, so the records screen lists it.
 */
public class TravelRecordStore {

    /**
     * Runs synchronously with no duplicate check, so saving the same record twice stores two rows;
     * calling it on the main thread blocks it for the write.
     */
    public static void saveTravelRecord(Context context, TravelRecordModel record) {
        SQLiteDatabase db = new RecordFactory.RecordDbHelper(context).getWritableDatabase();
        ContentValues cv = new ContentValues();
        // A record with no mobile is filed under the current user, or under the empty string when
        // no one is signed in, so readRecords for that user finds it.
        cv.put("mobile", record.getMobile() == null ? RecordFactory.mobile() : record.getMobile());
        cv.put("recordId", record.getRecordId());
        cv.put("serialNo", record.getSerialNo());
        cv.put("mark", record.getMark());
        cv.put("inNumber", record.getInNumber());
        cv.put("inTime", record.getInTime());
        cv.put("inStationName", record.getInStationName());
        cv.put("outNumber", record.getOutNumber());
        cv.put("outTime", record.getOutTime());
        cv.put("outStationName", record.getOutStationName());
        cv.put("payAmount", record.getPayAmount());
        cv.put("mac", record.getMac());
        // isUpload 0 keeps the row out of queryTravelFlowRecords, while queryTravelRecords still
        // lists it.
        cv.put("isUpload", 0);
        cv.put("isDelete", 0);
        cv.put("isDeleteUpload", 0);
        cv.put("gmtCreate", System.currentTimeMillis());
        db.insert(RecordFactory.TABLE, null, cv);
    }
}
