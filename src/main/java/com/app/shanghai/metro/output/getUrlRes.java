/*
 * Response that adds a single configUrl string to BaseResponse; the URL is not validated.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class getUrlRes extends BaseResponse {
    public String configUrl;

    public getUrlRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
