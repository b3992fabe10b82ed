/*
 * Paged response: pageCount and count arrive as strings, and recordList holds the page's
 * name/value pairs as commonKeyValue entries.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

public class categoryResp extends BaseResponse {

    public String pageCount;
    public String count;
    public List<commonKeyValue> recordList;

    public categoryResp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
