/*
 * Fetches the system config entry with code "coupon_pack" as a one-shot Flowable. Each
 * subscription sends a getSystemConfig request, emits the SystemRsp and completes, and any
 * exception goes to the service's flowable error handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.SystemconfigGetGetReq;
import com.app.shanghai.metro.output.SystemRsp;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class CouponPackConfigFlowable implements FlowableOnSubscribe<SystemRsp> {

    final MetroDataService api;

    CouponPackConfigFlowable(MetroDataService api) {
        this.api = api;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override public void subscribe(FlowableEmitter<SystemRsp> emitter) {
        //优惠券包
        try {
            SystemconfigGetGetReq systemconfigGetGetReq2 = new SystemconfigGetGetReq();
            // The same request type and getSystemConfig call serve the run_time and wechat_login
            // fetches too. Only this code string selects the coupon pack entry.
            systemconfigGetGetReq2.configCode = "coupon_pack";
            emitter.onNext(api.rpcProxy.getSystemConfig(systemconfigGetGetReq2));
            emitter.onComplete();
        } catch (Exception e) {
            api.handleFlowableError(emitter,e);
        }
    }
}
