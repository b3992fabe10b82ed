/*
 * Sends a batch number and a message type through the RPC proxy's fetchMessageSyncRead each time
 * it is subscribed. It emits the single reply before completing, and any exception is handled by
 * the service's observable error handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.MessageSyncreadbatchnoGetReq;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class MessageSyncReadFetcher implements ObservableOnSubscribe<commonRes> {
    final MetroDataService api;
    final String batchNo;
    final String messageType;

    MessageSyncReadFetcher(MetroDataService metroDataService, String batchNo, String messageType) {
        this.api = metroDataService;
        this.batchNo = batchNo;
        this.messageType = messageType;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<commonRes> observableEmitter) {
        try {
            MessageSyncreadbatchnoGetReq messageSyncreadbatchnoGetReq = new MessageSyncreadbatchnoGetReq();
            // The request field is spelled batchNO, while the constructor parameter is batchNo;
            // both hold the same value.
            messageSyncreadbatchnoGetReq.batchNO = this.batchNo;
            messageSyncreadbatchnoGetReq.messageType = this.messageType;
            observableEmitter.onNext(this.api.rpcProxy.fetchMessageSyncRead(messageSyncreadbatchnoGetReq));
            observableEmitter.onComplete();
        } catch (Exception exc) {
            this.api.handleObservableError(observableEmitter, exc);
        }
    }
}
