/*
 * Request body for fetching one system configuration value, chosen by its single configCode field.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * @Desc: 获取系统配置表值的请求类
 */
public class SystemconfigGetGetReq {

    public String configCode;

    public SystemconfigGetGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

}
