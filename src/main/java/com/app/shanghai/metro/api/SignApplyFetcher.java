/*
 * Calls the sign-apply RPC with no arguments and emits the XmSignApplyRsp once as an Observable,
 * making a new blocking call on each subscription.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.XmSignApplyRsp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class SignApplyFetcher implements ObservableOnSubscribe<XmSignApplyRsp> {
  final MetroDataService api;

  SignApplyFetcher(MetroDataService api) {
    this.api = api;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void subscribe(@NonNull ObservableEmitter<XmSignApplyRsp> e) {
    try {
      XmSignApplyRsp response = api.rpcProxy.signApply();
      e.onNext(response);
      e.onComplete();
    } catch (Exception ex) {
      // Exceptions go to the service's Observable error handler rather than out of subscribe.
      api.handleObservableError(e, ex);
    }
  }
}
