/*
 * Queries refund status as a one-shot Flowable. Each subscription combines the stored refundType
 * with a metropayType taken from the shared user info, calls refundQuery, emits the RefundQueryRes
 * and completes.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.RefundQueryRes;
import com.app.shanghai.metro.output.MetropayRefundqueryGetReq;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class RefundQueryFlowable implements FlowableOnSubscribe<RefundQueryRes> {

    final MetroDataService api;

    final String refundType;

    RefundQueryFlowable(MetroDataService api, String refundType) {
        this.api = api;
        this.refundType = refundType;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<RefundQueryRes> emitter) {
        MetropayRefundqueryGetReq refundqueryGetReq = new MetropayRefundqueryGetReq();
        refundqueryGetReq.refundType = refundType;
        // The pay type is read at subscription time. It is "unionmetropay" when checkIsUnionPay()
        // returns true and "metropay" otherwise. This runs before the try, so an exception here
        // does not pass through handleFlowableError.
        refundqueryGetReq.metropayType = AppUserInfoUitl.getInstance().checkIsUnionPay() ? "unionmetropay" : "metropay";
        try {
            emitter.onNext(api.rpcProxy.refundQuery(refundqueryGetReq));
            emitter.onComplete();
        } catch (Exception e) {
            api.handleFlowableError(emitter,e);
        }
    }
}
