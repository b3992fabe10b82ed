/*
 * Receives the station lookup started by NearbyStationHelper.queryStation and sends the page a
 * JSON result with the station name and coordinates through the helper's current bridge context.
 */
package com.app.shanghai.metro.ui.activities;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.StationSimpleResponse;

class StationQueryCallback extends ViewRpcObserver {
  final NearbyStationHelper owner;

  final LatLonPoint point;

  StationQueryCallback(NearbyStationHelper owner, BaseView view, LatLonPoint point) {
    super(view);
    this.owner = owner;
    this.point = point;
  }

  @Override
  protected void onBusinessSuccess(BaseResponse t) {
    handleStationResponse((StationSimpleResponse) t);
  }

  @Override
  protected void onBusinessError(String errorCode, String errorMsg) {

  }

  protected void handleStationResponse(StationSimpleResponse t) {
    JSONObject result = new JSONObject();
    // stName is added only when the response carries a result, while latitude and longitude, from
    // the POI or the user's location, are always sent.
    if (t != null && t.result != null) {
      result.put("stName", t.result.stationName);
    }
    result.put("latitude", point.getLatitude());
    result.put("longitude", point.getLongitude());
    if (owner.bridgeContext != null) owner.bridgeContext.sendBridgeResult(result);
  }
}
