/*
 * Processes the reply to the cancellation request sent by
 * UnSubscribeEnsureActivity.submitUnSubscribe. Both handlers first hide the loading indicator. An
 * errCode of "9999" then opens the success screen, any other code shows errMsg, and a business
 * error shows its second string.
 */
package com.app.shanghai.metro.ui.mine.account.unsubscribe;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.commonRes;

class UnSubscribeEnsureResultCallback extends ViewRpcObserver {
    final UnSubscribeEnsureActivity activity;

    UnSubscribeEnsureResultCallback(UnSubscribeEnsureActivity unSubscribeEnsureActivity, BaseView baseView) {
        super(baseView);
        this.activity = unSubscribeEnsureActivity;
        // always false; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse baseResponse) {
        handleResult((commonRes) baseResponse);
    }

    protected void handleResult(commonRes commonres) {
        this.activity.hideLoading();
        // Calling equals on the literal accepts a null errCode, which then counts as a failure.
        if ("9999".equals(commonres.errCode)) {
            this.activity.goToSuccess();
        } else {
            this.activity.showError(commonres.errMsg);
        }
    }

    @Override
    protected void onBusinessError(String str, String str2) {
        this.activity.hideLoading();
        this.activity.showError(str2);
    }
}
