/*
 * RPC subscriber that delivers a travel-info response to the presenter's view. On business success
 * it casts the response to TInfoModel and shows it only when errCode is "9999", and shows errMsg
 * otherwise. A business error shows errMsg as a toast. Every path checks presenter.view first, so
 * nothing is shown when the view is null.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.TInfoModel;

class StationDetailsCallback extends RpcSubscriber{

    final StationDetailsPresenter presenter;

    StationDetailsCallback(StationDetailsPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse t) {
        // The cast expects the request to return a TInfoModel; any other BaseResponse would throw
        // ClassCastException.
        handleResult((TInfoModel) t);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if (this.presenter.view != null){
            this.presenter.view.showToast2(errMsg);
        }
    }
    protected void handleResult(TInfoModel data) {
        if (this.presenter.view != null) {
            // "9999" marks a successful response
            if (TextUtils.equals("9999", data.errCode)) {
                this.presenter.view.showTravelInfo(data);
            } else {
                // The model's own errMsg is shown when errCode is anything other than "9999",
                // including null.
                this.presenter.view.showMsg(data.errMsg);
            }
        }
    }
}
