/*
 * Receives the asynchronous POI search started by StationDetailsPresenter.loadLines. It moves the
 * view to the first result whose type code matches the one chosen for that search.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;

class PoiSearchListener implements PoiSearch.OnPoiSearchListener {
    final StationDetailsPresenter presenter;
    /**
     * Results are used only when their getQuery equals this instance, so replies to any other
     * query are ignored.
     */
    final PoiSearch.Query query;
    /**
     * Set by loadLines, with one value for the CF line and another for other lines; only POIs with
     * exactly this type code are accepted.
     */
    final String typeCode;

    PoiSearchListener(StationDetailsPresenter p, PoiSearch.Query query, String typeCode) {
        this.presenter = p;
        this.query = query;
        this.typeCode = typeCode;
    }

    @Override
    public void onPoiSearched(PoiResult result, int resultCode) {
        //返回结果成功或者失败的响应码。1000为成功，其他为失败
        if (resultCode == 1000) {
            if (result != null && result.getQuery() != null) {
                // 是否是同一条
                if (result.getQuery().equals(query)) {
                    // 取得第一页的poiitem数据，页数从数字0开始
                    ArrayList<PoiItem> poiItems = result.getPois();
                    if (poiItems != null && poiItems.size() > 0) {
                        for (PoiItem poiItem : poiItems) {
                            // The loop stops at the first match, so when several POIs match, the
                            // earliest in the returned page wins; no match leaves the view
                            // unchanged.
                            if (TextUtils.equals(typeCode, poiItem.getTypeCode())) {
                                presenter.view.showLocation(poiItem.getLatLonPoint());
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

}
