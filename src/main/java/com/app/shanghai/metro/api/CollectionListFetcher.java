/*
 * Loads the collection list through the RPC proxy with no request arguments and emits it as a
 * single-item Observable. Each subscription makes one blocking call, and failures go to the
 * service's Observable error handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.getCollectionListRes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class CollectionListFetcher implements ObservableOnSubscribe<getCollectionListRes> {
  final MetroDataService api;

  CollectionListFetcher(MetroDataService api) {
    this.api = api;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void subscribe(ObservableEmitter<getCollectionListRes> e) {
    try {
      getCollectionListRes response = api.rpcProxy.getCollectionList();
      e.onNext(response);
      e.onComplete();
    } catch (Exception ex) {
      api.handleObservableError(e, ex);
    }
  }
}
