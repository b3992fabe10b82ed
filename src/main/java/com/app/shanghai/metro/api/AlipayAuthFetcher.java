/*
 * Wraps one Alipay authorization call as a single-item Flowable. Each subscription calls authV2
 * with the stored auth string, emits the returned map and completes.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.sdk.app.AuthTask;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.Map;

class AlipayAuthFetcher implements FlowableOnSubscribe<Map> {
  final MetroDataService api;
  final AuthTask authTask;
  final String authInfo;

  AlipayAuthFetcher(MetroDataService api, AuthTask authTask, String authInfo) {
    this.api = api;
    this.authTask = authTask;
    this.authInfo = authInfo;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void subscribe(FlowableEmitter<Map> e) {
    try {
      // authV2 returns its map synchronously, so the call runs on whichever thread subscribes and
      // holds that thread until the SDK finishes.
      Map res = authTask.authV2(authInfo, true);
      e.onNext(res);
      e.onComplete();
    } catch (Exception ex) {
      // Any exception from the SDK call goes to the service's Flowable error handler instead of
      // escaping subscribe.
      api.handleFlowableError(e, ex);
    }
  }
}
