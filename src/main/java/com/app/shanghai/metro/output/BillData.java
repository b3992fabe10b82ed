/*
 * Wraps a list of BillRsp records together with a status and a msg string that describe the
 * result.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.util.List;

public class BillData {
    public String status;
    public String msg;
    public List<BillRsp> data;

    public BillData() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
