/*
 * Keeps a search history in shared preferences and queries AMap input tips. onStart reads the
 * saved picks and shows them as labels, showTip appends each pick to the stored string, and onStop
 * clears it. onQuery requests tips, which come back through HistoryInputtipsListener to
 * onInputtipsResult. loadHistory fetches the user's collections, and clearHistory requests the
 * current location, which saveCurrentLocation shows through view.showPoi. historyBuffer carries
 * the stored text from onStart to later showTip calls, so onStart must run before showTip.
 */
package com.app.shanghai.metro.ui.search;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.app.shanghai.library.widget.tag.LabelTag;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.service.LocationHelper;
import com.app.shanghai.metro.utils.SharedPrefUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryPresenter extends PoiListContract.Presenter {

    /**
     * service
     */
    private MetroDataService service;
    private SharedPrefUtils spUtils;
    /**
     * In-memory copy of the stored history string; it is created in onStart, so calling showTip
     * before onStart hits a null buffer.
     */
    private StringBuffer historyBuffer;

    /**
     * Shared-preferences key of the history string, whose records are written by showTip as
     * "name-lon,lat;".
     */
    private final String historyKey = "history_search";

    SearchHistoryPresenter(MetroDataService service) {
        this.service = service;
        spUtils = SharedPrefUtils.getSpInstance();
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void loadHistory() {
        service.fetchCollectionList(new HistoryCollectionCallback(SearchHistoryPresenter.this, view));
    }

    @Override
    void clearHistory() {
        LocationHelper locationHelper = new LocationHelper();
        locationHelper.requestLocation(view.context(), HistoryLocationListener.create(SearchHistoryPresenter.this));
    }

    /**
     * Builds a Tip from the fix's coordinates, POI name and address so view.showPoi receives the
     * current place in the same form as a tip.
     */
    void saveCurrentLocation(AMapLocation aMapLocation) {
        LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        Tip tip = new Tip();
        tip.setPostion(latLonPoint);
        tip.setName(aMapLocation.getPoiName());
        tip.setAddress(aMapLocation.getAddress());
        view.showPoi(tip);
    }


    @Override
    void onStart() {
        // Starts a fresh buffer each time, then seeds it with the stored text so later showTip
        // calls append after the existing records.
        historyBuffer = new StringBuffer();
        ArrayList<LabelTag> tags = new ArrayList<>();
        spUtils = SharedPrefUtils.getSpInstance();
        String history = spUtils.getProp(view.context(), historyKey);
        if (!TextUtils.isEmpty(history)) {
            historyBuffer.append(history);
            // Example: "A-121.4,31.2;B-121.5,31.3;" splits into two records, giving tags
            // ("0","A","121.4,31.2") and ("1","B","121.5,31.3"). A name containing '-' splits
            // further, and only its first two pieces are used.
            String[] records = history.split(";");
            for (int i = 0; i < records.length; i++) {
                if (!TextUtils.isEmpty(records[i])) {
                    String[] temp = records[i].split("-");
                    if (null != temp && temp.length > 1) {
                        // The index passed is the record's position in the split array, so skipped
                        // records leave gaps in the numbering.
                        tags.add(new LabelTag(String.valueOf(i), temp[0], temp[1]));
                    }
                }
            }
            ((PoiListContract.View2) view).showLabels(tags);
        }
    }

    @Override
    void onQuery(String query) {
        InputtipsQuery inputquery = new InputtipsQuery(query, "上海市|昆山市");
        // The two cities are given as a hint, but results are not limited to them.
        inputquery.setCityLimit(false);
        // A one-element array lets HistoryPointsListener write the fix into a slot this method
        // reads. setLocation takes whatever the slot holds when requestLocation returns.
        LatLonPoint[] location = new LatLonPoint[1];
        LocationHelper locationHelper = new LocationHelper();
        locationHelper.requestLocation(view.context(), HistoryPointsListener.create(location));
        inputquery.setLocation(location[0]);

        Inputtips input = new Inputtips(view.context(), inputquery);
        input.setInputtipsListener(HistoryInputtipsListener.create(this));
        input.requestInputtipsAsyn();
    }

    void onInputtipsResult(List<Tip> tipList, int code) {
        if (null == view) {
            return;
        }
        // A non-success code shows nothing; a null or empty list shows the no-result state.
        if (code == AMapException.CODE_AMAP_SUCCESS) {// 正确返回
            if (null != tipList && tipList.size() != 0) {
                ((PoiListContract.View2) view).showTipList(tipList);
            } else {
                view.showNoResult();
            }
        }
    }

    @Override
    void showTip(Tip tip) {
        StringBuilder item = new StringBuilder();
        // Longitude comes before latitude, so a tip at latitude 31.2 and longitude 121.4 is stored
        // as "name-121.4,31.2".
        item.append(tip.getName()).append("-").append(tip.getPoint().getLongitude()).append(",").append(tip.getPoint().getLatitude());
        historyBuffer.append(item).append(";");
        spUtils.putProp(view.context(), historyKey, historyBuffer.toString());
    }

    @Override
    void onStop() {
        // Clears the stored history and the shown labels; historyBuffer keeps its text until the
        // next onStart rebuilds it from the now empty preference.
        spUtils.putProp(view.context(), historyKey, "");
        ((PoiListContract.View2) view).showLabels(new ArrayList<>());
    }
}
