/*
 * Receives the nearby POI search started in HomePresenter.handleLocation. It appends each found
 * title plus a comma to the presenter's stationCodes and then asks the presenter to load station
 * run times.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

class PoiSearchListener implements PoiSearch.OnPoiSearchListener {
    final HomePresenter presenter;

    PoiSearchListener(HomePresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Only result code 1000, with a result and its query present, goes on; any other outcome
        // leaves stationCodes unchanged and skips loadStationTimes.
        if (rCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {
                if (poiResult.getPois() != null && poiResult.getPois().size() > 0) {
                    for (PoiItem item : poiResult.getPois()) {
                        presenter.stationCodes += item.getTitle() + ",";
                    }
                }
                presenter.loadStationTimes();
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
