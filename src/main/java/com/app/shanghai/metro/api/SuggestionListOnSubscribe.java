/*
 * Fetches a page of suggestions as a cold Flowable. pageNo and pageSize are captured as ints and
 * passed to a new GetMySuggestionList on each subscription. owner.rpcProxy.fetchMySuggestionList
 * is then called, and its SuggestionListRes is emitted once before completion. Exceptions go to
 * owner.handleFlowableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.GetMySuggestionList;
import com.app.shanghai.metro.output.SuggestionListRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class SuggestionListOnSubscribe implements FlowableOnSubscribe<SuggestionListRes> {

    final MetroDataService owner;
    /**
     * Passed through without range checks, so zero or negative values reach the request unchanged.
     */
    final int pageNo;
    final int pageSize;


    SuggestionListOnSubscribe(MetroDataService owner, int pageNo, int pageSize) {
        this.owner = owner;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<SuggestionListRes> e) {
        try{
            GetMySuggestionList observable = new GetMySuggestionList(pageNo, pageSize);
            SuggestionListRes res = owner.rpcProxy.fetchMySuggestionList(observable);

            e.onNext(res);
            e.onComplete();
        } catch (Exception ex) {

            owner.handleFlowableError(e, ex);
        }
    }

}
