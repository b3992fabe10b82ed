/*
 * Sends a collect-station request through the RPC proxy and emits the collectStationRes reply as a
 * single-item Flowable.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.PostCollectStation;
import com.app.shanghai.metro.output.collectStationRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class CollectStationFetcher implements FlowableOnSubscribe<collectStationRes> {
  final MetroDataService api;
  /**
   * The request passed in at construction. It is sent unchanged each time the Flowable is
   * subscribed.
   */
  final PostCollectStation station;

  CollectStationFetcher(MetroDataService api, PostCollectStation station) {
    this.api = api;
    this.station = station;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void subscribe(FlowableEmitter<collectStationRes> e) {
    try {
      collectStationRes res = api.rpcProxy.collectStation(station);
      e.onNext(res);
      e.onComplete();
    } catch (Exception ex) {
      // Exceptions, including one thrown by the proxy, go to the service's Flowable error handler.
      api.handleFlowableError(e, ex);
    }
  }
}
