/*
 * One bus trip record with start and end stations, line, creation and end times, merchant, record,
 * city and user ids. The paid amount is kept as a string.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class BusTravelRecord {

    public String startStation;
    public String endStation;
    public String lineNo;
    public String createtime;
    public String merchantId;
    public String recordId;
    public String cityId;
    public String payAmount;
    public String metroUid;
    public String endTime;

    public BusTravelRecord() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
