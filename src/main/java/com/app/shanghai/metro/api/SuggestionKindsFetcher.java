/*
 * Fetches the list of suggestion kinds for a type string through the RPC proxy and emits it once
 * as a Flowable.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.GetSuggestionKinds;
import com.app.shanghai.metro.output.SuggestionKindListRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class SuggestionKindsFetcher implements FlowableOnSubscribe<SuggestionKindListRes> {
  final MetroDataService api;
  final String type;

  SuggestionKindsFetcher(MetroDataService api, String type) {
    this.api = api;
    this.type = type;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void subscribe(FlowableEmitter<SuggestionKindListRes> e) {
    try {
      // The request is created inside subscribe from the stored type, so every subscription sends
      // a new request object.
      GetSuggestionKinds request = new GetSuggestionKinds(type);
      SuggestionKindListRes res = api.rpcProxy.getSuggestionKinds(request);
      e.onNext(res);
      e.onComplete();
    } catch (Exception ex) {
      // Errors go to the Flowable error handler.
      api.handleFlowableError(e, ex);
    }
  }
}
