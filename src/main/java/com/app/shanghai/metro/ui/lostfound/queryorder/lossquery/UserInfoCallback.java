/*
 * RPC observer for the user-details request. On business success it casts the response to
 * UserInfoResp and gives its telephone and name to the view. On business error it hides the loader
 * and shows the message.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.lossquery;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.UserInfoResp;

class UserInfoCallback extends ViewRpcObserver {
    final LossQueryPresenter presenter;

    UserInfoCallback(LossQueryPresenter p, BaseView v) {
        super(v);
        presenter = p;
        // Never executed; only keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse resp) {
        // The cast assumes the service answered with a UserInfoResp; any other response type
        // throws ClassCastException here.
        handleUserInfo((UserInfoResp) resp);
    }

    protected void handleUserInfo(UserInfoResp resp){
        // The fields are filled before hideLoading, so the loader is still showing while
        // showUserInfo runs.
        presenter.view.showUserInfo(resp.telephone, resp.name);
        presenter.view.hideLoading();
    }

    @Override
    protected void onBusinessError(String code, String msg) {
        presenter.view.hideLoading();
        presenter.view.showToast2(msg);
    }
}
