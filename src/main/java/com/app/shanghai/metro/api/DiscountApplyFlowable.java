/*
 * Submits one discount application per subscription. subscribe sends the stored
 * GetDiscountApplyItem through api.rpcProxy.applyDiscount, emits the commonRes and completes.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.GetDiscountApplyItem;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class DiscountApplyFlowable implements FlowableOnSubscribe<commonRes> {
    final MetroDataService api;
    /**
     * Kept for the object's lifetime, so a second subscription resends this same item.
     */
    final GetDiscountApplyItem item;

    DiscountApplyFlowable(MetroDataService api, GetDiscountApplyItem item) {
        this.api = api;
        this.item = item;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<commonRes> emitter) {
        try {
            emitter.onNext(api.rpcProxy.applyDiscount(item));
            // Reached only when applyDiscount returned without throwing.
            emitter.onComplete();
        } catch (Exception e) {
            api.handleFlowableError(emitter, e);
        }

    }
}
