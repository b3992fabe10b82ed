/*
 * Passes the app market list from InSuccessPresenter.loadMarketInfo to the view's showMarketModels
 * when the business call succeeds. Business errors are ignored.
 */
package com.app.shanghai.metro.ui.ticket.insuccess;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.AppMarketListResp;

class MarketInfoCallback extends ViewRpcObserver {
    final InSuccessPresenter presenter;
    MarketInfoCallback(InSuccessPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleMarketInfo((AppMarketListResp) response);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {

    }

    /**
     * Only errCode "9999" shows the list. It uses presenter.view as it is at response time, not
     * the view given to the constructor, so that view must be non-null.
     */
    protected void handleMarketInfo(AppMarketListResp response) {
        if ("9999".equals(response.errCode)) {
            presenter.view.showMarketModels(response.marketInfoList);
        }
    }
}
