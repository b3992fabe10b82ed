/*
 * Presenter for the station details screen: most requests hand dataService a callback from this
 * package that writes the outcome back to view, and the returned disposable goes to addDisposable.
 * The Alipay flow shares state in fields: release fetches a sign, startAlipayAuth uses that sign,
 * and loadStation sends the resulting authCode. Each of these steps follows the view callback
 * raised by the previous one. Collecting a station reloads the zipped station detail. The
 * presenter also runs location and POI lookups, polls run times and decides from first and last
 * train times whether service is running.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.output.Discount;
import com.app.shanghai.metro.output.FirstLastTimeModel;
import com.app.shanghai.metro.service.LocationHelper;
import com.app.shanghai.metro.utils.TimeCountUtil;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

public class StationDetailsPresenter extends StationDetailsContract.Presenter {

    /**
     * Shared with the callbacks in this package; CountdownCallback reads it on every polling tick.
     */
    MetroDataService dataService;
    // 支付宝授权码
    String authCode;
    // 调用支付宝授权的sign
    String sign;

    StationDetailsPresenter(MetroDataService dataService) {
        this.dataService = dataService;
    }

    @Override
    void loadTravelInfo(String cityCode, String hint_cityName, String lineNo, String stationId) {
        // view.context() is read here, so these request methods need an attached view.
        addDisposable(dataService.fetchDiscount(cityCode, hint_cityName, lineNo, stationId, new DiscountCallback(this, view.context())));
    }

    @Override
    void applyDiscount(Discount discount) {
        // Loading is shown before the request; HideLoadingCallback hides it on both reply paths.
        view.showLoading();
        addDisposable(dataService.applyDiscount(discount.itemId, discount.shopId, new HideLoadingCallback(this, view.context())));
    }

    /**
     * 请求定位并显示当前位置
     */
    @Override
    void refreshAll() {
        LocationHelper locationHelper = new LocationHelper();
        // The location comes back through StationLocationListener into showLocationPoi.
        locationHelper.requestLocation(view.context(), StationLocationListener.create(this));
    }

    void showLocationPoi(AMapLocation location) {
        LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
        // Wraps the current coordinates in a PoiItem, so the view receives the device position as
        // a POI item.
        PoiItem poiItem = new PoiItem("", latLonPoint, view.context().getString(R.string.service_network_error), "");
        view.showPoiItem(poiItem);
    }

    /**
     * 搜索车站的POI位置
     */
    @Override
    void loadLines(String stationLineNo, String stationId) {
        String typeCode;
        PoiSearch.Query query;
        // The line may arrive as "CF" or as its Chinese name. Both take the branch with the
        // txt_magnetic_station keyword prefix and their own type code.
        if (TextUtils.equals("CF", stationLineNo) || TextUtils.equals("磁悬浮", stationLineNo)) {
            query = new PoiSearch.Query(view.context().getString(R.string.txt_magnetic_station)
                    + stationId, "", "021");//keyWord表示检索关键字，cat表示POI分类,city表示城市
            typeCode = "150000";
        } else {
            query = new PoiSearch.Query(stationId
                    + view.context().getString(R.string.txt_metro_station), "", "021");//keyWord表示检索关键字，cat表示POI分类,city表示城市
            typeCode = "150500";
        }
        // Only the first page of up to five results is requested, so PoiSearchListener scans only
        // those for a type-code match.
        query.setPageSize(5);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);// 设置查第一页
        PoiSearch poiSearch = new PoiSearch(view.context(), query);
        poiSearch.setOnPoiSearchListener(new PoiSearchListener(this, query, typeCode));
        poiSearch.searchPOIAsyn();
    }

    /**
     * 收藏车站
     */
    @Override
    void loadRunTimes(String siteId, String stationLineNo, String stationBiz) {
        // Adds the station to the collection; CollectStationCallback then reloads the detail for
        // siteId.
        addDisposable(dataService.collectStation("03", "01", siteId, stationBiz, stationLineNo, new CollectStationCallback(this, view.context(), siteId)));
    }

    /**
     * 取消收藏
     */
    @Override
    void loadDetails(String siteId, String stationLineNo) {
        addDisposable(dataService.deleteCollection(siteId, stationLineNo, "0", new CancelCollectCallback(this, view.context())));
    }

    /**
     * 获取支付宝快捷登录签名
     */
    @Override
    void release() {
        addDisposable(dataService.fetchAlipayQuickLoginSign(new QuickLoginSignCallback(this, view.context())));
    }

    /**
     * 发起支付宝授权
     */
    @Override
    void startAlipayAuth(AuthTask payTask) {
        // Sends whatever sign QuickLoginSignCallback stored; it is null until the first successful
        // release reply.
        addDisposable(dataService.authenticate(payTask, sign, new AlipayAuthSubscriber(this)));
    }

    /**
     * 用授权码绑定支付宝账号
     */
    @Override
    void loadStation(String stationId) {
        // authCode is set by AlipayAuthSubscriber only on a successful authorization, so this call
        // belongs after onAlipayAuthorized.
        addDisposable(dataService.parseUserAuthCode(authCode, stationId, "alipay", new BindAccountCallback(this, view.context())));
    }

    public void reload(String stationId) {
        view.showLoading();
        loadSign();
    }

    public void loadSign() {
        addDisposable(dataService.fetchTInfo(new StationDetailsCallback(this, view.context())));
    }

    public void loadTInfo(String cityCode) {
        addDisposable(dataService.fetchTInfoById(cityCode, new StationInfoCallback(this, view.context())));
    }

    // 定时轮询车站运行时刻
    @Override
    void loadBanners(String stationId) {
        // Starts polling: each tick of TimeCountUtil.interval calls CountdownCallback.doNext,
        // which fetches the run times for stationId.
        TimeCountUtil.interval(20, new CountdownCallback(this, stationId));
    }

    void loadStationDetail(String siteId) {
        // Zipping means the view is updated only after all three sources have answered;
        // StationDetailCallback hides the loading shown here.
        view.showLoading();
        Observable.zip(dataService.observeStationSimple(siteId), dataService.observeStationPlanRunTime(siteId),
                dataService.observeStationCollection(siteId), new StationDetailZipper(this))
                .compose(throttleTransformer())
                .subscribe(new StationDetailCallback(this, view));
    }

    /**
     * Fills start, end and their millisecond values in place for each entry. A time beginning with
     * "00" gets a date one day later than other times, so after-midnight times sort after
     * late-evening ones: "23:50:00" and "00:20:00" land on consecutive days, and the second is
     * later. Times must be HH:mm:ss, because the date prefix plus time is parsed with "yyyy-MM-dd
     * HH:mm:ss". A null list returns null.
     */
    private List<FirstLastTimeModel> fillTimeRange(List<FirstLastTimeModel> allTimeList) {
        if (allTimeList != null) {
            for (FirstLastTimeModel timeModel : allTimeList) {
                if (timeModel.startTime.startsWith("00")) {
                    timeModel.start = "2018-12-21 " + timeModel.startTime;
                } else {
                    timeModel.start = "2018-12-20 " + timeModel.startTime;
                }
                if (timeModel.endTime.startsWith("00")) {
                    timeModel.end = "2018-12-21 " + timeModel.endTime;
                } else {
                    timeModel.end = "2018-12-20 " + timeModel.endTime;
                }
                timeModel.startTimeMillies = DateUtil.stringToDate(timeModel.start, "yyyy-MM-dd HH:mm:ss").getTime();
                timeModel.endTimeMillies = DateUtil.stringToDate(timeModel.end, "yyyy-MM-dd HH:mm:ss").getTime();
            }
        }
        return allTimeList;
    }


    /**
     * Sorts the list twice in place: ascending by start to take the first train's startTime, then
     * descending by end to take the last train's endTime. The result is the negation of
     * DateUtil.isOutOfTimeRange for those two strings. A null or empty list gives false. The
     * caller's list is reordered.
     */
    public boolean isServiceNow(List<FirstLastTimeModel> allTimeList) {
        // 是否运营
        boolean isService = false;
        allTimeList = fillTimeRange(allTimeList);
        if (allTimeList != null && allTimeList.size() > 0) {
            // 升序返回第一班
            Collections.sort(allTimeList, new FirstTimeComparator(this));
            String firstTime = allTimeList.get(0).startTime;
            // 降序取最后一班
            Collections.sort(allTimeList, new LastTimeComparator(this));
            String lastTime = allTimeList.get(0).endTime;
            isService = !DateUtil.isOutOfTimeRange(firstTime, lastTime);
        }
        return isService;
    }


    void loadAd(String stationId) {
        // AdCallback shows the banners only for errCode "9999".
        dataService.fetchStationAdverBrief("station_text", "ad", stationId, new AdCallback(this, view));
    }
}
