/*
 * On subscribe, exchanges the coupon code given at construction by calling exchangePromotion
 * through the service's rpcProxy, then emits the BaseResponse and completes. Each call of
 * subscribe sends a new exchange request. Errors go to handleObservableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.input.PromotionExchangepromotionGetReq;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

/**
 * Purpose:优惠券兑换
 */
class PromotionExchangeFetcher implements ObservableOnSubscribe<BaseResponse> {

    final MetroDataService api;
    final String couponCode;

    PromotionExchangeFetcher(MetroDataService api, String couponCode) {
        this.api = api;
        this.couponCode = couponCode;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<BaseResponse> emitter) {
        try {
            PromotionExchangepromotionGetReq req = new PromotionExchangepromotionGetReq();
            // The code is not checked here; an empty or null value goes into the request.
            req.couponCode = couponCode;
            BaseResponse result = this.api.rpcProxy.exchangePromotion(req);
            emitter.onNext(result);
            emitter.onComplete();

        } catch (Exception ex) {
            api.handleObservableError(emitter, ex);
        }

    }
}
