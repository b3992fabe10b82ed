/*
 * Handles the outcome of the logout request that SettingPresenter.logout starts and reports it to
 * the presenter's view. Success hides the loading indicator and calls onLoggedOut. A business
 * error hides it and shows the message as a toast. With no view attached, both outcomes are
 * ignored.
 */
package com.app.shanghai.metro.ui.mine.setting;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.LogoutRes;

class LogoutSubscriber extends RpcSubscriber {

    final SettingPresenter presenter;

    LogoutSubscriber(SettingPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        // Never runs; keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        // Casts to LogoutRes, so a different BaseResponse type arriving here would throw
        // ClassCastException.
        onLogoutSuccess((LogoutRes) response);
    }

    @Override
    protected void onBusinessError(String code, String msg) {
        if(presenter.view != null){
            presenter.view.hideLoading();

            presenter.view.showToast2(msg);
        }
    }

    protected void onLogoutSuccess(LogoutRes res){
        // With no view attached, the success is dropped and onLoggedOut is not called.
        if(presenter.view != null){
            presenter.view.hideLoading();
            presenter.view.onLoggedOut();
        }
    }

}
