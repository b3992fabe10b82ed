/*
 * Starts an asynchronous place search for a station's entrances and keeps only results whose title
 * names the station. It hands them to the view wrapped in an EnterPassageModel. loadPassages
 * records stationName and shows loading. The search callback and a failed setup both end in
 * onSearchDone, the single place that hides loading and delivers the list.
 */
package com.app.shanghai.metro.ui.enterpassage;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.output.EnterPassageModel;

import java.util.ArrayList;

/**
 * Finds a station's entrances and exits with the map's place search ("<station>地铁站出入口" in
 * Shanghai) and shows them; a failed search shows its error and an empty list.
 */
public class EnterPassagePresenter extends EnterPassageContract.EnterPassageBasePresenter implements PoiSearch.OnPoiSearchListener {
    static final String CITY = "上海";
    final MetroDataService dataService;
    String stationName;

    EnterPassagePresenter(MetroDataService dataService) {
        this.dataService = dataService;
    }

    @Override
    void loadPassages(String stationName) {
        this.stationName = stationName;
        view.showLoading();
        PoiSearch.Query query = new PoiSearch.Query(stationName + "地铁站出入口", "", CITY);
        // Only the first page is requested, at most 30 places.
        query.setPageSize(30);
        try {
            PoiSearch search = new PoiSearch(view.context(), query);
            search.setOnPoiSearchListener(this);
            search.searchPOIAsyn();
        } catch (Exception e) {
            // A failure while setting up the search takes the same exit as a failed search, so
            // loading is still hidden.
            onSearchDone(new ArrayList<>(), e.getMessage());
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        ArrayList<PoiItem> items = new ArrayList<>();
        if (code == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPois() != null) {
            for (PoiItem item : result.getPois()) {
                // The filter reads the stationName field when the callback arrives, so it matches
                // the latest name passed to loadPassages. Items with no title, or a title without
                // that name, are dropped.
                if (item.getTitle() != null && item.getTitle().contains(stationName)) {
                    items.add(item);
                }
            }
            onSearchDone(items, null);
        } else {
            onSearchDone(items, "error " + code);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int code) {
    }

    void onSearchDone(ArrayList<PoiItem> items, String error) {
        if (view == null) {
            return;
        }
        view.hideLoading();
        if (error != null) {
            view.showMsg(error);
        }
        view.showPassages(new EnterPassageModel(stationName, items));
    }
}
