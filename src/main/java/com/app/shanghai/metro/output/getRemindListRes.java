/*
 * Response whose remindList reuses the Parcelable lineCollect type, so reminders carry the same
 * nine fields as saved routes.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.ArrayList;

public class getRemindListRes extends BaseResponse {
    public ArrayList<lineCollect> remindList;

    public getRemindListRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
