/*
 * Carries the city code used to fetch the merchants that have enabled riding codes, and it stays
 * null until set.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * 获取已开通乘车码的商户列表参数
 */

public class SongjiangbusOpenmerchantlistGetReq {
    /**
     * 城市编码
     */
    public String cityCode;

    public SongjiangbusOpenmerchantlistGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
