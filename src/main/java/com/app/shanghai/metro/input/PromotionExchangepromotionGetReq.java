/*
 * Carries the single redemption code for a voucher exchange; the no-argument constructor leaves
 * couponCode null until a caller assigns it.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * 兑换代金券 rest服务请求参数
 */

public class PromotionExchangepromotionGetReq {

    /**
     * 兑换码
     */
    public String couponCode;

    public PromotionExchangepromotionGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
