/*
 * Requests one page of bills as a cold Flowable. pageNo, pageSize and authToken are captured as
 * strings and copied into a new InterconnecthzBillinquirePostReq on each subscription.
 * owner.rpcProxy.fetchBillList is then called, and its response is emitted once before completion.
 * Exceptions from the call go to owner.handleFlowableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.InterconnecthzBillinquirePostReq;
import com.app.shanghai.metro.output.BillListRsp;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class BillListOnSubscribe implements FlowableOnSubscribe<BillListRsp> {

    final MetroDataService owner;
    final String pageNo;
    final String pageSize;
    final String authToken;
    BillListOnSubscribe(MetroDataService owner, String pageNo, String pageSize, String authToken) {
        this.owner = owner;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.authToken = authToken;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<BillListRsp> e) {
        // This request is built before the try, so a failure here skips owner.handleFlowableError
        // and leaves subscribe. Under Flowable.create, such an exception reaches the subscriber's
        // onError directly.
        InterconnecthzBillinquirePostReq observable = new InterconnecthzBillinquirePostReq();
        observable.pageNo = pageNo;
        observable.pageSize = pageSize;
        observable.authToken = authToken;

        try{

            BillListRsp res = owner.rpcProxy.fetchBillList(observable);

            e.onNext(res);
            e.onComplete();
        } catch (Exception ex) {

            owner.handleFlowableError(e, ex);
        }
    }

}
