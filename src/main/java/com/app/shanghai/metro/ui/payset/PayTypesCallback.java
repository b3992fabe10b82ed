/*
 * Receives the pay type list requested by loadPayTypes and hides loading. For code "9999" it hands
 * the list and the limit message to the view. A business error hides loading and shows errMsg.
 * Both paths do nothing when the presenter's view is null.
 */
package com.app.shanghai.metro.ui.payset;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.MetropayTypeRes;

class PayTypesCallback extends RpcSubscriber {
    final PaySetPresenterImpl presenter;

    PayTypesCallback(PaySetPresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
        // 永不执行，仅保留对 ClassVerifier 的引用
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse result) {
        onPayTypesResult((MetropayTypeRes) result);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showMsg(errMsg);
        }
    }

    //    loadPayTypes
    protected void onPayTypesResult(MetropayTypeRes response) {
        if (presenter.view != null) {
            presenter.view.hideLoading();

            // Any other code leaves the screen with no list and no message, and loading is already
            // hidden above.
            if ("9999".equals(response.errCode)) {
                ((PaySetContract.PaySetView) presenter.view).showPayTypes(response.metropayTypeList, response.limitMessage);
            }
        }
    }
}
