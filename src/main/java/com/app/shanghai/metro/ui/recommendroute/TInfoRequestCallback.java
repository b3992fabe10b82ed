/*
 * Delivers the reply of loadStationTInfo. A "9999" reply hands the whole TInfoModel to
 * showTransitInfoModel, any other code shows its errMsg, and a business error shows a toast. Every
 * path does nothing once the view is null.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.TInfoModel;

class TInfoRequestCallback extends RpcSubscriber {
    final RecommendRoutePresenter presenter;

    TInfoRequestCallback(RecommendRoutePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleTInfoResult((TInfoModel) response);
    }


    @Override
    protected void onBusinessError(String errCode, String errMessage) {
        if(presenter.view != null)
            presenter.view.showToast2(errMessage);
    }

    protected void handleTInfoResult(TInfoModel response) {
        if(presenter.view != null){
            // Unlike TInfoCallback, this passes on the full response rather than its tInfoModel
            // field.
            if("9999".equals(response.errCode))
                presenter.view.showTransitInfoModel(response);
            else
                presenter.view.showMsg(response.errMsg);
        }
    }
}
