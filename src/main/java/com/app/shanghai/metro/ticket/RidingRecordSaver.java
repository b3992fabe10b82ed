/*
 * Rx mapping step that writes a travel flow record into the ridingRecord table for the current
 * user's mobile, unless a row with the same mobile and serial number exists. It then passes the
 * same record on.
 */
package com.app.shanghai.metro.ticket;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.TravelFlowModel;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import io.reactivex.functions.Function;

final class RidingRecordSaver implements Function<TravelFlowModel, TravelFlowModel> {
    final SQLiteDatabase database;

    RidingRecordSaver(SQLiteDatabase database) {
        this.database = database;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public TravelFlowModel apply(TravelFlowModel tfm) {
        return saveRecord(tfm);
    }

    public TravelFlowModel saveRecord(TravelFlowModel tfm) {
        // The mobile plus serialNo pair is the duplicate key: a record seen again is skipped, not
        // updated.
        Cursor cursor = database.rawQuery("select * from ridingRecord where mobile= ? and serialNo= ? ", new String[]{AppUserInfoUitl.getInstance().getMobile(), tfm.getSerialNo()});
        if (!cursor.moveToFirst()) {
            database.beginTransaction();
            String mobile = AppUserInfoUitl.getInstance().getMobile();
            ContentValues cv = new ContentValues();
            cv.put("mobile", mobile);
            cv.put("recordId", tfm.getRecordId());
            cv.put("serialNo", tfm.getSerialNo());
            // The mark needs at least two characters. Prefix "01" fills the in columns, "10" fills
            // the out columns, and any other prefix stores only the common fields.
            if (tfm.getMark().substring(0, 2).equals("01")) {
                cv.put("inNumber", tfm.getGateNumber());
                cv.put("inTime", tfm.getDealTime());
                cv.put("inStationName", tfm.getStationName());
            } else if (tfm.getMark().substring(0, 2).equals("10")) {
                cv.put("outNumber", tfm.getGateNumber());
                cv.put("outTime", tfm.getDealTime());
                cv.put("outStationName", tfm.getStationName());
            }
            cv.put("mark", tfm.getMark());
            // New rows start flagged as uploaded and not deleted.
            cv.put("isUpload", 1);
            cv.put("isDelete", 0);
            cv.put("isDeleteUpload", 0);
            database.insert("ridingRecord", null, cv);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
        // The cursor is closed on both paths, after the insert when one happened.
        cursor.close();
        return tfm;
    }
}
