/*
 * Holds the page number, page size and authorization token for an account bill query, all kept as
 * strings and null until assigned.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * post请求入参实体
 * 交通宝账户查询
 */
public class InterconnecthzBillinquirePostReq{

    //页码
    public String pageNo;

    //条数
    public String pageSize;

    //授权码
    public String authToken;

    public InterconnecthzBillinquirePostReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
