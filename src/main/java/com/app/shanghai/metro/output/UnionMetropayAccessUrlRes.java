/*
 * Response whose only own field is unionPageUrl, a string that stays null until set; nothing here
 * checks its format.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class UnionMetropayAccessUrlRes extends BaseResponse {
    public String unionPageUrl;

    public UnionMetropayAccessUrlRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
