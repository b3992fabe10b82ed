/*
 * Receives the nearby POI search started by HomePresenter2.onLocation and turns the results into
 * the station names that the run-time polling sends.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.List;

class PoiSearchListener2 implements PoiSearch.OnPoiSearchListener {
    final HomePresenter2 presenter;

    PoiSearchListener2(HomePresenter2 presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {
        // Only result code 1000, with a result and its query present, goes on. Otherwise
        // loadNotices is never called, so this search starts no polling.
        if (resultCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                List<PoiItem> pois = poiResult.getPois();
                if (pois != null && pois.size() > 0) {
                    for (PoiItem poiItem : poiResult.getPois()) {
                        // Each title is followed by a comma, e.g. two results give "A,B,";
                        // loadNotices later strips the last comma.
                        presenter.stationNames += poiItem.getTitle() + ",";
                    }
                }
                presenter.loadNotices();
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
