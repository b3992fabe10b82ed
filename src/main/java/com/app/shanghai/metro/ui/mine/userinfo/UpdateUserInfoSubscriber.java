/*
 * Receives the reply to UserInfoPresenter.updateUserInfo, the last request of the image update
 * flow, and reports the outcome through the presenter's view. A reply goes to handleUpdateResult,
 * while a business error hides the loading state and shows errMsg as a toast. Both paths do
 * nothing once the presenter's view is null.
 */
package com.app.shanghai.metro.ui.mine.userinfo;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.UpdateUserInfoRes;

import org.greenrobot.eventbus.EventBus;

class UpdateUserInfoSubscriber extends RpcSubscriber {

  final UserInfoPresenter presenter;

  UpdateUserInfoSubscriber(UserInfoPresenter presenter, Context context) {
    super(context);
    this.presenter = presenter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override protected void onBusinessSuccess(BaseResponse response) {
    handleUpdateResult((UpdateUserInfoRes) response);
  }

  protected void handleUpdateResult(UpdateUserInfoRes res) {
    if (presenter.view != null) {
      // hideLoading runs before either branch, so any reply ends the loading state that
      // UserInfoPresenter.startUpload began with showLoading.
      presenter.view.hideLoading();
      if (TextUtils.equals("9999", res.errCode)) {
        // On "9999" the view's onUserInfoUpdated runs and an AddressHolder with "1" is posted on
        // the default EventBus. Other codes open the error dialog.
        presenter.view.onUserInfoUpdated();
        EventBus.getDefault().post(new Payloads.AddressHolder("1"));
      } else {
        ErrorDialogs.showErrorDialog(presenter.view.context(), res.errCode);
      }
    }
  }

  @Override protected void onBusinessError(String errCode, String errMsg) {
    if (presenter.view != null) {
      presenter.view.hideLoading();
      presenter.view.showToast2(errMsg);
    }
  }
}
