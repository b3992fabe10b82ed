/*
 * Carries one line number as the query value for fetching that line's notices; it is null until
 * the caller sets it.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * get请求入参实体
 * 根据线路编号获取通知公告列表
 */
public class NoticeGetnoticebylinenoGetReq{

    //线路编号
    public String lineNo;

    public NoticeGetnoticebylinenoGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
