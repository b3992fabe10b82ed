/*
 * On subscribe, requests one page of the user's coupons by copying page, pageSize and state from
 * the constructor into a CouponReq. It emits the QueryUserCouponRsp and then completes. Failures
 * go to handleObservableError. The response still lacks itemType values, which CouponStateMapper
 * can fill in as a later map step.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.CouponReq;
import com.app.shanghai.metro.output.QueryUserCouponRsp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

/**
 * Purpose:我的优惠券列表
 */
class UserCouponListFetcher implements ObservableOnSubscribe<QueryUserCouponRsp> {

    final MetroDataService api;
    /**
     * page and pageSize go into the request unchecked; zero or negative values are not rejected
     * here.
     */
    final int page;
    final int pageSize;
    /**
     * The state filter is passed as given; null is not replaced.
     */
    final String state;

    UserCouponListFetcher(MetroDataService api, int page, int pageSize,String state) {
        this.api = api;
        this.page =page;
        this.pageSize =pageSize;
        this.state =state;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<QueryUserCouponRsp> emitter) {
        try {
            CouponReq req = new CouponReq();
            req.page = page;
            req.pageSize = pageSize;
            req.state = state;
            QueryUserCouponRsp result = this.api.rpcProxy.queryUserCoupon(req);
            emitter.onNext(result);
            emitter.onComplete();

        } catch (Exception ex) {
            api.handleObservableError(emitter, ex);
        }
    }
}
