/*
 * One selectable certificate body type option with config id, code, logo, name, description and
 * tips. It extends BaseResponse and is also the element type of the list in CertBodyTypeRes.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class CertBodyType extends BaseResponse {

    public String configId;
    public String code;
    public String logo;
    public String configName;
    public String configDesc;
    public String tips;

    public CertBodyType() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
