/*
 * Works as a map step: tags every coupon in a query response with an itemType taken from its
 * defrayState, and returns the same response object, changed in place.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.QueryUserCouponRsp;
import com.app.shanghai.metro.output.UserCoupon;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * Purpose:根据优惠券状态生成itemtype
 */
class CouponStateMapper implements Function<QueryUserCouponRsp, QueryUserCouponRsp> {

    final MetroDataService api;

    CouponStateMapper(MetroDataService api) {
        this.api = api;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public QueryUserCouponRsp apply(@NonNull QueryUserCouponRsp source) {
        return markCouponStates(source);
    }

    /**
     * GRANTED gives 1, USED gives 2 and EXPIRE gives 3; any other state leaves itemType as it was.
     * A null userCoupon list or a null defrayState throws a NullPointerException.
     */
    public QueryUserCouponRsp markCouponStates(@NonNull QueryUserCouponRsp result) {

        for (UserCoupon coupon : result.userCoupon){

            if(coupon.defrayState.equals("GRANTED")){
                coupon.itemType = 1;
            }else if(coupon.defrayState.equals("USED")){
                coupon.itemType = 2;
            }else if(coupon.defrayState.equals("EXPIRE")){
                coupon.itemType = 3;
            }
        }
        // Returns the same instance that was passed in, not a copy.
        return result;
    }
}
