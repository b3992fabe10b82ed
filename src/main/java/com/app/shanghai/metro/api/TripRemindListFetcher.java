/*
 * Loads the trip reminder list for the caller's request through the RPC proxy and emits it once as
 * an Observable.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.GetTripRemindList;
import com.app.shanghai.metro.output.getRemindListRes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class TripRemindListFetcher implements ObservableOnSubscribe<getRemindListRes> {
  final MetroDataService api;
  /**
   * Held by reference and passed to the proxy unchanged on each subscription.
   */
  final GetTripRemindList remindRequest;

  TripRemindListFetcher(MetroDataService api, GetTripRemindList remindRequest) {
    this.api = api;
    this.remindRequest = remindRequest;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void subscribe(ObservableEmitter<getRemindListRes> e) {
    try {
      getRemindListRes response = api.rpcProxy.getTripRemindList(remindRequest);
      e.onNext(response);
      e.onComplete();
    } catch (Exception ex) {
      // Errors go to the service's Observable error handler instead of being thrown.
      api.handleObservableError(e, ex);
    }
  }
}
