/*
 * Shows station advertising banners: the ad reply reaches handleAd, which passes the banner list
 * to the station details view.
 */
package com.app.shanghai.metro.ui.stationdetails;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.StationAdverResp;
import com.app.shanghai.metro.utils.StringUtils;

class AdCallback extends ViewRpcObserver {
    final StationDetailsPresenter presenter;

    AdCallback(StationDetailsPresenter p, BaseView v) {
        super(v);
        this.presenter = p;

    }

    @Override
    protected void onBusinessSuccess(BaseResponse baseResponse) {
        handleAd((StationAdverResp) baseResponse);
    }

    /**
     * Business errors are dropped silently, so a failed ad request leaves the banner area as it
     * was.
     */
    @Override
    protected void onBusinessError(String errcode, String errmsg) {
    }

    protected void handleAd(StationAdverResp adverResp) {
        // Only errCode "9999" counts as success; any other code shows nothing.
        if (StringUtils.equals(adverResp.errCode,"9999")){
            StationDetailsContract.StationDetailsView v= (StationDetailsContract.StationDetailsView) presenter.view;
            v.showBanners(adverResp.bannerList);
        }
    }
}
