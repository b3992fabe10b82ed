/*
 * Handles the travel-type list response, both for the first load and for the reload after a
 * charge-back. While a view is attached, it hides the loading view on every path. On errCode
 * "9999" it strips BALANCE entries before handing the list to the view; any other code shows
 * errMsg through showMsg.
 */
package com.app.shanghai.metro.ui.mine.wallet.debitmode;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.TravelTypeRes;

class TravelTypeSubscriber extends RpcSubscriber {
    final DebitModePresenter presenter;

    TravelTypeSubscriber(DebitModePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        // Never runs; only keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse baseResponse) {
        onTravelTypesLoaded((TravelTypeRes) baseResponse);
    }

    @Override
    protected void onBusinessError(String code, String message) {
        // Business errors go through showToast2, which DebitModeActivity forwards to showMsg.
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showToast2(message);
        }
    }

    protected void onTravelTypesLoaded(TravelTypeRes travelTypeRes) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            if(TextUtils.equals("9999", travelTypeRes.errCode)) {
                // removeBalanceType changes travelTypeRes in place, so res is the same object.
                TravelTypeRes res = presenter.removeBalanceType(travelTypeRes);
                presenter.view.showTravelTypes(res);
            }else{
                presenter.view.showMsg(travelTypeRes.errMsg);
            }
        }
    }
}
