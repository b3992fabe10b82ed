/*
 * Performs a quick-login RPC with the caller's login request, emits the QuickLoginRes once as a
 * Flowable, then completes.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.PostQuickLogin;
import com.app.shanghai.metro.output.QuickLoginRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class QuickLoginFetcher implements FlowableOnSubscribe<QuickLoginRes> {
  final MetroDataService api;
  /**
   * Fixed at construction, so each subscription logs in with the same request.
   */
  final PostQuickLogin login;

  QuickLoginFetcher(MetroDataService api, PostQuickLogin login) {
    this.api = api;
    this.login = login;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void subscribe(FlowableEmitter<QuickLoginRes> e) {
    try {
      QuickLoginRes res = api.rpcProxy.quickLogin(login);
      e.onNext(res);
      e.onComplete();
    } catch (Exception ex) {
      // Any exception thrown in the try block reaches the service's Flowable error handler.
      api.handleFlowableError(e, ex);
    }
  }
}
