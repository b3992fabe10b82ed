/*
 * Fetches one suggestion's details as a cold Flowable. Each subscription builds a
 * GetSuggestionDetails from the captured suggestionId and calls
 * owner.rpcProxy.fetchSuggestionDetails. It emits the SuggestionRes once before completing.
 * Exceptions from building or sending the request go to owner.handleFlowableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.GetSuggestionDetails;
import com.app.shanghai.metro.output.SuggestionRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class SuggestionDetailOnSubscribe implements FlowableOnSubscribe<SuggestionRes> {

    final MetroDataService owner;
    final String suggestionId;


    SuggestionDetailOnSubscribe(MetroDataService owner, String suggestionId) {
        this.owner = owner;
        this.suggestionId = suggestionId;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<SuggestionRes> e) {
        try{
            // The id reaches the request only through the GetSuggestionDetails constructor, and it
            // is not checked here.
            GetSuggestionDetails observable = new GetSuggestionDetails(suggestionId);
            SuggestionRes res = owner.rpcProxy.fetchSuggestionDetails(observable);

            e.onNext(res);
            e.onComplete();
        } catch (Exception ex) {

            owner.handleFlowableError(e, ex);
        }
    }

}
