/*
 * Handles the station advert response requested by InSuccessPresenter.fetchTicketInfo. It shows
 * the banner list through the same showBannerAds method that BannerAdCallback uses.
 */
package com.app.shanghai.metro.ui.ticket.insuccess;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.StationAdverResp;

class StationAdverCallback extends ViewRpcObserver {
    final InSuccessPresenter presenter;
    StationAdverCallback(InSuccessPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleStationAdver((StationAdverResp) response);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {

    }

    protected void handleStationAdver(StationAdverResp response) {
        // Returns early when the view became null before the response arrived.
        if(null == presenter.view) {
            return;
        }
        // TextUtils.equals accepts a null errCode, which simply fails the match instead of
        // throwing.
        if (TextUtils.equals("9999", response.errCode)) {
            presenter.view.showBannerAds(response.bannerList);
        }
    }
}
