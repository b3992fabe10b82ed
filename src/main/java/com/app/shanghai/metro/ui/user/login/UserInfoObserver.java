/*
 * Handles the reply to the request made by the presenter's fetchUserInfo. An errCode of "9999"
 * passes the whole response to onUserInfoLoaded; any other code goes to ErrorDialogs with the
 * view's context, and business errors become a toast. Nothing happens once the view has detached.
 */
package com.app.shanghai.metro.ui.user.login;

import android.content.Context;
import android.text.TextUtils;

import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.GetUserInfoRes;

class UserInfoObserver extends RpcSubscriber {
    final UserLoginPresenter presenter;

    UserInfoObserver(UserLoginPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        GetUserInfoRes userInfoRes = (GetUserInfoRes) response;
        handleUserInfoResult(userInfoRes);
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMessage) {
        if (presenter.view != null) {
            presenter.view.showToast2(errorMessage);
        }
    }

    // 获取用户信息
    protected void handleUserInfoResult(GetUserInfoRes userInfoRes) {
        if (presenter.view != null) {
            if (TextUtils.equals("9999", userInfoRes.errCode)) {
                presenter.view.onUserInfoLoaded(userInfoRes);
            } else {
                // Only the error code is passed, so the dialog's content comes from ErrorDialogs'
                // own handling of that code.
                ErrorDialogs.showErrorDialog(presenter.view.context(), userInfoRes.errCode);
            }
        }
    }
}
