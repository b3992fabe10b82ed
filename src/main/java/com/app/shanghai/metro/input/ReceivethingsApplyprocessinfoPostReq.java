/*
 * Holds the phone number, application number and name used to look up the progress of an item
 * application; all three start null.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * 提交 获取物品进程信息 请求参数
 */

public class ReceivethingsApplyprocessinfoPostReq {
    /**
     * 手机号
     */
    public String mobile;
    /**
     * 申请编号
     */
    public String applyNo;
    /**
     * 姓名
     */
    public String name;

    public ReceivethingsApplyprocessinfoPostReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
