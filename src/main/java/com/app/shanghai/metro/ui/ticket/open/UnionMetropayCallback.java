/*
 * Handles the reply carrying the union payment access URL for PayTypePresenter. Success and error
 * both hide loading first. On success errCode "9999" sends unionPageUrl to showTip and any other
 * code shows errMsg, while business errors go to showError. Nothing happens once the view is
 * detached.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.UnionMetropayAccessUrlRes;

class UnionMetropayCallback extends RpcSubscriber {
    final PayTypePresenter presenter;

    UnionMetropayCallback(PayTypePresenter payTypePresenter, Context context) {
        super(context);
        this.presenter = payTypePresenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override public void onBusinessSuccess(BaseResponse response) {
        this.handleUnionResult((UnionMetropayAccessUrlRes) response);
    }

    @Override protected void onBusinessError(String errorCode, String errorMsg) {
        if (this.presenter.view != null) {
            // Unlike the trade and common callbacks, this error path also hides loading.
            this.presenter.view.hideLoading();
            this.presenter.view.showError(errorCode, errorMsg);
        }
    }

    public void handleUnionResult(UnionMetropayAccessUrlRes unionMetropayAccessUrlRes) {
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();

            // A null or other errCode, such as "1000", falls to showMsg with errMsg.
            if (TextUtils.equals("9999", unionMetropayAccessUrlRes.errCode)) {
                this.presenter.view.showTip(unionMetropayAccessUrlRes.unionPageUrl);
            } else {
                this.presenter.view.showMsg(unionMetropayAccessUrlRes.errMsg);
            }
        }
    }
}
