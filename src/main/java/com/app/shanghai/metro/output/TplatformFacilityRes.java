/*
 * Response giving a station number and two guidance texts, one per language, on top of
 * BaseResponse; all three are strings that may be null.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

//站台设备应答
public class TplatformFacilityRes extends BaseResponse {

    //车站编号
    public String stNo;

    //中文指引
    public String position;

    //英语指引
    public String positionEn;

    public TplatformFacilityRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
