/*
 * Runs a bus-route search from the device's current location to a named destination, then opens
 * the route detail screen and closes. initView reads the request, starts geocoding the destination
 * name and a location request, and both run asynchronously. Each callback writes its coordinate
 * into the request and calls searchBusRoute, which queries only once both origin and destination
 * are non-empty, so the later of the two normally triggers the query. onBusRouteSearched converts
 * the result, passes it on in a bundle and then finishes the activity in every outcome.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Tip;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.library.util.ToastUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.input.RoutePlaningReq;
import com.app.shanghai.metro.output.RoutePlaningRes;
import com.app.shanghai.metro.service.LocationHelper;
import com.app.shanghai.metro.utils.LogUtil;

import java.util.List;

public class SearchRouteActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener, RouteSearch.OnRouteSearchListener {

  // 搜索
  private RouteSearch routeSearch;
  /**
   * A fresh instance is filled by the converter and passed to the detail screen next to the
   * converted response.
   */
  private BusRouteResult busRouteResult;
  private GeocodeSearch geocodeSearch;

  private RoutePlaningReq routePlanReq;  // 路线请求
  private RoutePlaningRes routePlanRes;  // 路线返回
  /**
   * Captured once in initView in "yyyy-MM-dd HH:mm:ss" form and later reformatted into two bundle
   * strings.
   */
  private String startTime;

  public SearchRouteActivity() {
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public int getContentLayout() {
    return R.layout.activity_fake_route;
  }

  @Override
  public void initInjector() {

  }

  @Override
  public void setActionBar() {

  }

  @Override
  public BasePresenter setPresenter() {
    return null;
  }

  @Override
  public void initView() {
    geocodeSearch = new GeocodeSearch(this);
    geocodeSearch.setOnGeocodeSearchListener(this);
    // The extra must be a RoutePlaningReq; if it is null, the destinationName access below throws
    // NullPointerException.
    routePlanReq = (RoutePlaningReq)Navigator.getExtraData(this);
    routeSearch = new RouteSearch(this);
    routeSearch.setRouteSearchListener(this);
    startTime = DateUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss");

    // Only the destination is geocoded; the origin comes from the location callback.
    GeocodeQuery query = new GeocodeQuery(routePlanReq.destinationName, "021");
    geocodeSearch.getFromLocationNameAsyn(query);
    //开始定位
    requestLocation();
  }

  @Override
  public void initData() {


  }

  /**
   * Coordinates are stored as "longitude,latitude", so index 1 is the latitude and index 0 the
   * longitude. The loading indicator is shown even when one of the points is still missing and no
   * query is made.
   */
  public void searchBusRoute() {
    showLoading();
    if(!TextUtils.isEmpty(routePlanReq.origin)&&!TextUtils.isEmpty(routePlanReq.destination)) {

      String[] originParts = routePlanReq.origin.split(",");
      String[] destinationParts = routePlanReq.destination.split(",");
      // Only the origin's part count is checked; a non-numeric part makes Double.valueOf throw
      // NumberFormatException.
      if (originParts != null && originParts.length > 1) {

        LatLonPoint start = new LatLonPoint(Double.valueOf(originParts[1]), Double.valueOf(originParts[0]));
        LatLonPoint end = new LatLonPoint(Double.valueOf(destinationParts[1]), Double.valueOf(destinationParts[0]));
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, end);
        RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 0, "021", 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市区号，第四个参数表示是否计算夜班车，0表示不计算
        routeSearch.calculateBusRouteAsyn(query);
      }
    }
  }


  @Override
  public void onBusRouteSearched(BusRouteResult result, int i) {

    LogUtil.e("errorCode", "errorCode" + i);
    // 1000 is the AMap services success code; any other value is handed to the error-code toast.
    if (i == 1000) {
        if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
          busRouteResult = new BusRouteResult();
          // The plans are converted with the request's trip time, and busRouteResult is filled in
          // the same call.
          routePlanRes = RouteResultConverter.convertBusRoute(result, busRouteResult, routePlanReq.tripTime);
          List mBuslineList = routePlanRes.transitList;
      LogUtil.e("result", "result" + mBuslineList.toString());

          if (mBuslineList != null && mBuslineList.size() > 0) {

          Bundle bundle = new Bundle();
          bundle.putInt("position", 0);
          bundle.putString("StartPos", routePlanReq.originName);
          bundle.putString("StartPoint", routePlanReq.origin);
          bundle.putString("EndPoint", routePlanReq.destination);
          bundle.putString("EndPos", routePlanReq.destinationName);
          // The same start time is passed in two formats: with the year and without it.
          bundle.putString("setStartTime", DateUtil.convertFormat(startTime,"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm"));
          bundle.putString("StartTime", DateUtil.convertFormat(startTime,"yyyy-MM-dd HH:mm:ss","MM-dd HH:mm"));
          bundle.putParcelable("RoutePlaningRes", routePlanRes);
          bundle.putParcelable("BusRouteResult", busRouteResult);

          Navigator.startRouteDetail(SearchRouteActivity.this, bundle);

        } else {
          // Shown when conversion yields no transit plans. When the raw result has no paths,
          // nothing is shown before finishing.
          showMsg(getString(R.string.olv_no_route));
        }
      }
    } else {
      ToastUtil.showErrorCode(i);
    }
    // Finishing here closes this screen after success, an empty result or an error.
    finish();
  }

  @Override
  public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

  }

  @Override
  public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

  }

  @Override
  public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

  }

  public void requestLocation() {
    new LocationHelper().requestLocation(this, SearchRouteLocationListener.create(this));
  }
  /**
   * The fix is written into the request's origin and the search is attempted at once. The loading
   * indicator is hidden right after the asynchronous query starts, not when it returns.
   */
  void onLocationReceived(AMapLocation onlyOnceLocation) {
    LatLonPoint mCurrentPoint = new LatLonPoint(onlyOnceLocation.getLatitude(), onlyOnceLocation.getLongitude());
    final Tip mCurrentTip = new Tip();
    mCurrentTip.setPostion(mCurrentPoint);
    mCurrentTip.setName(onlyOnceLocation.getPoiName());
    mCurrentTip.setAddress(onlyOnceLocation.getAddress());
    // Written in the same "longitude,latitude" order that searchBusRoute splits.
    routePlanReq.origin = (mCurrentPoint.getLongitude() + "," + mCurrentPoint.getLatitude());

    LogUtil.e("origin", "origin" + mCurrentPoint.getLongitude() + "," + mCurrentPoint.getLatitude());

    searchBusRoute();
    hideLoading();
  }

  @Override
  public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

  }

  @Override
  public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    // Only the first geocode match is used. On failure or no matches the destination stays unset,
    // so no route query is made from this callback.
    if (i == 1000 && geocodeResult != null&&geocodeResult.getGeocodeAddressList()!=null&&geocodeResult.getGeocodeAddressList().size()>0) {
      GeocodeAddress mCurrentPoint = geocodeResult.getGeocodeAddressList().get(0);
      routePlanReq.destination = (mCurrentPoint.getLatLonPoint().getLongitude() + "," + mCurrentPoint.getLatLonPoint().getLatitude());
      LogUtil.e("destination", "destination:" + mCurrentPoint.getLatLonPoint().getLongitude() + "," + mCurrentPoint.getLatLonPoint().getLatitude());

      searchBusRoute();

      hideLoading();
    }
  }
}
