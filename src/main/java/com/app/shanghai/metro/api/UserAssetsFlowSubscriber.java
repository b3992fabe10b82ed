/*
 * Fetches a page of a user's asset flow. The query type, page index and user id stored at
 * construction are packed into UserAssetsFlowModelReq, wrapped in GetUserAssetsFlowReq and sent
 * through the proxy, whose one response is emitted before completion.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.GetUserAssetsFlowReq;
import com.app.shanghai.metro.input.UserAssetsFlowModelReq;
import com.app.shanghai.metro.output.UserAssetsFlowRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class UserAssetsFlowSubscriber implements FlowableOnSubscribe<UserAssetsFlowRes> {
    final MetroDataService service;
    final String queryType;
    final String userId;
    final Integer pageIndex;

    /**
     * Parameters arrive as type, page, user; for example ("A", 2, "u1") yields a model built with
     * "A", 2 and "u1" in that order. The page is an Integer passed straight through without a null
     * check here.
     */
    UserAssetsFlowSubscriber(MetroDataService rpc,  String type, Integer page,String user) {
        service = rpc;
        queryType = type;
        userId = user;
        pageIndex = page;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<UserAssetsFlowRes> emitter) {
        UserAssetsFlowModelReq modelReq = new UserAssetsFlowModelReq(
                queryType,
                pageIndex,userId);
        GetUserAssetsFlowReq flowReq = new GetUserAssetsFlowReq(modelReq);
        try {
            UserAssetsFlowRes res = service.rpcProxy.getUserAssetsFlow(flowReq);
            emitter.onNext(res);
            emitter.onComplete();
        } catch (Exception e) {
            service.handleFlowableError(emitter, e);
        }
    }
}
