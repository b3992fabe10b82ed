/*
 * Request body for fetching the URL value of a system configuration entry, chosen by the single
 * configCode field.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * @Desc: 获取系统配置表URL值的请求类
 */
public class SystemconfigGeturlGetReq {

    public String configCode;

    public SystemconfigGeturlGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

}
