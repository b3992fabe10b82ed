/*
 * Presenter for the shopping screen. It finds a position either from the device (locate, then
 * handleLocation) or from a station name (searchPoi, answered by PoiSearchListener), and both
 * paths end in loadShops, whose reply DiscountCallback hands to the view. The claim, quick-login,
 * auth, pay and order requests go through MetroDataService with a callback, and each returned
 * Disposable goes to addDisposable. The quick-login reply writes authSign for startAuth to read.
 * Every method reads view or view.context(), so calls need a non-null view.
 */
package com.app.shanghai.metro.ui.shopping;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.sdk.app.AuthTask;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiSearch;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.output.Discount;
import com.app.shanghai.metro.service.LocationHelper;

import io.reactivex.disposables.Disposable;

public class ShoppingPresenter extends ShoppingContract.ShoppingPresenterBase {

    private MetroDataService dataService;
    String userId;
    /**
     * This field stays null until QuickLoginCallback stores a successful sign.
     */
    String authSign;


    public ShoppingPresenter(MetroDataService dataService) {
        this.dataService = dataService;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void locate() {

        LocationHelper locationHelper = new LocationHelper();
        locationHelper.requestLocation(view.context(), (AMapLocation aMapLocation) -> {
            handleLocation(aMapLocation);
        });
    }

    void handleLocation(AMapLocation aMapLocation) {

        // LatLonPoint takes latitude first, while loadShops below takes longitude first.
        LatLonPoint mLatLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());

        Tip tip = new Tip();
        tip.setPostion(mLatLonPoint);
        // ShoppingRefreshListener compares the position text with this same string to choose
        // between locating again and searching by station.
        tip.setName(view.context().getString(R.string.current_location));
        view.showPoiTip(tip);

        loadShops("", aMapLocation.getLongitude(), aMapLocation.getLatitude(), "100");
    }

    @Override
    void searchPoi(String poiName) {

        // The search keyword is the station name plus the default_station_suffix string, searched
        // with city "021".
        PoiSearch.Query query = new PoiSearch.Query(poiName + view.context().getString(R.string.default_station_suffix), "", "021");
        query.setPageSize(5);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);// 设置查询页码
        PoiSearch poiSearch = new PoiSearch(view.context(), query);
        poiSearch.setOnPoiSearchListener(new PoiSearchListener(this, query, poiName));
        poiSearch.searchPOIAsyn();
    }

    @Override
    void loadShops(String stName, double longitude, double latitude, String radius) {

        // A coordinate of exactly 0 counts as unknown, so (121.47, 0.0) is rejected with a toast
        // and no request is made.
        if (longitude != 0 && latitude != 0) {

            // The coordinates are sent as text, for example 121.47 becomes "121.47".
            Disposable disposable = dataService.fetchDiscount(stName, String.valueOf(longitude), String.valueOf(latitude), radius, new DiscountCallback(this, view.context()));
            addDisposable(disposable);
        } else {
            view.showToast2(view.context().getString(R.string.start_position_invalid));
        }
    }

    @Override
    void applyDiscount(Discount discount) {

        // CommonCallback hides this indicator on both its success and error paths.
        view.showLoading();
        Disposable disposable = dataService.applyDiscount(discount.itemId, discount.shopId, new CommonCallback(this, view.context()));
        addDisposable(disposable);
    }

    @Override
    void requestQuickLogin() {

        Disposable disposable = dataService.fetchAlipayQuickLoginSign(new QuickLoginCallback(this, view.context()));
        addDisposable(disposable);
    }

    @Override
    void startAuth(AuthTask authTask) {

        // authSign may still be null here if no quick-login reply has succeeded yet.
        Disposable disposable = dataService.authenticate(authTask, authSign, new AuthResultSubscriber(this));
        addDisposable(disposable);
    }

    @Override
    void payOrder(String code) {

        Disposable disposable = dataService.parseUserAuthCode(userId, code, "alipay", new CommonResObserver(this, view.context()));
        addDisposable(disposable);
    }

    @Override
    void checkOrder(String orderId) {

        Disposable disposable = dataService.fetchUrl(orderId, new GetUrlObserver(this, view.context()));
        addDisposable(disposable);
    }
}
