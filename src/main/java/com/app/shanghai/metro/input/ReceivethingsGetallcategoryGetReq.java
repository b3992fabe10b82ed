/*
 * Holds paging for fetching item categories; page is a String while pageSize is an Integer, so
 * callers must pass each in its own type.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * Get 获取所有捡物类型 请求参数
 */

public class ReceivethingsGetallcategoryGetReq {
    /*页码*/
    public String page;
    /*每页大小*/
    public Integer pageSize;

    public ReceivethingsGetallcategoryGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
