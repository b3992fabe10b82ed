/*
 * Handles the travel-record status request that PayTypePresenter.refreshPage starts after showing
 * loading and setting its one-second throttle. Only the "9999" case informs the view.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.commonRes;

class RefreshSubscriber extends RpcSubscriber {
  final PayTypePresenter presenter;

  RefreshSubscriber(PayTypePresenter payTypePresenter, Context context) {
    super(context);
    this.presenter = payTypePresenter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void onBusinessSuccess(BaseResponse baseResponse) {
    handleRefreshResult((commonRes) baseResponse);
  }

  @Override
  protected void onBusinessError(String errCode, String errMsg) {
    // A business error only hides loading, so the user sees no message.
    if (presenter.view != null) {
      this.presenter.view.hideLoading();
    }
  }

  public void handleRefreshResult(commonRes common) {
    // Only errCode "9999" reaches onPayLaterOpened and hideLoading. Other codes return without
    // touching the view.
    if (presenter.view != null && TextUtils.equals("9999", common.errCode)) {
      this.presenter.view.onPayLaterOpened();
      this.presenter.view.hideLoading();
    }
  }
}
