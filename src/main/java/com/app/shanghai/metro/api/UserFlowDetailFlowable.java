/*
 * Fetches the detail of one user asset flow as a one-shot Flowable. Each subscription wraps the
 * stored flowQuery in a UserAssetsFlowModelReq and uses that as the body of a
 * MetropayGetuserassetsflowdetailPostReq. It then calls getUserAssetsFlowDetail and emits the
 * UserFlowDetailResq before completing.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.MetropayGetuserassetsflowdetailPostReq;
import com.app.shanghai.metro.input.UserAssetsFlowModelReq;
import com.app.shanghai.metro.output.UserFlowDetailResq;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class UserFlowDetailFlowable implements FlowableOnSubscribe<UserFlowDetailResq> {

    final MetroDataService api;

    final String flowQuery;

    /**
     * The parameter named timestamp is stored as flowQuery. That same value becomes the
     * UserAssetsFlowModelReq argument.
     */
    UserFlowDetailFlowable(MetroDataService api, String timestamp) {
        this.api = api;
        this.flowQuery = timestamp;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<UserFlowDetailResq> emitter) {
        try {
            MetropayGetuserassetsflowdetailPostReq metropayGetuserassetsflowdetailGetReq = new MetropayGetuserassetsflowdetailPostReq();
            // A new body object is created on every subscription, so resubscribing sends a fresh
            // request built from the same stored value.
            metropayGetuserassetsflowdetailGetReq._requestBody = new UserAssetsFlowModelReq(flowQuery);
            emitter.onNext(api.rpcProxy.getUserAssetsFlowDetail(metropayGetuserassetsflowdetailGetReq));
            emitter.onComplete();
        } catch (Exception e) {
            api.handleFlowableError(emitter,e);
        }
    }
}
