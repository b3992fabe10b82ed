/*
 * Requests the list of configured amounts for one configuration key. Each subscription wraps the
 * stored key in a new GetConfigAmounts, sends it through the RPC proxy, emits the response and
 * completes.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.GetConfigAmounts;
import com.app.shanghai.metro.output.AmountsListRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class ConfigAmountsSubscriber implements FlowableOnSubscribe<AmountsListRes> {
    final MetroDataService service;
    final String configName;

    ConfigAmountsSubscriber(MetroDataService rpc, String configKey) {
        service = rpc;
        configName = configKey;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<AmountsListRes> emitter) {
        // The request is built outside the try, so an exception from its constructor skips
        // handleFlowableError. RxJava's create operator then signals it through onError.
        GetConfigAmounts configAmountsReq = new GetConfigAmounts(configName);
        try {
            AmountsListRes res = service.rpcProxy.getConfigAmounts(configAmountsReq);
            emitter.onNext(res);
            emitter.onComplete();
        } catch (Exception e) {
            service.handleFlowableError(emitter, e);
        }
    }
}
