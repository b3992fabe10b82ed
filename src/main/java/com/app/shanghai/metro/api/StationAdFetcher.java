/*
 * Requests station ad content through the RPC proxy and emits the StationAdverResp once as an
 * Observable. Each subscription builds a request from the constructor arguments with showType
 * fixed to "ad", and picks its merchantNo from the ticket type stored in shared preferences.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.StationGettinfoGetReq;
import com.app.shanghai.metro.output.StationAdverResp;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class StationAdFetcher implements ObservableOnSubscribe<StationAdverResp> {
  final MetroDataService api;
  final String bizType;
  final String stationName;
  final String channelCode;
  final String lineNo;

  StationAdFetcher(MetroDataService api, String bizType, String stationName, String channelCode, String lineNo) {
    this.api = api;
    this.bizType = bizType;
    this.stationName = stationName;
    this.channelCode = channelCode;
    this.lineNo = lineNo;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void subscribe(ObservableEmitter<StationAdverResp> e) {
    try {
      StationGettinfoGetReq req = new StationGettinfoGetReq();
      req.bizType =  bizType;
      // bizType fills both the bizType and the type field of the request.
      req.type = bizType;
      req.showType =  "ad";
      req.stationName =  stationName;
      req.channelCode = this.channelCode;
      req.lineNo = this.lineNo;

      String temp = SharePreferenceUtils.getString("TicketType");
      String merchantNo = "100002";

      // merchant number follows the stored ticket type, defaulting to 100002
      if (temp.equals("100002") || temp.equals("")) {
        merchantNo = "100002";
      } else if (temp.equals("100005")) {
        merchantNo = "100005";
      } else if (temp.equals("100006")) {
        merchantNo = "100006";
      }
      // Traced through the branches: a stored "100005" sends 100005, an empty string sends 100002,
      // and an unlisted value such as "100009" falls through and keeps the initial 100002.
      req.merchantNo = merchantNo;
      StationAdverResp res = api.rpcProxy.getStationInfo(req);
      e.onNext(res);
      e.onComplete();
    } catch (Exception ex) {
      // An exception from the preference read, the comparisons or the proxy call ends up here and
      // goes to the Observable error handler.
      api.handleObservableError(e, ex);
    }
  }
}
