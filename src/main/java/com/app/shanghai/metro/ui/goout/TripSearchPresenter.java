/*
 * Presenter for the trip search page. Most methods start a MetroDataService request whose callback
 * shows the answer on TripContract.TripView. loadAds asks LocationHelper for the device position,
 * and loadCollects reads search history from shared preferences. searchNearby, PoiSearchListener
 * and loadLineCollects share poiNames: the first clears it, the listener appends comma-ended
 * titles, and the last trims the final comma and starts a timer.
 */
package com.app.shanghai.metro.ui.goout;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiSearch;
import com.app.shanghai.library.widget.tag.LabelTag;
import com.app.shanghai.metro.enums.QueryType;
import com.app.shanghai.metro.utils.SharedPrefUtils;
import com.app.shanghai.metro.utils.TimeCountUtil;

import java.util.ArrayList;

public class TripSearchPresenter extends TripContract.TripPresenter {

    private final String historyKey = "history_search";
    com.app.shanghai.metro.api.MetroDataService repository;
    /**
     * Comma-joined POI titles from the latest nearby search. searchNearby resets it to empty.
     */
    String poiNames = "";

    TripSearchPresenter(com.app.shanghai.metro.api.MetroDataService repository) {
        this.repository = repository;
        // Never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Requests the device location, which reaches onLocationReceived through
     * SearchLocationListener. view must be set, because its context is read here.
     */
    @Override
    protected void loadAds() {
        (new com.app.shanghai.metro.service.LocationHelper())
                .requestLocation(this.view.context(), SearchLocationListener.create(this));
    }

    /**
     * Ignores a null location. Otherwise it shows a Tip at the location's coordinates, named from
     * a string resource, through showSearchTip.
     */
    void onLocationReceived(AMapLocation result) {
        if (result != null) {
            LatLonPoint latLonPoint = new LatLonPoint(result.getLatitude(), result.getLongitude());
            Tip tip = new Tip();
            tip.setPostion(latLonPoint);
            tip.setName(this.view.context().getString(604570154));
            this.view.showSearchTip(tip);
        }
    }

    @Override
    void searchNearby(LatLonPoint point) {
        // Clearing first keeps titles from an earlier search out of this search's list.
        this.poiNames = "";
        // The query uses an empty keyword and city with category "150500", and asks for page 0
        // with a page size of 1.
        PoiSearch.Query query = new PoiSearch.Query("", "150500", "");
        query.setPageSize(1);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this.view.context(), query);
        // Limits the search to a radius of 2000 around point. Results arrive asynchronously in
        // PoiSearchListener.onPoiSearched.
        poiSearch.setBound(new PoiSearch.SearchBound(point, 2000));
        poiSearch.setOnPoiSearchListener(new PoiSearchListener(this));
        poiSearch.searchPOIAsyn();
    }

    @Override
    void loadCollects() {
        ArrayList<LabelTag> labels = new ArrayList<LabelTag>();
        // History holds ";"-separated "name-coordinates" entries. Example:
        // "Home-121.5,31.2;;Work-121.4,31.1" gives labels ("0","Home","121.5,31.2") and
        // ("2","Work","121.4,31.1"). The empty middle entry is skipped but still uses index 1, so
        // ids can skip numbers.
        String history = SharedPrefUtils.getSpInstance().getProp(this.view.context(), "history_search");
        if (!TextUtils.isEmpty(history)) {
            String[] entries = history.split(";");
            for (int i = 0; i < entries.length; i++) {
                if (!TextUtils.isEmpty(entries[i])) {
                    // Entries without "-" are dropped, and any text after a second "-" is lost.
                    String[] parts = entries[i].split("-");
                    if (parts != null && parts.length > 1)
                        labels.add(new LabelTag(String.valueOf(i), parts[0], parts[1]));
                }
            }
        }
        // When history yields no usable entry, two built-in labels with "longitude,latitude"
        // coordinates are shown, so showLabels never gets an empty list.
        if (labels.size() == 0) {
            labels.add(new LabelTag("0", "迪士尼", "121.668162,31.141355"));
            labels.add(new LabelTag("1", "陆家嘴", "121.502262,31.238195"));
        }
        ((TripContract.TripView) this.view).showLabels(labels);
    }

    @Override
    void reverseGeocode(LatLonPoint point) {
        // Builds "longitude,latitude"; for example, longitude 121.5 and latitude 31.2 give
        // "121.5,31.2", the same order as the label coordinates.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(point.getLongitude());
        stringBuilder.append(",");
        stringBuilder.append(point.getLatitude());
        this.repository.fetchNearbyStations(stringBuilder.toString(), QueryType.detail, new NearbyStationCallback(this, this.view));
    }

    @Override
    void loadNotices() {
        this.repository.fetchNotices("", "", "", new TripNoticeCallback(this, this.view));
    }

    @Override
    void loadStations() {
        this.repository.fetchCollectionList(new TripCollectionCallback(this, this.view));
    }

    @Override
    void loadRunTimes() {
        this.repository.fetchTripRemindList("01", new RemindCallback(this, this.view));
    }

    @Override
    void loadLabels() {
        // Asks for "bgimage|ad" only, without the "bgimagebottom" kind the trip page requests. The
        // answer goes to BannerCallback.
        this.repository.fetchAppBanner("travel", "bgimage|ad", "", new BannerCallback(this, this.view));
    }

    @Override
    void loadLineCollects() {
        // A trailing comma shows that PoiSearchListener appended at least one title; for example,
        // "A,B," becomes "A,B". If poiNames is empty or already trimmed, nothing happens, so a
        // repeat call without a new search starts no timer.
        if (this.poiNames.length() > 0) {
            String lastChar = this.poiNames.substring(this.poiNames.length() - 1, this.poiNames.length());
            if (lastChar.equals(",")) {
                this.poiNames = this.poiNames.substring(0, this.poiNames.length() - 1);
                // Any countdown in TimeCountUtil is cancelled before a new interval of 20 starts
                // with a TripTickListener for this presenter.
                TimeCountUtil.cancel();
                TimeCountUtil.interval(20, new TripTickListener(this));
            }
        }
    }
}
