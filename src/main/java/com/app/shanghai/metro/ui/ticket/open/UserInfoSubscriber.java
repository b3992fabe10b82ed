/*
 * Handles the user info requested by PayTypePresenter.fetchMetropayTypes. The userKey from that
 * call is kept so the view decision can be made once the info arrives.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.GetUserInfoRes;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

class UserInfoSubscriber extends RpcSubscriber {

  /**
   * May be empty; whether it is empty decides between disabling pay and showing the empty state.
   */
  final String userKey;

  final PayTypePresenter presenter;

  UserInfoSubscriber(PayTypePresenter payTypePresenter, Context context, String userKey) {
    super(context);
    presenter = payTypePresenter;
    this.userKey = userKey;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  protected void onBusinessSuccess(BaseResponse baseResponse) {
    handleUserInfo((GetUserInfoRes) baseResponse);
  }

  @Override
  protected void onBusinessError(String errCode, String errMsg) {
    // Here the toast comes before hideLoading, the reverse of the success path.
    if (presenter.view != null) {
      presenter.view.showToast2(errMsg);
      presenter.view.hideLoading();
    }
  }

  protected void handleUserInfo(GetUserInfoRes res) {
    if (presenter.view != null) {
      presenter.view.hideLoading();
      // The response is saved in the AppUserInfoUitl singleton, and showHelp is then set on the
      // info it returns, before any view choice.
      AppUserInfoUitl.getInstance().saveUserInfo(res);
      AppUserInfoUitl.getInstance().getUserInfo().setShowHelp(true);
      // Cases: isOpenMetropay "1" with "unionmetropay" or "wechatmetropay" and an empty userKey
      // disables pay; the same with a userKey shows the empty state. Any other info with a userKey
      // shows the empty state, and with an empty userKey nothing more happens.
      if ("1".equals(res.isOpenMetropay) && (
          "unionmetropay".equals(res.metropayType) || "wechatmetropay"
              .equals(res.metropayType))) {
        if (TextUtils.isEmpty(userKey)) {
          presenter.view.setPayEnabled(false);
        } else {
          presenter.view.showEmpty();
        }
      } else if (!TextUtils.isEmpty(userKey)) {
        presenter.view.showEmpty();
      }

    }
  }
}
