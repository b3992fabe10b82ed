/*
 * Requests a line's details, including its station list, through the RPC proxy and emits the
 * response once as a Flowable.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.GetLineDetails;
import com.app.shanghai.metro.output.getLineDetailRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class LineDetailsFetcher implements FlowableOnSubscribe<getLineDetailRes> {
  final MetroDataService api;
  final GetLineDetails details;

  LineDetailsFetcher(MetroDataService api, GetLineDetails details) {
    this.api = api;
    this.details = details;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void subscribe(FlowableEmitter<getLineDetailRes> e) {
    try {
      getLineDetailRes res = api.rpcProxy.getLineDetails(details);
      // The emitted response is the raw RPC result. Pinyin and firstLetter on its stations are set
      // by LineDetailMapper.fillLineDetail, not here.
      e.onNext(res);
      e.onComplete();
    } catch (Exception ex) {
      // Errors go to the service's Flowable error handler.
      api.handleFlowableError(e, ex);
    }
  }
}
