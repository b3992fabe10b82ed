/*
 * Handles the response to the session status request that PayTypePresenter.loadData starts after
 * showing loading. While the view is attached, loading is hidden first. Then the response's
 * errCode chooses between onAlipayOpened and showMsg, while a business error shows errMsg through
 * showToast2.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.commonRes;

class CommonResSubscriber extends RpcSubscriber {
  final PayTypePresenter presenter;

  CommonResSubscriber(PayTypePresenter payTypePresenter, Context context) {
    super(context);
    this.presenter = payTypePresenter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void onBusinessSuccess(BaseResponse baseResponse) {
    handleCommonResult((commonRes) baseResponse);
  }

  @Override
  protected void onBusinessError(String errCode, String errMsg) {
    // A null view means the presenter's screen is gone, so the result is ignored and loading is
    // never hidden.
    if (presenter.view != null) {
      this.presenter.view.hideLoading();
      this.presenter.view.showToast2(errMsg);
    }
  }

  public void handleCommonResult(commonRes commonRes) {
    if (presenter.view != null) {
      this.presenter.view.hideLoading();
      // "9999" and "3501" both lead to onAlipayOpened. Any other code shows errMsg instead.
      if (TextUtils.equals("9999", commonRes.errCode)) {
        this.presenter.view.onAlipayOpened();
      } else if (TextUtils.equals("3501", commonRes.errCode)) {
        this.presenter.view.onAlipayOpened();
      } else {
        this.presenter.view.showMsg(commonRes.errMsg);
      }
    }
  }
}
