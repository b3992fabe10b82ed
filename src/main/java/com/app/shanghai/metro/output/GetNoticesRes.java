/*
 * Base response carrying two notice lists, one general and one for line status, plus an int
 * position that reads 0 and a lineStr that reads null when unset.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.ArrayList;

public class GetNoticesRes extends BaseResponse {
    public ArrayList<Notice> noticeList;
    public ArrayList<Notice> metroLineState;//线路状态
    public int position;
    public String lineStr;

    public GetNoticesRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
