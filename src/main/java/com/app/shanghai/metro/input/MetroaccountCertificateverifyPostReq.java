/*
 * Carries one ID number for a real-name verification POST; the field is null until the caller
 * assigns it.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * post请求入参实体
 * 实名认证
 */
public class MetroaccountCertificateverifyPostReq{

    //身份证号
    public String certNo;

    public MetroaccountCertificateverifyPostReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
