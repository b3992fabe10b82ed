/*
 * Extends BaseResponse with a list of refund applications, each a RefundApplyModel that also
 * carries its own history entries.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

/**
 * 退款订单返回结果集
 */

public class RefundQueryRes extends BaseResponse {
    public List<RefundApplyModel> refundApplyList;

    public RefundQueryRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
