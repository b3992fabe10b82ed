/*
 * Holds the paging values for the feedback history list; the int arguments are boxed into Integer
 * fields, so both start non-null after construction.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * 获取意见反馈历史数据列表
 */
public class GetMySuggestionList {
    public GetMySuggestionList(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    //页数
    public Integer pageNo;

    //每页条数
    public Integer pageSize;

}
