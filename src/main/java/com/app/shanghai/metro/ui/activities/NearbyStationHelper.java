/*
 * Answers a web page's request for the nearest station. It stores the bridge context and gets a
 * location, then searches AMap for up to two points within 2000 meters. The first point's title is
 * looked up through MetroDataService, and StationQueryCallback replies to the stored context. It
 * also fetches access URLs that UnionMetropayCallback loads. bridgeContext is shared state, so a
 * reply goes to whichever context was stored last.
 */
package com.app.shanghai.metro.ui.activities;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.input.GetUnionMetroPayAccessUrl;
import com.app.shanghai.metro.service.LocationHelper;

public class NearbyStationHelper extends H5ActivitiesContract.H5ActivitiesPresenter {

  /**
   * StationQueryCallback reads this when the reply arrives, not when the request starts.
   */
  H5BridgeContext bridgeContext;

  private MetroDataService appContext;

  public NearbyStationHelper(MetroDataService appContext) {
    this.appContext = appContext;
  }

  @Override
  void handleBridgeContext(H5BridgeContext bridgeContext) {
    this.bridgeContext = bridgeContext;
    new LocationHelper().requestLocation(view.context(), this::onLocationReceived);
  }

  void onLocationReceived(AMapLocation aMapLocation) {
    // With no location, nothing is searched and the page gets no reply.
    if (aMapLocation != null) {
      searchNearbyStations(aMapLocation);
    }
  }

  private void searchNearbyStations(AMapLocation aMapLocation) {
    LatLonPoint point = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
    // The keyword and city are empty, so the search is filtered only by the POI type code.
    PoiSearch.Query query = new PoiSearch.Query("", "150500", "");
    query.setPageSize(2);// 设置每页最多返回多少条poiitem
    query.setPageNum(0);//设置查询页码
    PoiSearch poiSearch = new PoiSearch(view.context(), query);
    poiSearch.setBound(new PoiSearch.SearchBound(point, 2000));
    poiSearch.setOnPoiSearchListener(new PoiSearchListener(this, point));
    poiSearch.searchPOIAsyn();
  }

  /**
   * Fetches the address of a UnionPay metro page (pageType such as "balance" or "payChannel");
   * the callback loads it into the activity's page.
   */
  void fetchUnionPage(String pageType, UnionMetropayCallback callback) {
    addDisposable(appContext.fetchUnionAccessUrl(
        new GetUnionMetroPayAccessUrl(pageType, "unionmetropay"), callback));
  }

  final void queryStation(String title, LatLonPoint latLonPoint) {
    appContext.observeStationSimple(title)
        .compose(throttleTransformer())
        .subscribe(new StationQueryCallback(this, view, latLonPoint));
  }
}
