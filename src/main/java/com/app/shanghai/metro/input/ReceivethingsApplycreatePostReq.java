/*
 * Carries an ApplyInfoReq from the output package as _requestBody, which callers assign after
 * construction.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.ApplyInfoReq;

/**
 * 提交 资源申请 请求参数
 */

public class ReceivethingsApplycreatePostReq {
    public ApplyInfoReq _requestBody;

    /**
     * Leaves _requestBody null; nothing here fills it.
     */
    public ReceivethingsApplycreatePostReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
