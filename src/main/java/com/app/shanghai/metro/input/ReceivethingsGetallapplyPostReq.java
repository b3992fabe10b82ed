/*
 * Holds paging values for listing all item applications, using nullable Integer fields so an unset
 * page stays null rather than zero.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * 提交 获取所有捡物申请信息 请求参数
 */

public class ReceivethingsGetallapplyPostReq {
    /*当前页*/
    public Integer page;
    /*每页大小*/
    public Integer pageSize;

    public ReceivethingsGetallapplyPostReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
