/*
 * Handles the nearby POI search result and sends one station query to its owner, falling back to
 * the searched point when nothing is found.
 */
package com.app.shanghai.metro.ui.activities;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

class PoiSearchListener implements PoiSearch.OnPoiSearchListener {
  final NearbyStationHelper owner;

  final LatLonPoint point;

  PoiSearchListener(NearbyStationHelper owner, LatLonPoint point) {
    this.owner = owner;
    this.point = point;
  }

  @Override
  public void onPoiSearched(PoiResult poiResult, int rCode) {
    // Only result code 1000 is handled; any other code, a null result or a null query sends
    // nothing.
    if (rCode == 1000) {
      if (poiResult != null && poiResult.getQuery() != null) {
        if (poiResult.getPois() != null && poiResult.getPois().size() > 0) {
          String title = poiResult.getPois().get(0).getTitle();
          owner.queryStation(title, poiResult.getPois().get(0).getLatLonPoint());
        } else {
          // With no POIs, the title is empty and the user's own location is reported.
          owner.queryStation("", point);
        }
      }
    }
  }

  @Override
  public void onPoiItemSearched(PoiItem poiItem, int i) {

  }
}
