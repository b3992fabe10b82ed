/*
 * RPC subscriber for the travel-type fetch that ends the loading state submitChargeBack began. A
 * business success is shown only when errCode is "9999", after filtering to NORMAL types;
 * otherwise its errMsg is shown. A business error hides loading and toasts the message. Nothing is
 * done once the presenter's view is null.
 */
package com.app.shanghai.metro.ui.mine.wallet.chargeback;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.TravelTypeRes;

class TravelTypeCallback extends RpcSubscriber {
    final ChargeBackPresenterImpl presenter;

    TravelTypeCallback(ChargeBackPresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse output) {
        // The cast assumes the reply is a TravelTypeRes; any other type throws ClassCastException
        // here.
        this.handleTravelTypes((TravelTypeRes) output);
    }

    @Override
    protected void onBusinessError(String code, String msg) {
        // A detached view means the reply is dropped, including hideLoading.
        if (presenter.view == null) {
            return;
        }
        presenter.view.hideLoading();
        presenter.view.showToast2(msg);
    }

    protected void handleTravelTypes(TravelTypeRes output) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.hideLoading();
        // Only the exact string "9999" counts as success. Any other value, including a null
        // errCode, shows errMsg instead and leaves the list unchanged.
        if (TextUtils.equals("9999", output.errCode)) {
            presenter.view.showTravelTypes(presenter.filterNormalTypes(output));
        } else {
            presenter.view.showMsg(output.errMsg);
        }
    }
}
