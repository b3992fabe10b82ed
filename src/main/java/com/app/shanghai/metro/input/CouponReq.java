/*
 * Holds the state filter and paging values for a coupon list request; page and pageSize stay 0
 * until they are set.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * 优惠券列表请求入参实体
 */
public class CouponReq {

    //优惠券状态
    public String state;
    //页数
    public int page;
    //每页条数
    public int pageSize;

    public CouponReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
