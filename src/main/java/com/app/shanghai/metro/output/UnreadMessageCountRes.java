/*
 * Response with a single primitive unreadCount, which reads 0 when never set, so unset and zero
 * look the same.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class UnreadMessageCountRes extends BaseResponse {
    public int unreadCount;

    public UnreadMessageCountRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
