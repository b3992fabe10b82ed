/*
 * Holds the show type, line number and station name for a notice query.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * get请求入参实体
 * 通知公告获取
 */
public class NoticeGetnoticesGetReq{

    /**
     * Leaves all three fields null for callers that assign them later.
     */
    public NoticeGetnoticesGetReq() {
    }

    //显示位置
    public String showType;

    //线路编号
    public String lineNo;

    //站点名称
    public String stName;

    /**
     * Sets all three fields at once; the arguments arrive as line, station, then show type, which
     * differs from the order the fields are declared in.
     */
    public NoticeGetnoticesGetReq(String lineNo, String stName, String showType) {
        this.lineNo = lineNo;
        this.stName = stName;
        this.showType = showType;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
