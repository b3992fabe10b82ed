/*
 * Fetches the system config entry with code "wechat_login" as a one-shot Flowable. Each
 * subscription sends a SystemconfigGetGetReq to getSystemConfig, emits the SystemRsp and
 * completes, routing any exception to handleFlowableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.SystemconfigGetGetReq;
import com.app.shanghai.metro.output.SystemRsp;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class WechatLoginConfigFlowable implements FlowableOnSubscribe<SystemRsp> {

    final MetroDataService api;

    WechatLoginConfigFlowable(MetroDataService api) {
        this.api = api;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override public void subscribe(FlowableEmitter<SystemRsp> emitter) {
        try {
            SystemconfigGetGetReq getWechatConfig = new SystemconfigGetGetReq();
            // Only this code string distinguishes this fetch from the run_time and coupon_pack
            // config fetches.
            getWechatConfig.configCode = "wechat_login";
            emitter.onNext(api.rpcProxy.getSystemConfig(getWechatConfig));
            emitter.onComplete();
        } catch (Exception e) {
            api.handleFlowableError(emitter,e);
        }
    }
}
