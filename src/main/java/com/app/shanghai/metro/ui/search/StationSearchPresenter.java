/*
 * Drives station search. loadData requests the current location, which PresenterLocationListener
 * hands to saveCurrentLocation, and fetches collections through CollectionListCallback.
 * searchWithCollects echoes the text, then routes to a saved home or company address or calls
 * search. The AMap input tips from search return through InputtipsResultListener to
 * onInputtipsResult. searchPoint, set only by saveCurrentLocation, is the route start; while it is
 * null, routeToCollect asks for GPS and requests the location again.
 */
package com.app.shanghai.metro.ui.search;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.bean.SearchPointBean;
import com.app.shanghai.metro.input.RoutePlaningReq;
import com.app.shanghai.metro.output.stationCollect;
import com.app.shanghai.metro.service.LocationHelper;
import com.app.shanghai.metro.ui.search.message.SearchItem;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import java.util.List;

public class StationSearchPresenter extends SearchVoiceContract.Presenter {

    /**
     * 当前位置信息
     */
    private SearchPointBean searchPoint;

    private MetroDataService repository;

    public StationSearchPresenter(MetroDataService repository) {
        this.repository = repository;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void stopSearch() {
        if (null != view) {
            LocationHelper locationHelper = new LocationHelper();
            // Only asks for a fix; the result lands in searchPoint once the callback runs.
            locationHelper.requestLocation(view.context(), PresenterLocationListener.create(StationSearchPresenter.this));
        }
    }

    void saveCurrentLocation(AMapLocation aMapLocation) {
        LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        Tip tip = new Tip();
        tip.setPostion(latLonPoint);
        tip.setName(aMapLocation.getPoiName());
        tip.setAddress(aMapLocation.getAddress());
        // Longitude comes first, so latitude 31.23 and longitude 121.47 give the position
        // "121.47,31.23".
        searchPoint = new SearchPointBean(tip.getName(), tip.getPoint().getLongitude() + "," + tip.getPoint().getLatitude());
    }

    @Override
    SearchPointBean getLocation() {
        return searchPoint;
    }

    @Override
    void loadData() {
        // Requesting the location first gives searchPoint a chance to be set before a route to a
        // collection is needed.
        stopSearch();
        repository.fetchCollectionList(new CollectionListCallback(StationSearchPresenter.this, view));
    }

    @Override
    void searchWithCollects(String search, stationCollect homeAddress, stationCollect companyAddress) {
        if (null != view) {
            SearchItem message = new SearchItem(3, search);
            // SearchItem(3, search) echoes the user's text to the view before any branch runs.
            view.showMessage(message);

            // Keywords are checked in order, so text containing both "回家" (go home) and "公司"
            // (company) routes home. A user who is not logged in is sent to login instead.
            if (search.contains("回家")) {
                if (AppUserInfoUitl.getInstance().isLogin()) {
                    if (null != homeAddress) {
                        routeToCollect(homeAddress);
                    } else {
                        // With no saved home address the view gets SearchItem(5); the company
                        // branch sends SearchItem(4) the same way.
                        SearchItem item = new SearchItem(5);
                        view.showMessage(item);
                    }
                } else {
                    Navigator.goToLogin(view.context());
                }

            } else if (search.contains("公司")) {
                if (AppUserInfoUitl.getInstance().isLogin()) {
                    if (null != companyAddress) {
                        routeToCollect(companyAddress);
                    } else {
                        SearchItem item = new SearchItem(4);
                        view.showMessage(item);
                    }
                } else {
                    Navigator.goToLogin(view.context());
                }

            } else if (search.contains("去")) {
                // Only the text after the last "去" is searched: "我要去人民广场" becomes "人民广场". A
                // trailing "去" leaves an empty query.
                int indexGo = search.lastIndexOf("去");
                search = search.substring(indexGo + 1, search.length());
                search(search);
            } else if (search.contains("到")) {
                int indexGo = search.lastIndexOf("到");
                search = search.substring(indexGo + 1, search.length());
                search(search);
            } else {
                search(search);
            }
        }
    }

    private void routeToCollect(stationCollect addresss) {
        if (null != view) {
            if (searchPoint != null && searchPoint != null) {
                // The start is the current position, and the destination is the collection's name
                // and location.
                RoutePlaningReq req = new RoutePlaningReq(
                        searchPoint.pointName,
                        searchPoint.pointPosition,
                        addresss.collectName,
                        addresss.location);
                Navigator.goToRoutePlaning(view.context(), req);
            } else {
                // Asks the user to turn on GPS and requests the location again, so a later attempt
                // can find searchPoint set.
                view.showMsg("请打开gps获取当前位置");
                stopSearch();
            }
        }
    }

    @Override
    void search(String searchStr) {
        if (null != view) {
            InputtipsQuery query = new InputtipsQuery(searchStr, "上海市|昆山市");
            query.setCityLimit(false);
            LatLonPoint[] location = new LatLonPoint[1];
            LocationHelper locationHelper = new LocationHelper();
            locationHelper.requestLocation(view.context(), PointLocationListener.create(location));
            // setLocation takes whatever slot 0 holds when requestLocation returns;
            // PointLocationListener fills that slot.
            query.setLocation(location[0]);

            Inputtips input = new Inputtips(view.context(), query);
            input.setInputtipsListener(InputtipsResultListener.create(this));
            input.requestInputtipsAsyn();
        }
    }

    void onInputtipsResult(List<Tip> tipList, int code) {
        if (null == view) {
            return;
        }
        // Every outcome except a non-empty list on success reaches the view as null, so the view
        // gets empty results and errors in the same form.
        if (code == AMapException.CODE_AMAP_SUCCESS) {// 正确返回
            if (null != tipList && tipList.size() != 0) {
                ((SearchVoiceContract.View2) view).onTipsLoaded(tipList);
            } else {
                ((SearchVoiceContract.View2) view).onTipsLoaded(null);
            }
        } else {
            ((SearchVoiceContract.View2) view).onTipsLoaded(null);
        }
    }

}
