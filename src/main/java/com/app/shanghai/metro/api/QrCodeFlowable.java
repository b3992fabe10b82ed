/*
 * Fetches or refreshes the QR code on each subscription. The stored UserGetqrcodeorrefreshGetReq
 * goes to api.rpcProxy.getQrCodeOrRefresh, the UQrCodeRes is emitted once and the stream
 * completes.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.UQrCodeRes;
import com.app.shanghai.metro.output.UserGetqrcodeorrefreshGetReq;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/**
 * 获取二维码
 */
class QrCodeFlowable implements FlowableOnSubscribe<UQrCodeRes> {
    final MetroDataService api;
    final UserGetqrcodeorrefreshGetReq request;

    QrCodeFlowable(MetroDataService api, UserGetqrcodeorrefreshGetReq request) {
        this.api = api;
        this.request = request;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<UQrCodeRes> emitter) {
        try {
            // Each re-subscription makes a new call with the same request object, so repeating the
            // fetch means subscribing again.
            emitter.onNext(api.rpcProxy.getQrCodeOrRefresh(request));
            emitter.onComplete();
        } catch (Exception ex) {
            api.handleFlowableError(emitter, ex);
        }
    }
}
