/*
 * Response carrying a page count and two UserCoupon lists, userCoupon and userCouponAll; totalPage
 * is a primitive int, so it reads 0 whenever it is never set.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

public class QueryUserCouponRsp extends BaseResponse {

    public int totalPage;
    public List<UserCoupon> userCoupon;
    public List<UserCoupon> userCouponAll;

    public QueryUserCouponRsp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
