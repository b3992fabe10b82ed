/*
 * Loads data for the in-success screen from MetroDataService and drives a 300-second on-screen
 * countdown. Each load method builds a ViewRpcObserver callback holding this presenter and the
 * current view, then hands it to the data service. The callback later pushes results to
 * presenter.view, or in one case to a listener. fetchTicketInfo starts the countdown before it
 * requests the station adverts.
 */
package com.app.shanghai.metro.ui.ticket.insuccess;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.input.TravelScoreReq;
import com.app.shanghai.metro.ui.home.HomePresenter2;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class InSuccessPresenter extends InSuccessContract.InSuccessBasePresenter {
    private MetroDataService dataManager;

    public InSuccessPresenter(MetroDataService dataManager) {
        this.dataManager = dataManager;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
    /**
     * The metropay type comes from the current user info, or is an empty string when there is
     * none. Every call also starts a new countdown subscription.
     */
    public void fetchTicketInfo(String appType, String areaShort, String cityCode) {
        startCountdown();
        dataManager.fetchStationAdver(appType, areaShort, cityCode, AppUserInfoUitl.getInstance().getUserInfo() != null? AppUserInfoUitl.getInstance().getUserInfo().metropayType:"", new StationAdverCallback(this, view));
    }
    /**
     * interval emits 0, 1, 2 and so on, the first at once and then one per second. take(301) stops
     * after the value 300, and CountdownMapper turns these into 300 down to 0. The values are
     * observed on the main thread so the view can update.
     */
    public void startCountdown() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(301)
                .map(CountdownMapper.of(300))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CountdownObserver(this));
    }

    public void loadStationRunTimes(String sName) {
        dataManager.fetchStationRunTime(sName, new StationRunTimeCallback(this, view));
    }

    /**
     * The listener gets the successful response directly through StationSimpleCallback instead of
     * through the view.
     */
    public void requestStationSimple(String station, HomePresenter2.StationSimpleListener listener) {
        dataManager.fetchStationSimple(station, new StationSimpleCallback(this,view, listener));
    }

    public void loadTravelTags() {
        dataManager.fetchTravelTags(new TravelTagCallback(this,view));
    }
    public void submitTravelScore(TravelScoreReq req) {
        dataManager.submitTravelScore(req, new CommonResCallback(this, view));
    }
    /**
     * The argument order here is cityCode, areaShort, appType, the reverse of fetchTicketInfo's
     * appType, areaShort, cityCode.
     */
    public void loadBannerAds(String cityCode, String areaShort, String appType) {
        dataManager.fetchBannerAd(cityCode,areaShort,appType, new BannerAdCallback(this,view));
    }
    public void loadMarketInfo(String cityCode,String areaShort,String appType) {
        dataManager.fetchAppMarketList(cityCode, areaShort, appType, new MarketInfoCallback(this,view));
    }
}
