/*
 * Handles the user-info reply for CertPresenter. If the view is attached and errCode is 9999, it
 * saves the reply through AppUserInfoUitl and then asks the presenter to showCertStatus. Other
 * codes and a detached view leave nothing changed.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.GetUserInfoRes;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

class UserInfoCallback extends RpcSubscriber<GetUserInfoRes> {
    final CertPresenter presenter;

    UserInfoCallback(CertPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    protected void handleUserInfo(GetUserInfoRes response) {
        // Nothing is saved while the view is null, so the stored user info is only updated while
        // the screen is attached.
        if (presenter.view != null) {
            if (TextUtils.equals("9999", response.errCode)) {
                // The reply is saved before showCertStatus runs, so the stored copy is already
                // updated when the status is shown.
                AppUserInfoUitl.getInstance().saveUserInfo(response);
                this.presenter.showCertStatus();
            }
        } else {
            return;
        }
    }

    protected void onBusinessError(String code, String message) {
        if (this.presenter.view != null) {
        }
    }

    protected void onBusinessSuccess(GetUserInfoRes response) {
        handleUserInfo(response);
    }
}
