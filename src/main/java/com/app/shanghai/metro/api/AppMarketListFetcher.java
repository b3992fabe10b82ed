/*
 * Builds an app-market list request from a station name, a line number and a channel code. It adds
 * a merchant number chosen from the stored "TicketType" preference, calls the RPC proxy, and emits
 * the single reply followed by completion. Exceptions from the preference lookup or the call are
 * routed to the service's observable error handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.OperationbannerGetappmarketlistGetReq;
import com.app.shanghai.metro.output.AppMarketListResp;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class AppMarketListFetcher implements ObservableOnSubscribe<AppMarketListResp> {
    final String channelCode;
    final String lineNo;
    final String stationName;
    final MetroDataService api;

    AppMarketListFetcher(MetroDataService metroDataService, String stationName, String lineNo, String channelCode) {
        this.api = metroDataService;
        this.stationName = stationName;
        this.lineNo = lineNo;
        this.channelCode = channelCode;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<AppMarketListResp> observableEmitter) {
        try {
            OperationbannerGetappmarketlistGetReq operationbannerGetappmarketlistGetReq = new OperationbannerGetappmarketlistGetReq();
            operationbannerGetappmarketlistGetReq.stationName = this.stationName;
            operationbannerGetappmarketlistGetReq.lineNo = this.lineNo;
            operationbannerGetappmarketlistGetReq.channelCode = this.channelCode;
            // The stored value picks merchantNo. "100005" and "100006" pass through unchanged,
            // while "100002", an empty string and any other value all yield "100002". For example,
            // a stored "100006" sends "100006", and a stored "123" falls to the last else and
            // sends "100002".
            String string = SharePreferenceUtils.getString("TicketType");
            if (string.equals("100002")) {
                operationbannerGetappmarketlistGetReq.merchantNo = "100002";
            } else if (string.equals("")) {
                operationbannerGetappmarketlistGetReq.merchantNo = "100002";
            } else if (string.equals("100005")) {
                operationbannerGetappmarketlistGetReq.merchantNo = "100005";
            } else if (string.equals("100006")) {
                operationbannerGetappmarketlistGetReq.merchantNo = "100006";
            } else {
                operationbannerGetappmarketlistGetReq.merchantNo = "100002";
            }
            observableEmitter.onNext(this.api.rpcProxy.fetchAppMarketList(operationbannerGetappmarketlistGetReq));
            // Completion follows the one onNext, so a successful subscription sees exactly one
            // item.
            observableEmitter.onComplete();
        } catch (Exception exc) {
            this.api.handleObservableError(observableEmitter, exc);
        }
    }
}
