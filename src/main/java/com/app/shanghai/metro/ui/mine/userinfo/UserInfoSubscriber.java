/*
 * Handles the reply to UserInfoPresenter.loadUserInfo. A "9999" reply is first saved through
 * AppUserInfoUitl and then passed to the view's showUserInfo. Other codes open an error dialog,
 * and business errors show errMsg as a toast. Nothing happens once the view is null.
 */
package com.app.shanghai.metro.ui.mine.userinfo;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.GetUserInfoRes;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

class UserInfoSubscriber extends RpcSubscriber {
  final UserInfoPresenter presenter;

  UserInfoSubscriber(UserInfoPresenter presenter, Context context) {
    super(context);
    this.presenter = presenter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override protected void onBusinessSuccess(BaseResponse response) {
    handleUserInfo((GetUserInfoRes) response);
  }

  /**
   * No hideLoading call is needed here, because loadUserInfo never calls showLoading.
   */
  @Override protected void onBusinessError(String errCode, String errMsg) {
    if (presenter.view != null)
      presenter.view.showToast2(errMsg);
  }

  protected void handleUserInfo(GetUserInfoRes res) {
    if (presenter.view != null) {
      if (TextUtils.equals("9999", res.errCode)) {
        AppUserInfoUitl.getInstance().saveUserInfo(res);
        presenter.view.showUserInfo(res, true);
      } else {
        ErrorDialogs.showErrorDialog(presenter.view.context(), res.errCode);
      }
    }
  }
}
