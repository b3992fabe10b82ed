/*
 * Handles the user-info RPC: a 9999 response is passed to the view, any other code shows an error
 * dialog keyed by that code, and a business error shows a toast. Each branch is skipped when no
 * view is attached.
 */
package com.app.shanghai.metro.ui.user.verification;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.GetUserInfoRes;

class UserInfoSubscriber extends RpcSubscriber {
    final VerificationPresenterImpl presenter;

    UserInfoSubscriber(VerificationPresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onBusinessSuccess(BaseResponse data) {
        handleUserInfo((GetUserInfoRes) data);
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMsg) {
        if (presenter.view != null) {
            presenter.view.showToast2(errorMsg);
        }
    }

    public void handleUserInfo(GetUserInfoRes data) {
        if (presenter.view != null) {
            if (TextUtils.equals("9999", data.errCode)) {
                presenter.view.onUserInfoLoaded(data);
            } else {
                // The dialog needs the view's context, which is why this sits inside the view null
                // check.
                ErrorDialogs.showErrorDialog(presenter.view.context(), data.errCode);
            }
        }
    }


}
