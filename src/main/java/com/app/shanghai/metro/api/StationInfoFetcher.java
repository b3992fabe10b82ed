/*
 * Requests station information through the RPC proxy using a bizType, showType and station name
 * chosen by the caller, and emits the StationAdverResp once as an Observable.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.StationGettinfoGetReq;
import com.app.shanghai.metro.output.StationAdverResp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class StationInfoFetcher implements ObservableOnSubscribe<StationAdverResp> {
  final MetroDataService api;
  final String bizType;
  final String showType;
  final String stationName;

  StationInfoFetcher(MetroDataService api, String bizType, String showType, String stationName) {
    this.api = api;
    this.bizType = bizType;
    this.showType = showType;
    this.stationName = stationName;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void subscribe(ObservableEmitter<StationAdverResp> e) {
    try {
      // Unlike the ad fetcher, this request leaves type, channelCode, lineNo and merchantNo unset,
      // so they keep whatever defaults the request class gives them.
      StationGettinfoGetReq req = new StationGettinfoGetReq();
      req.bizType =  bizType;
      req.showType =  showType;
      req.stationName =  stationName;
      StationAdverResp response = api.rpcProxy.getStationInfo(req);
      e.onNext(response);
      e.onComplete();
    } catch (Exception ex) {
      // Failures go to the service's Observable error handler.
      api.handleObservableError(e, ex);
    }
  }
}
