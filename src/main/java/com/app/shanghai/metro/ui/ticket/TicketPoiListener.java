/*
 * POI search listener for TicketPresenter. A search with result code 1000 that returns a query and
 * at least one POI passes the first POI's title to queryCardInfo as the city name. Other codes and
 * empty results are ignored, and onPoiItemSearched does nothing.
 */
package com.app.shanghai.metro.ui.ticket;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

class TicketPoiListener implements PoiSearch.OnPoiSearchListener {

    final TicketPresenter presenter;

    TicketPoiListener(TicketPresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int i) {
        if (i == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getPois() != null && result.getPois().size() > 0) {
                    // Only the first POI is used; its title is taken as the city name.
                    String cityName = result.getPois().get(0).getTitle();
                    presenter.queryCardInfo(cityName);
                }
            }

        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }
}
