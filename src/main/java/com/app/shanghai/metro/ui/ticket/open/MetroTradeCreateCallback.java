/*
 * Handles the reply to a metro trade-creation request for PayTypePresenter. On business success
 * errCode decides the outcome: "9999" passes orderStr to showPayUrl, and any other code shows
 * errMsg. Business errors go to showError, and every path is skipped when the view is null.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.MetroTradeCreateRes;

class MetroTradeCreateCallback extends RpcSubscriber {
    final PayTypePresenter presenter;

    MetroTradeCreateCallback(PayTypePresenter payTypePresenter, Context context) {
        super(context);
        this.presenter = payTypePresenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override public void onBusinessSuccess(BaseResponse response) {
        this.handleTradeCreated((MetroTradeCreateRes) response);
    }

    @Override protected void onBusinessError(String errorCode, String errorMsg) {
        if (this.presenter.view != null) {
            this.presenter.view.showError(errorCode, errorMsg);
        }
    }

    public void handleTradeCreated(MetroTradeCreateRes metroTradeCreateRes) {
        if (this.presenter.view != null) {
            // TextUtils.equals accepts null, so a missing errCode takes the message branch; for
            // example, errCode "0001" shows errMsg instead of opening the order.
            if (TextUtils.equals("9999", metroTradeCreateRes.errCode)) {
                this.presenter.view.showPayUrl(metroTradeCreateRes.orderStr);
            } else {
                this.presenter.view.showMsg(metroTradeCreateRes.errMsg);
            }
        }
    }
}
