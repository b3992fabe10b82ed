/*
 * Drives the home screen for a HomeContract2 view. Banners, icons, info items, notices, weather
 * and nearby-station run times are fetched through MetroDataService, and each request gets its own
 * callback object that writes results back into the view and its cache. setRefreshing uses the
 * cache age to choose between a server reload and replaying cached data through
 * applyCachedBanners. locate starts the location chain: a fix sets city and coordinates, requests
 * weather, and runs a POI search. The POI search's listener fills stationNames, and then
 * loadNotices starts a polling timer that fetches run times for those names.
 */
package com.app.shanghai.metro.ui.home;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.BannerAdRes;
import com.app.shanghai.metro.output.IconRes;
import com.app.shanghai.metro.output.InfoRes;
import com.app.shanghai.metro.output.StationRunTimeModelList;
import com.app.shanghai.metro.output.StationRunTimeModelRsp;
import com.app.shanghai.metro.output.StationSimpleResponse;
import com.app.shanghai.metro.service.LocationHelper;
import com.app.shanghai.metro.utils.AppBaseInfoUtil;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.app.shanghai.metro.utils.StringUtils;
import com.app.shanghai.metro.utils.TimeCountUtil;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter2 extends HomeContract2.Presenter {

    /**
     * Comma-separated station titles, appended to by PoiSearchListener2, cleared by locate and
     * trimmed by loadNotices; RunTimeRefreshTimer reads it on every tick.
     */
    String stationNames = "";

    MetroDataService model;
    private AppBaseInfoUtil appInfo;

    HomePresenter2(MetroDataService model, AppBaseInfoUtil appInfo) {
        this.model = model;
        this.appInfo = appInfo;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void setRefreshing(boolean refreshing) {
        if (view != null) {
            String cacheTime = view.getCache().getAsString("cacheTime");
            // delTime stays 0 when no timestamp is cached, which fails both staleness tests below,
            // so then only a missing banner result forces a reload.
            long delTime = 0;
            if (!TextUtils.isEmpty(cacheTime)) {
                delTime = DateUtil.ageMillis(cacheTime);
            }

            BannerAdRes bannerResult = (BannerAdRes) view.getCache().getAsObject("appBannerResult");
            IconRes iconRes = (IconRes) view.getCache().getAsObject("iconRes");

            // Reload from the server when nothing is cached or the cache is stale while refreshing
            if (bannerResult == null || (refreshing && bannerResult != null && 30000 < delTime && view.isRefreshing()) || (!refreshing && 60000 < delTime && view.isRefreshing())) {
                // Going by the service calls they make, loadStations fetches icons, loadBanners
                // fetches info items and loadInfos fetches notices.
                requestBanners();
                loadStations();
                loadBanners();
                loadInfos();
            } else {
                applyCachedBanners();
            }
        }
    }

    /**
     * Rebuilds the slot lists from the cached bannerList using the same first-match rules as
     * BannerCallback2.handleBanners, so any change to the sorting must be made in both places.
     * Icons and info items are replayed only when they are cached. With no cache or no cached
     * banner result, a toast is shown instead.
     */
    public void applyCachedBanners() {
        if (view.getCache() != null && view.getCache().getAsObject("appBannerResult") != null) {
            BannerAdRes res = (BannerAdRes) view.getCache().getAsObject("appBannerResult");
            IconRes resIcon = (IconRes) view.getCache().getAsObject("iconRes");
            InfoRes infoRes = (InfoRes) view.getCache().getAsObject("metroInfoResult");
            if (resIcon != null) {
                ((HomeContract2.View2) view).showIcons(resIcon.iconList);
            }
            if (infoRes != null)
                ((HomeContract2.View2) view).showInfos(infoRes.infoList);
            ArrayList<BannerAd> popBanners = new ArrayList<>();
            ArrayList<BannerAd> topBanners = new ArrayList<>();
            ArrayList<BannerAd> centerBanners = new ArrayList<>();
            ArrayList<BannerAd> centerSpecialBanners = new ArrayList<>();
            ArrayList<BannerAd> nowBanners = new ArrayList<>();
            ArrayList<BannerAd> noticeBanners = new ArrayList<>();
            for (BannerAd bannerAd : res.bannerList) {
                if (TextUtils.equals("top", bannerAd.showPosition)) {
                    topBanners.add(bannerAd);
                } else if (TextUtils.equals("pop", bannerAd.showPosition)) {
                    popBanners.add(bannerAd);
                } else if (TextUtils.equals("middle", bannerAd.showPosition) && TextUtils.equals("ad", bannerAd.showType)) {
                    centerBanners.add(bannerAd);
                } else if (TextUtils.equals("middle", bannerAd.showPosition) && TextUtils.equals("special", bannerAd.showType)) {
                    centerSpecialBanners.add(bannerAd);
                } else if (TextUtils.equals("special_bottom", bannerAd.showPosition)) {
                    nowBanners.add(bannerAd);
                } else if (StringUtils.equals("notice", bannerAd.showType)) {
                    noticeBanners.add(bannerAd);
                }
            }
            ((HomeContract2.View2) view).showBanners(topBanners);
            ((HomeContract2.View2) view).showPopupBanners(popBanners);
            ((HomeContract2.View2) view).showTopBanners(centerBanners);
            ((HomeContract2.View2) view).showBottomBanners(nowBanners);
            ((HomeContract2.View2) view).showFloatBanners(noticeBanners);
            if (centerSpecialBanners.size() > 0) {
                ((HomeContract2.View2) view).showMidBanners(centerSpecialBanners);
            }
        } else {
            view.showToast2("");
        }
    }

    public void requestBanners() {
        model.fetchAppBanner("home", "banner|ad|special|notice", "", new BannerCallback2(this, view));
    }

    @Override
    void loadStations() {
        model.fetchAppIcon("default", new IconCallback2(this, view));
    }

    @Override
    void loadBanners() {
        model.fetchAppInfo("", "1", "3", new InfoCallback2(this, view));
    }

    @Override
    void loadNotices() {
        // When the stored "tgIsArrive" flag is false (a missing value counts as true), the
        // run-time list is cleared and no timer is started.
        if (!SharePreferenceUtils.getBoolean("tgIsArrive", true)) {
            ((HomeContract2.View2) view).showStations(new ArrayList<StationRunTimeModelList>());
            return;
        }
        if (stationNames.length() > 0) {
            // Removes one trailing comma, e.g. "A,B," becomes "A,B".
            if (stationNames.substring(stationNames.length() - 1, stationNames.length()).equals(",")) {
                stationNames = stationNames.substring(0, stationNames.length() - 1);
            }
        }
        // TimeCountUtil.cancel runs before a new interval of 20 is started. RunTimeRefreshTimer
        // reads stationNames afresh on each tick.
        TimeCountUtil.cancel();
        TimeCountUtil.interval(20, new RunTimeRefreshTimer(this));
    }

    @Override
    void loadInfos() {
        model.fetchNotices("", "", "", new NoticesRefreshCallback(this, view));
    }

    @Override
    void requestWeather(String cityCode) {
        model.fetchWeather(cityCode, new WeatherCallback2(this, view));
    }

    void locate() {
        stationNames = "";
        new LocationHelper().requestLocation(view.context(), LocationListenerAdapter.create(this));
    }

    void onLocation(AMapLocation location) {
        if (location != null) {
            // The fix is stored as a city code and a "longitude,latitude" string; note that
            // LatLonPoint below takes latitude first.
            appInfo.setPosition_city_code(location.getCityCode())
                    .setPosition_longitude_latitude(location.getLongitude() + "," + location.getLatitude());
            requestWeather(location.getCityCode());
            LatLonPoint point = new LatLonPoint(location.getLatitude(), location.getLongitude());
            //2. 通过Query对象封装起来， 参数一：查询关键字 参数二：查询所属类型 参数三： 所属城市
            PoiSearch.Query query = new PoiSearch.Query("", "150500", "");
            query.setPageSize(2);// 设置每页最多返回多少条poiitem
            query.setPageNum(0);// 设置查第一页
            //3.通过PoiSearch的对象把Query作为参数传递给PoiSearch对象，同时设置一个监听onPoiSearchListener，来监听搜索的情况
            PoiSearch poiSearch = new PoiSearch(view.context(), query);
            //1. point 设置搜索中心点
            //2. 搜索的范围 int radius
            poiSearch.setBound(new PoiSearch.SearchBound(point, 2000));
            //4.监听数据
            poiSearch.setOnPoiSearchListener(new PoiSearchListener2(this));
            //5. 开始搜索
            poiSearch.searchPOIAsyn();
        } else {
            // Without a fix there is no POI search, so loadNotices runs with stationNames still
            // empty, and weather uses a fixed city code.
            loadNotices();
            requestWeather("021");
        }
    }

    /**
     * Builds at most two entries: favourites, marked isCollection, come first, followed by nearby
     * stations not already named among them. The size check runs before each add. Three favourites
     * give the first two, and nearby stations are never reached. One favourite plus nearby [X, Y]
     * gives the favourite and X.
     */
    public List<StationRunTimeModelList> buildRunTimeList(StationRunTimeModelRsp rsp) {
        List<StationRunTimeModelList> runTimeModelLists = new ArrayList<>();
        String myLists = "";
        if (rsp.myCollectionStatRunTime != null && rsp.myCollectionStatRunTime.size() > 0) {
            for (StationRunTimeModelList stationModel : rsp.myCollectionStatRunTime) {
                if (runTimeModelLists.size() > 1) return runTimeModelLists;
                stationModel.isCollection = true;
                runTimeModelLists.add(stationModel);
                myLists += stationModel.stationName + ",";
            }
        }
        if (rsp.myStationRunTimeModelList != null && rsp.myStationRunTimeModelList.size() > 0) {
            for (StationRunTimeModelList stationModel : rsp.myStationRunTimeModelList) {
                if (runTimeModelLists.size() > 1) return runTimeModelLists;
                stationModel.isCollection = false;
                // This is a substring test on the joined favourite names, so a favourite list
                // "AB," also hides a nearby station named "A".
                if (!myLists.contains(stationModel.stationName)) {
                    runTimeModelLists.add(stationModel);
                }
            }
        }
        return runTimeModelLists;
    }

    public interface StationSimpleListener {
        /**
         * Boolean.TRUE unboxes to true, so this constant is always String.class.
         */
        Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void onResponse(StationSimpleResponse resp);
    }
}
