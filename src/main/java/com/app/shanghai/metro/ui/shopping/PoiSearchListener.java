/*
 * Receives the asynchronous AMap POI search started by ShoppingPresenter.searchPoi. From the first
 * result whose type code is "150500", it starts ShoppingPresenter.loadShops at that POI's
 * coordinates. The query object and the bare keyword are captured for each search. The query lets
 * the listener recognise its own results, and the keyword is sent on without the suffix that
 * searchPoi appended.
 */
package com.app.shanghai.metro.ui.shopping;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;

class PoiSearchListener implements PoiSearch.OnPoiSearchListener{
    final ShoppingPresenter presenter;
    final PoiSearch.Query query;
    final  String keyword;

    PoiSearchListener(ShoppingPresenter shoppingPresenter, PoiSearch.Query query, String keyword) {
        this.presenter = shoppingPresenter;
        this.query = query;
        this.keyword = keyword;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {

        if (rCode == 1000) {
            boolean loaded = false;
            if (result != null && result.getQuery() != null) {
                // A result whose query doesn't equal the one captured here is treated like an
                // empty result.
                if (result.getQuery().equals(query)) {
                    ArrayList<PoiItem> poiItems = result.getPois();
                    if (poiItems != null && poiItems.size() > 0) {

                        for (PoiItem poiItem : poiItems) {

                            if (TextUtils.equals("150500", poiItem.getTypeCode())) {

                                // Radius "100" is passed as a string; loadShops itself rejects a
                                // zero longitude or latitude.
                                presenter.loadShops(keyword, poiItem.getLatLonPoint().getLongitude(), poiItem.getLatLonPoint().getLatitude(), "100");
                                loaded = true;
                                break;
                            }
                        }
                    }
                }
            }
            // The indicator stays on only when a shop load was started. A missing, mismatched or
            // empty result, or one with no POI of that type code, hides it here.
            if (!loaded && presenter.view != null) {
                presenter.view.hideLoading();
            }
        } else {
            // A result code other than 1000 also hides the loading indicator here.
            if(presenter.view != null) {
                presenter.view.hideLoading();
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }
}
