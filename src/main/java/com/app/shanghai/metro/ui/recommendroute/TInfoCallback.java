/*
 * Used by loadStationInfo to deliver transit info. Success shows response.tInfoModel. A business
 * error shows null, the same value the presenter sends when there is no next station code.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.TInfo;
import com.app.shanghai.metro.output.TInfoModel;

class TInfoCallback extends RpcSubscriber {
    final RecommendRoutePresenter presenter;

    TInfoCallback(RecommendRoutePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleTInfo((TInfoModel) response);
    }

    protected void handleTInfo(TInfoModel response) {
        // The errCode is not consulted. Whatever tInfoModel holds, including null, goes straight
        // to showTransitInfo.
        presenter.view.showTransitInfo(response.tInfoModel);
    }

    @Override
    protected void onBusinessError(String errCode, String errMessage) {
        presenter.view.showTransitInfo((TInfo) null);
    }
}
