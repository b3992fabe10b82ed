/*
 * Posts a cloud bom update as a one-shot Flowable source. The caller's CloudBomInfoReq becomes the
 * request body of a CloudbomCloudbomupdatePostReq, which is sent through rpcProxy.updateCloudBom.
 * The single CloudBomInfoRes is then emitted before completion.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.CloudBomInfoReq;
import com.app.shanghai.metro.input.CloudbomCloudbomupdatePostReq;
import com.app.shanghai.metro.output.CloudBomInfoRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class CloudBomUpdateFlowable implements FlowableOnSubscribe<CloudBomInfoRes> {

    final MetroDataService api;

    /**
     * Only the reference is stored, and it is read when subscribe runs, so changes the caller
     * makes before subscribing are what get sent.
     */
    final CloudBomInfoReq cloudBomInfoReq;

    CloudBomUpdateFlowable(MetroDataService api, CloudBomInfoReq cloudBomInfoReq) {
        this.api = api;
        this.cloudBomInfoReq = cloudBomInfoReq;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<CloudBomInfoRes> emitter) {
        // A new wrapper is built on every subscription, so each resubscribe repeats the update
        // call with the same body.
        CloudbomCloudbomupdatePostReq cloudbomcloudbomupdatePostReq = new CloudbomCloudbomupdatePostReq();
        cloudbomcloudbomupdatePostReq._requestBody = cloudBomInfoReq;
        try {
            emitter.onNext(api.rpcProxy.updateCloudBom(cloudbomcloudbomupdatePostReq));
            emitter.onComplete();
        } catch (Exception e) {
            api.handleFlowableError(emitter,e);
        }
    }
}
