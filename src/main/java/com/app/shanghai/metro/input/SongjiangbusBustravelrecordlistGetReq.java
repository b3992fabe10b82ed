/*
 * Holds the page number and page size for the ride record list; both are Strings, not integers,
 * unlike other paging requests.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * 乘车记录列表 请求参数
 */

public class SongjiangbusBustravelrecordlistGetReq {
    /**
     * 页号
     */
    public String pageNo;
    /**
     * 每页大小
     */
    public String pageSize;

    public SongjiangbusBustravelrecordlistGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
