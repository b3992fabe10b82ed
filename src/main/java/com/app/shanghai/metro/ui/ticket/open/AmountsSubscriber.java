/*
 * Routes the amounts response from PayTypePresenter.startPolling to the presenter's view. If the
 * view is still attached, loading is hidden. Then errCode "9999" passes the whole AmountsListRes
 * to showAmounts, and any other code shows the code and errMsg.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.AmountsListRes;

class AmountsSubscriber extends RpcSubscriber {
  final PayTypePresenter presenter;

  AmountsSubscriber(PayTypePresenter payTypePresenter, Context context) {
    super(context);
    this.presenter = payTypePresenter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void onBusinessSuccess(BaseResponse baseResponse) {
    handleAmountsResult((AmountsListRes) baseResponse);
  }

  /**
   * Unlike the other subscribers here, a business error also goes to showError with both code and
   * message, not to a toast.
   */
  @Override
  protected void onBusinessError(String errCode, String errMsg) {
    if (presenter.view != null) {
      this.presenter.view.hideLoading();
      this.presenter.view.showError(errCode, errMsg);
    }
  }

  /**
   * With no view attached, the response is dropped and no view method runs.
   */
  public void handleAmountsResult(AmountsListRes amounts) {
    if (presenter.view != null) {
      this.presenter.view.hideLoading();
      if (TextUtils.equals("9999", amounts.errCode)) {
        this.presenter.view.showAmounts(amounts);
      } else {
        this.presenter.view.showError(amounts.errCode, amounts.errMsg);
      }
    }
  }
}
