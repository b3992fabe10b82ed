/*
 * Carries the info id used to fetch the details of one notice.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * 获取提示信息详情 请求参数
 */

public class StationGetinformationdetailGetReq {
    public String infoId;

    public StationGetinformationdetailGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
