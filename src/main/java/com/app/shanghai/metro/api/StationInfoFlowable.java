/*
 * Fetches the detail of one information item by id as a one-shot Flowable. Each subscription sets
 * infoId on a StationGetinformationdetailGetReq, calls getInformationDetail, emits the TInfoModel
 * and completes.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.StationGetinformationdetailGetReq;
import com.app.shanghai.metro.output.TInfoModel;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class StationInfoFlowable implements FlowableOnSubscribe<TInfoModel> {

    final MetroDataService api;

    final String infoId;

    StationInfoFlowable(MetroDataService api, String infoId) {
        this.api = api;
        this.infoId = infoId;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<TInfoModel> emitter) {
        try {
            StationGetinformationdetailGetReq stationGetinformationdetailGetReq = new StationGetinformationdetailGetReq();
            // The id is copied in without checks, so null or empty values reach the server
            // unchanged. Any failure in building or calling goes to handleFlowableError.
            stationGetinformationdetailGetReq.infoId = infoId;
            emitter.onNext(api.rpcProxy.getInformationDetail(stationGetinformationdetailGetReq));
            emitter.onComplete();
        } catch (Exception e) {
            api.handleFlowableError(emitter,e);
        }
    }
}
