/*
 * One fare bill record with amount, ticket and business identifiers, plus the start and end line,
 * station, device and time of a trip.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class BillRsp {
    public String time_stamp;
    public String uid;
    public String amount;
    public String ticket_id;
    public String biz_no;
    public String action;
    public String subject;
    public String start_line;
    public String start_station;
    public String start_device;
    public String start_time;
    public String start_sn;
    public String end_line;
    public String end_station;
    public String end_device;
    public String end_time;
    public String biz_time;

    /**
     * This second group of camelCase fields sits beside the snake_case start and end fields above.
     * The class does nothing to keep the two groups in step.
     */
    public String surchargeTime;
    public String startStation;
    public String endStation;
    public String endTime;
    public String startTime;

    public BillRsp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

}
