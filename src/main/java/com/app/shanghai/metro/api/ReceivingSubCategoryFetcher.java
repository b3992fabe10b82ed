/*
 * Acts as a Flowable source for the sub-categories of one category. It builds a request from the
 * category id captured at construction, calls the RPC proxy, and emits the single reply before
 * completing. Exceptions go to the service's Flowable error handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.ReceivethingsGetallsubcategoryGetReq;
import com.app.shanghai.metro.output.RecevingListSubCategory;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class ReceivingSubCategoryFetcher implements FlowableOnSubscribe<RecevingListSubCategory> {
    final String categoryId;
    final MetroDataService api;

    ReceivingSubCategoryFetcher(MetroDataService metroDataService, String categoryId) {
        this.api = metroDataService;
        this.categoryId = categoryId;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<RecevingListSubCategory> flowableEmitter) {
        try {
            // The category id is passed through the request's constructor rather than set as a
            // field. A new request is made on each subscription, so repeated subscriptions send
            // the same id.
            ReceivethingsGetallsubcategoryGetReq receivethingsGetallsubcategoryGetReq = new ReceivethingsGetallsubcategoryGetReq(this.categoryId);
            flowableEmitter.onNext(this.api.rpcProxy.fetchReceivingSubCategories(receivethingsGetallsubcategoryGetReq));
            flowableEmitter.onComplete();
        } catch (Exception exc) {
            this.api.handleFlowableError(flowableEmitter, exc);
        }
    }
}
