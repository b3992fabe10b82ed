/*
 * Handles the reply of the request that binds the Alipay auth code to the account, sent by
 * StationDetailsPresenter.loadStation.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.content.Context;
import android.text.TextUtils;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.commonRes;

class BindAccountCallback extends RpcSubscriber {
    final StationDetailsPresenter presenter;

    BindAccountCallback(StationDetailsPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleBind((commonRes) response);
    }

    /**
     * A business error shows errmsg as a toast, while a non-"9999" code inside a reply goes
     * through showMsg instead.
     */
    @Override
    protected void onBusinessError(String errcode, String errmsg) {
        if (presenter.view != null)
            presenter.view.showToast2(errmsg);
    }

    protected void handleBind(commonRes tInfo) {
        // All view calls are skipped while the presenter has no view attached.
        if (presenter.view != null) {
            // On success showStatusError is called. Otherwise errMsg is shown.
            if (TextUtils.equals("9999", tInfo.errCode)) {
                presenter.view.showStatusError();
            } else {
                presenter.view.showMsg(tInfo.errMsg);
            }
        }
    }

}
