/*
 * Checks for a new client version on each subscription and emits the single ClientUpgradeRes
 * before completing. The check goes through a freshly built CheckNewVersionBiz instead of
 * api.rpcProxy, so the MetroDataService is used only for its error handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.upgrade.service.CheckNewVersionBiz;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class ClientUpgradeFlowable implements FlowableOnSubscribe<ClientUpgradeRes> {
    final MetroDataService api;

    ClientUpgradeFlowable(MetroDataService api) {
        this.api = api;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<ClientUpgradeRes> emitter) {
        try {
            // A new instance is made per subscription, so subscribing again repeats the whole
            // check.
            CheckNewVersionBiz checkNewVersionBiz = new CheckNewVersionBiz();
            emitter.onNext(checkNewVersionBiz.checkNewVersion());
            emitter.onComplete();
        } catch (Exception ex) {
            api.handleFlowableError(emitter, ex);
        }
    }
}
