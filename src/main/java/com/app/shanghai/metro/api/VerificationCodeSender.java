/*
 * Asks the server, through the RPC proxy, to send a verification code for the caller's request,
 * and emits the MobileVerifRes once as a Flowable.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.PostSendVerificationCode;
import com.app.shanghai.metro.output.MobileVerifRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class VerificationCodeSender implements FlowableOnSubscribe<MobileVerifRes> {
  final MetroDataService api;
  final PostSendVerificationCode code;

  VerificationCodeSender(MetroDataService api, PostSendVerificationCode code) {
    this.api = api;
    this.code = code;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void subscribe(FlowableEmitter<MobileVerifRes> e) {
    try {
      // Every subscription repeats this call, so subscribing twice sends the request a second
      // time.
      MobileVerifRes res = api.rpcProxy.sendVerificationCode(code);
      e.onNext(res);
      e.onComplete();
    } catch (Exception ex) {
      // Failures go to the service's Flowable error handler.
      api.handleFlowableError(e, ex);
    }
  }
}
