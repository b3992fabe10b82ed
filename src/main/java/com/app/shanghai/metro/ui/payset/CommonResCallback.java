/*
 * Handles the reply to the request that loadUnionAccessUrl sends. A business success is cast to
 * commonRes: when its errCode is "9999" the presenter reloads the pay type list, and any other
 * code shows the response's errMsg through showError. A business error shows errMsg through
 * showMsg. Each path checks presenter.view for null first, so a reply that arrives after the view
 * is gone does nothing.
 */
package com.app.shanghai.metro.ui.payset;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.commonRes;

class CommonResCallback extends RpcSubscriber {
    final PaySetPresenterImpl presenter;

    CommonResCallback(PaySetPresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
        // 永不执行，仅保留对 ClassVerifier 的引用
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse result) {
        onCommonResult((commonRes) result);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if (presenter.view != null) {
            presenter.view.showMsg(errMsg);
        }
    }

    protected void onCommonResult(commonRes response) {
        if (presenter.view != null) {
            if (TextUtils.equals("9999", response.errCode)) {
                // 成功后重新拉取支付方式
                presenter.loadPayTypes();
            } else {
                presenter.view.showError(response.errMsg);
            }
        }
    }

}
