/*
 * Saves a merchant number on the server. Each subscription builds a save request from the stored
 * number, sends it through the RPC proxy and emits the base response once as an Observable.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.input.UserSaveusermerchantGetReq;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class MerchantInfoFetcher implements ObservableOnSubscribe<BaseResponse> {
  final MetroDataService api;
  final String merchantNo;

  MerchantInfoFetcher(MetroDataService api, String merchantNo) {
    this.api = api;
    this.merchantNo = merchantNo;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void subscribe(ObservableEmitter<BaseResponse> e) {
    try {
      // The request is built inside subscribe, so each subscription sends a new object carrying
      // the same merchantNo.
      UserSaveusermerchantGetReq req = new UserSaveusermerchantGetReq();
      req.merchantNo = merchantNo;
      BaseResponse response = api.rpcProxy.saveUserMerchant(req);
      e.onNext(response);
      e.onComplete();
    } catch (Exception ex) {
      api.handleObservableError(e, ex);
    }
  }
}
