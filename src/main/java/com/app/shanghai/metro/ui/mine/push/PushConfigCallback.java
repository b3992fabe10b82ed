/*
 * Handles the RPC reply that loads the push configuration and passes it to the presenter's view.
 * Both the success path and the business-error path hide the loading indicator before showing
 * anything, so the indicator shown for the request is cleared either way. When presenter.view is
 * null, nothing is done at all.
 */
package com.app.shanghai.metro.ui.mine.push;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.getPushConfigRes;

class PushConfigCallback extends RpcSubscriber {
    final PushSettingPresenterImpl presenter;

    PushConfigCallback(PushSettingPresenterImpl presenterImpl, Context context) {
        super(context);
        this.presenter = presenterImpl;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse baseResponse) {
        handlePushConfig((getPushConfigRes) baseResponse);
    }

    @Override
    protected void onBusinessError(String s, String s1) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showMsg(s1);
        }
    }

    /**
     * The whole getPushConfigRes goes to showConfig only for errCode "9999"; any other code,
     * including null, opens the error dialog for that code instead.
     */
    protected void handlePushConfig(getPushConfigRes res) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            if (TextUtils.equals("9999", res.errCode))
                presenter.view.showConfig(res);
            else
                ErrorDialogs.showErrorDialog(presenter.view.context(), res.errCode);
        }
    }
}
