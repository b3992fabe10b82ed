/*
 * Response for saving a suggestion; it declares no fields of its own, so it carries only what
 * BaseResponse defines.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

//保存反馈建议应答
public class SuggestionSaveRes extends BaseResponse {


    public SuggestionSaveRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

}
