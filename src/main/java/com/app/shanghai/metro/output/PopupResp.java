/*
 * Response that adds one string, popupTemplate, to the fields inherited from BaseResponse and
 * performs no processing.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class PopupResp extends BaseResponse {
    public String popupTemplate;

    public PopupResp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
