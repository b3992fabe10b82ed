/*
 * Receives the banner-ad RPC result requested by InSuccessPresenter.loadBannerAds. The
 * ViewRpcObserver base routes each response to onBusinessSuccess or onBusinessError; business
 * errors are ignored here.
 */
package com.app.shanghai.metro.ui.ticket.insuccess;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.BannerAdRes;

class BannerAdCallback extends ViewRpcObserver {
    final InSuccessPresenter presenter;
    BannerAdCallback(InSuccessPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleBannerAds((BannerAdRes) response);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {

    }

    /**
     * Shows banners only when errCode equals the string "9999". Any other code leaves the view
     * unchanged. presenter.view is read when the response arrives and must be non-null then.
     */
    protected void handleBannerAds(BannerAdRes response) {
        if ("9999".equals(response.errCode)) {
            presenter.view.showBannerAds(response.bannerList);
        }
    }

}
