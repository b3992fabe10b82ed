/*
 * Drives the home screen: each load method starts one MetroDataService request with a callback
 * that reports back to this presenter or straight to the view. A location fix feeds both the
 * weather request and a nearby POI search, whose titles collect in stationCodes for the run-time
 * requests. loadStationTimes then starts a repeating StationRefreshTimer, which shares
 * stationCodes and the two loaded flags with this class. showStationRunTimes acts only when both
 * flags are true.
 */
package com.app.shanghai.metro.ui.home;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.BannerAdRes;
import com.app.shanghai.metro.output.StationRunTimeModelList;
import com.app.shanghai.metro.output.StationRunTimeModelRsp;
import com.app.shanghai.metro.service.LocationHelper;
import com.app.shanghai.metro.utils.AppBaseInfoUtil;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.app.shanghai.metro.utils.StringUtils;
import com.app.shanghai.metro.utils.TimeCountUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends HomeContract.Presenter {

    MetroDataService api;

    private AppBaseInfoUtil baseInfo;

    /**
     * Comma-separated POI titles: locate resets it, PoiSearchListener appends each title plus a
     * comma, loadStationTimes strips one trailing comma, and every timer tick sends its current
     * value.
     */
    String stationCodes = "";
    /**
     * Cleared, together with collectionLoaded, on each StationRefreshTimer tick;
     * showStationRunTimes waits for both to be true.
     */
    boolean stationsLoaded;
    boolean collectionLoaded;
    List<StationRunTimeModelList> stationList;
    List<StationRunTimeModelList> collectionList;

    HomePresenter(MetroDataService api, AppBaseInfoUtil baseInfo) {
        this.api = api;
        this.baseInfo = baseInfo;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void loadBanners() {
        // The cached result from the last successful fetch is drawn first, so banners appear
        // before the network answers; null means nothing is cached yet.
        final BannerAdRes res = (BannerAdRes)view.getCache().getAsObject("appBannerResult");
        if (res != null) {
            handleBannerResult(res);
        }
        // The fetch always runs, even after a cache hit; BannerCallback redraws and replaces the
        // cache on error code "9999".
        api.fetchAppBanner("home", "banner|ad|special|notice", "", new BannerCallback(this, view));
    }

    public void handleBannerResult(BannerAdRes res) {
        if (res.bannerList != null) {
            ArrayList<BannerAd> pop =new ArrayList<>();
            ArrayList<BannerAd> top =new ArrayList<>();
            ArrayList<BannerAd> ad =new ArrayList<>();
            ArrayList<BannerAd> middle =new ArrayList<>();
            ArrayList<BannerAd> bottom =new ArrayList<>();
            ArrayList<BannerAd> notice =new ArrayList<>();

            // Each banner lands in at most one list, and the first matching branch wins. A "top"
            // banner of type "notice" goes to top only. A "middle" banner of type "notice" matches
            // neither middle branch and so reaches notice. Items matching no branch are dropped.
            for (BannerAd item : res.bannerList) {
                if (TextUtils.equals("top", item.showPosition)) {
                    top.add(item);
                } else if (TextUtils.equals("pop", item.showPosition)) {
                    pop.add(item);
                } else if (TextUtils.equals("middle", item.showPosition) && TextUtils.equals("ad", item.showType)) {
                    ad.add(item);
                } else if (TextUtils.equals("middle", item.showPosition) && TextUtils.equals("special", item.showType)) {
                    middle.add(item);
                } else if (TextUtils.equals("special_bottom", item.showPosition)) {
                    bottom.add(item);
                } else if (StringUtils.equals("notice", item.showType)) {
                    notice.add(item);
                }
            }

            // These four lists go to the view even when empty, so a response can clear a section.
            view.showTopBanners(top);
            view.showPopBanners(pop);
            view.showBannerAds(bottom);
            view.showNoticeBanners(notice);
            // Middle banners are pushed only when some exist, so an empty result leaves earlier
            // ones shown.
            if (middle.size() > 0) {
                view.showMiddleBanners(middle);
            }
        }
    }

    @Override
    void loadIcons() {
        api.fetchAppIcon("default", new IconCallback(this, view));
    }

    @Override
    void loadInfos() {
        api.fetchAppInfo("", "1", "3", new InfoCallback(this, view));
    }

    @Override
    void loadWeather(String cityCode) {
        api.fetchWeather(cityCode, new WeatherCallback(this, view));
    }

    void locate() {
        stationCodes = "";
        new LocationHelper().requestLocation(view.context(), HomePresenterLocationListener.create(this));
    }

    /**
     * A fix records the city code and coordinates, fetches that city's weather and starts the POI
     * search whose listener fills stationCodes; without a fix, only weather for a fixed code is
     * fetched.
     */
    void handleLocation(AMapLocation location) {
        if (location != null) {
            // Longitude comes first: longitude 10.5 and latitude 20.25 are stored as "10.5,20.25".
            baseInfo.setPosition_city_code(location.getCityCode())
                    .setPosition_longitude_latitude(location.getLongitude() + "," + location.getLatitude());
            // load weather
            loadWeather(location.getCityCode());
            // search stations by location
            LatLonPoint point = new LatLonPoint(location.getLatitude(), location.getLongitude());
            PoiSearch.Query query = new PoiSearch.Query("", "150500", "");
            query.setPageSize(2);
            query.setPageNum(0);//设置查询页码
            PoiSearch poiSearch = new PoiSearch(view.context(), query);
            // A circle of radius 2000 metres around the point; LatLonPoint takes latitude before
            // longitude.
            poiSearch.setBound(new PoiSearch.SearchBound(point, 2000));//设置周边搜索的中心点以及区域
            poiSearch.setOnPoiSearchListener(new PoiSearchListener(this));//设置数据返回的监听器
            poiSearch.searchPOIAsyn();
        } else {
            loadWeather("021");
        }
    }

    @Override
    void loadStationTimes() {
        // With the "tgIsArrive" preference off (it defaults to on), both lists are shown empty and
        // no timer starts.
        if (!SharePreferenceUtils.getBoolean("tgIsArrive", true)) {
            view.showStationRunTimes(new ArrayList<>(), new ArrayList<>());
            return;
        }

        // Strips the trailing comma left by PoiSearchListener: "A,B," becomes "A,B"; an empty
        // string is left as is.
        if (stationCodes.length() > 0) {
            String endStr = stationCodes.substring(stationCodes.length() - 1, stationCodes.length());
            if (endStr.equals(",")) {
                stationCodes = stationCodes.substring(0, stationCodes.length() - 1);
            }
        }

        // These observables are only null-checked here and never subscribed; the requests
        // themselves are sent by StationRefreshTimer on each tick of the interval of 20.
        TimeCountUtil.cancel();
        Observable<StationRunTimeModelRsp> collection = api.observeStationRunTime(stationCodes);
        Observable<StationRunTimeModelRsp> station = api.observeStationRunTimeLatest("");
        if (collection != null && station != null) {
            TimeCountUtil.interval(20, new StationRefreshTimer(this));
        }
    }

    public void showStationRunTimes(List<StationRunTimeModelList> myStationRunTimeModelList, List<StationRunTimeModelList> myCollectionStatRunTimes) {
        if (collectionLoaded && stationsLoaded) {
            StationRunTimeModelRsp res = new StationRunTimeModelRsp();
            res.myCollectionStatRunTime = myCollectionStatRunTimes;
            res.myStationRunTimeModelList = myStationRunTimeModelList;
            if (view != null) {
                view.showStationRunTimes(res.myCollectionStatRunTime, res.myStationRunTimeModelList);
            }
        }
    }

    /**
     * Returns at most two entries: up to two collected stations marked isCollection, then nearby
     * stations not already among the collected names. Example: collected [A] and nearby [A, D, E]
     * give [A, D]. Collected [A, B, C] returns [A, B] before any nearby station is read.
     */
    public List<StationRunTimeModelList> mergeStations(StationRunTimeModelRsp res) {
        String collections = "";
        List<StationRunTimeModelList> items = new ArrayList<>();
        if (res.myCollectionStatRunTime != null && res.myCollectionStatRunTime.size() > 0) {
            for (StationRunTimeModelList item : res.myCollectionStatRunTime) {
                if (items.size() > 1)
                    return items;
                item.isCollection = true;
                items.add(item);
                collections += item.stationName + ",";
            }
        }

        if (res.myStationRunTimeModelList != null && res.myStationRunTimeModelList.size() > 0) {
            for (StationRunTimeModelList item : res.myStationRunTimeModelList) {
                if (items.size() > 1)
                    break;
                item.isCollection = false;
                if (!collections.contains(item.stationName)) {
                    items.add(item);
                }
            }
        }

        return items;
    }

    @Override
    void loadCollections() {
        if (AppUserInfoUitl.getInstance().isLogin()) {
            addDisposable(api.fetchUnreadMessageCount("",
                    new UnreadMessageCallback(this, view.context())));
        } else {
            if (view != null) {
                view.showLoginState(0);
            }
        }
    }

    public void queryStation(String s, HomePresenter2.StationSimpleListener listener) {
        api.fetchStationSimple(s, new StationSimpleCallback(this, view, listener));
    }

    @Override
    void loadNotices() {
        api.fetchNotices("", "", "", new NoticesCallback(this, view));
    }
}
