/*
 * Gathers the titles of POIs found by TripSearchPresenter.searchNearby into the presenter's shared
 * poiNames, then calls loadLineCollects. Each title is appended with a trailing comma, which
 * loadLineCollects later strips before it starts a timer.
 */
package com.app.shanghai.metro.ui.goout;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

class PoiSearchListener implements PoiSearch.OnPoiSearchListener {

    final TripSearchPresenter presenter;

    PoiSearchListener(TripSearchPresenter presenter) {
        this.presenter = presenter;
        // Never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int code) {
    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        // A result code other than 1000, a null result or a null query ends here, and
        // loadLineCollects is not called.
        if (code != 1000 || result == null || result.getQuery() == null)
            return;
        // Example: titles "A" and "B" turn an empty poiNames into "A,B,". With no POIs, poiNames
        // stays as searchNearby left it, and loadLineCollects then does nothing.
        if (result.getPois() != null && result.getPois().size() > 0)
            for (PoiItem poiItem : result.getPois()) {
                StringBuilder builder = new StringBuilder();
                builder.append(this.presenter.poiNames);
                builder.append(poiItem.getTitle());
                builder.append(",");
                this.presenter.poiNames = builder.toString();
            }
        this.presenter.loadLineCollects();
    }
}
