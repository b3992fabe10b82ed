/*
 * Sends a batch of position data to the getPosition RPC as a one-shot Flowable. Each subscription
 * wraps a PositionReq in a SafemetroGetpositionPostReq, stamps it with the current time, attaches
 * the stored list, and emits the PositionRes before completing.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.PositionReq;
import com.app.shanghai.metro.input.SafemetroGetpositionPostReq;
import com.app.shanghai.metro.output.PositionRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

class PositionFlowable implements FlowableOnSubscribe<PositionRes> {

    final MetroDataService api;

    /**
     * A raw List whose reference is kept as is. Its contents at subscription time are what get
     * sent, not its contents at construction.
     */
    final List positionList;

    PositionFlowable(MetroDataService api, List positionList) {
        this.api = api;
        this.positionList = positionList;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<PositionRes> emitter) {
        try {
            SafemetroGetpositionPostReq tempPositionGetReq = new SafemetroGetpositionPostReq();
            PositionReq tempData = new PositionReq();
            tempPositionGetReq._requestBody = tempData;
            // The timestamp is taken at subscription, not at construction, using a new formatter
            // each time. It has the form year-month-day hour:minute:second in the device's default
            // time zone, 19 characters long, such as a value with digit groups 4-2-2 2:2:2.
            tempData.requestTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            tempData.requestData = positionList;
            emitter.onNext(api.rpcProxy.getPosition(tempPositionGetReq));
            emitter.onComplete();
        } catch (Exception e) {
            api.handleFlowableError(emitter,e);
        }
    }
}
