/*
 * Handles the reply to the presenter's user-info request: on the "9999" code it stores the result
 * through AppUserInfoUitl and hands it to the view.
 */
package com.app.shanghai.metro.ui.mine;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.GetUserInfoRes;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

class UserInfoSubscriber extends RpcSubscriber {
  final MinePresenterImpl presenter;

  UserInfoSubscriber(MinePresenterImpl presenter,Context context){
    super(context);
    this.presenter = presenter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }
  @Override
  protected void onBusinessSuccess(BaseResponse response) {
    // The cast assumes a GetUserInfoRes reply; any other type would throw ClassCastException here.
    handleUserInfo((GetUserInfoRes)response);
  }

  @Override
  protected void onBusinessError(String errCode, String errMessage) {
    // errors while loading the user info are not shown
    if (presenter.view != null) {
    }
  }
  protected void handleUserInfo(GetUserInfoRes res) {
    // Saving and showing both sit inside the view check, so a reply arriving with no view attached
    // is not saved either; codes other than "9999" are dropped without a message.
    if (presenter.view != null) {
      if (TextUtils.equals("9999", res.errCode)) {
        AppUserInfoUitl.getInstance().saveUserInfo(res);
        presenter.view.showUserInfo(res);
      }
    }
  }
}
