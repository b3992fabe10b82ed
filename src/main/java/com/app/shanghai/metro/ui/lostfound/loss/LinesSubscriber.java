/*
 * Handles the network reply to LossPresenter.loadLines. When errCode is "9999", it starts
 * converting and caching the line list in the background and shows the raw lines at once. Any
 * other code shows errMsg and hides loading, and an RPC business error shows a toast and hides
 * loading.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.getLinesRes;

class LinesSubscriber extends RpcSubscriber {
    final LossPresenter presenter;

    LinesSubscriber(LossPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse result) {
        handleLines((getLinesRes) result);
    }

    protected void handleLines(getLinesRes lineRes) {
        if (this.presenter.view != null) {
            if (TextUtils.equals("9999", lineRes.errCode)) {
                // Loading is not hidden on this path. MLinesSingleObserver hides it after the
                // converted lines reach the view, which happens after showLines below because the
                // conversion is asynchronous.
                this.presenter.convertAndCacheLines(lineRes.lineList);
                ((LossContract.LossView) this.presenter.view).showLines(lineRes.lineList);
                return;
            }
            this.presenter.view.showMsg(lineRes.errMsg);
            this.presenter.view.hideLoading();
        }
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMessage) {
        if (this.presenter.view != null) {
            this.presenter.view.showToast2(errorMessage);
            this.presenter.view.hideLoading();
        }
    }
}
