/*
 * Asks for the count of unread messages relative to a caller-supplied timestamp, as a one-shot
 * Flowable. Each subscription puts the stored string into a MessageGetunreadmessagecountGetReq,
 * calls getUnreadMessageCount, emits the UnreadMessageCountRes and completes.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.MessageGetunreadmessagecountGetReq;
import com.app.shanghai.metro.output.UnreadMessageCountRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class UnreadMessageCountFlowable implements FlowableOnSubscribe<UnreadMessageCountRes> {
    final MetroDataService api;

    /**
     * Kept as a string and passed through unparsed. Its format is whatever the caller supplies.
     */
    final String timestamp;

    UnreadMessageCountFlowable(MetroDataService api, String timestamp) {
        this.api = api;
        this.timestamp = timestamp;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<UnreadMessageCountRes> emitter) {
        try {
            MessageGetunreadmessagecountGetReq messageGetunreadmessagecountGetReq = new MessageGetunreadmessagecountGetReq();
            // Building the request sits inside the try, so every failure in this method, not only
            // the RPC, reaches handleFlowableError.
            messageGetunreadmessagecountGetReq.timestamp = timestamp;
            emitter.onNext(api.rpcProxy.getUnreadMessageCount(messageGetunreadmessagecountGetReq));
            emitter.onComplete();
        } catch (Exception e) {
            api.handleFlowableError(emitter,e);
        }
    }
}
