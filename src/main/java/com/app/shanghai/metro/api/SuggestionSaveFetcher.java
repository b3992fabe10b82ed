/*
 * Submits a user suggestion through the RPC proxy and emits the SuggestionSaveRes once as a
 * Flowable.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.PostAddSuggestion;
import com.app.shanghai.metro.input.SuggestionReq;
import com.app.shanghai.metro.output.SuggestionSaveRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class SuggestionSaveFetcher implements FlowableOnSubscribe<SuggestionSaveRes> {
  final MetroDataService api;
  final SuggestionReq request;

  SuggestionSaveFetcher(MetroDataService api, SuggestionReq request) {
    this.api = api;
    this.request = request;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void subscribe(FlowableEmitter<SuggestionSaveRes> e) {
    try {
      // Each subscription wraps the caller's SuggestionReq in a new PostAddSuggestion, so
      // resubscribing sends the same content again.
      SuggestionSaveRes res = api.rpcProxy.addSuggestion(new PostAddSuggestion(request));
      e.onNext(res);
      e.onComplete();
    } catch (Exception ex) {
      // Exceptions from wrapping or sending reach the Flowable error handler.
      api.handleFlowableError(e, ex);
    }
  }
}
