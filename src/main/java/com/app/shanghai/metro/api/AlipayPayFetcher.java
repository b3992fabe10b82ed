/*
 * Wraps one Alipay payment call as a single-item Flowable. Each subscription calls payV2 with the
 * stored pay string, emits the result map and completes.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.sdk.app.PayTask;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.Map;

class AlipayPayFetcher implements FlowableOnSubscribe<Map> {
  final MetroDataService api;
  final PayTask payTask;
  final String payInfo;

  AlipayPayFetcher(MetroDataService api, PayTask payTask, String payInfo) {
    this.api = api;
    this.payTask = payTask;
    this.payInfo = payInfo;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void subscribe(FlowableEmitter<Map> e) {
    try {
      // payV2 returns its map synchronously, so the subscribing thread waits until the payment
      // call finishes.
      Map res = payTask.payV2(payInfo, true);
      e.onNext(res);
      e.onComplete();
    } catch (Exception ex) {
      // Exceptions are routed to the service's Flowable error handler.
      api.handleFlowableError(e, ex);
    }
  }
}
