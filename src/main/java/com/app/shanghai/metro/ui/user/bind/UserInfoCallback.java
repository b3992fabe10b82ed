/*
 * Handles the user info response that ends the binding flow. An errCode of "9999" reaches
 * onBindComplete, which saves the info and closes the screen. Any other code shows an error dialog
 * chosen by errCode, and a business error shows a toast. Nothing happens once the view is
 * detached.
 */
package com.app.shanghai.metro.ui.user.bind;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.GetUserInfoRes;

class UserInfoCallback extends RpcSubscriber<GetUserInfoRes> {
    final BindPhonePresenter presenter;

    UserInfoCallback(BindPhonePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onBusinessSuccess(GetUserInfoRes result) {
        handleUserInfo(result);
    }

    @Override
    protected void onBusinessError(String code, String msg) {
        if (presenter.view != null) {
            // The auth token saved earlier is kept, but the screen stays open without completing
            // the bind.
            presenter.view.showToast2(msg);
        }
    }

    /**
     * 处理用户信息结果
     *
     * @param result
     */
    public void handleUserInfo(GetUserInfoRes result) {
        if (presenter.view != null) {
            // For a code other than "9999", the dialog is given errCode rather than errMsg, so its
            // text comes from ErrorDialogs.
            if (TextUtils.equals("9999", result.errCode)) {
                presenter.view.onBindComplete(result);
            } else {
                ErrorDialogs.showErrorDialog(presenter.view.context(), result.errCode);
            }
        }
    }
}
