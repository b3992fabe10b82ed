/*
 * Fetches the system config entry with code "run_time" as a one-shot Flowable. Each subscription
 * sends a SystemconfigGetGetReq to getSystemConfig, emits the SystemRsp and completes, and any
 * exception goes to handleFlowableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.SystemconfigGetGetReq;
import com.app.shanghai.metro.output.SystemRsp;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class RunTimeConfigFlowable implements FlowableOnSubscribe<SystemRsp> {
    final MetroDataService api;

    RunTimeConfigFlowable(MetroDataService api) {
        this.api = api;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<SystemRsp> emitter) {
        try {
            //运行时间
            SystemconfigGetGetReq systemconfigGetGetReq = new SystemconfigGetGetReq();
            // This code string alone decides which config entry comes back. The coupon_pack and
            // wechat_login fetches use the same call with other codes.
            systemconfigGetGetReq.configCode = "run_time";
            emitter.onNext(api.rpcProxy.getSystemConfig(systemconfigGetGetReq));
            emitter.onComplete();
        } catch (Exception e) {
            api.handleFlowableError(emitter,e);
        }
    }
}
