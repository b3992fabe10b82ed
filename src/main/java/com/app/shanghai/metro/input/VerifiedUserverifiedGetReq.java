/*
 * Request carrying an identity document type, a document number and the name on the document for
 * real-name verification. The single constructor sets all three at once, but the fields stay
 * public and can be changed afterwards.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class VerifiedUserverifiedGetReq {

    public VerifiedUserverifiedGetReq(String cert_type, String cert_code, String real_name) {
        this.cert_type = cert_type;
        this.cert_code = cert_code;
        this.real_name = real_name;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    public String cert_type;//证件种类
    public String cert_code;//证件号码
    public String real_name;//证件姓名

}
