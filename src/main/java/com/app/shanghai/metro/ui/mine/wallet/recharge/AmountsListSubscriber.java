/*
 * Handles the reply to loadAmounts. A business success is cast to AmountsListRes and passed to
 * handleAmounts, and a business error hides the loading indicator and shows errMsg. Each path
 * first checks that presenter.view is still set.
 */
package com.app.shanghai.metro.ui.mine.wallet.recharge;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.AmountsListRes;

class AmountsListSubscriber extends RpcSubscriber {
  final BalanceRechargePresenter presenter;

  AmountsListSubscriber(BalanceRechargePresenter presenter, Context context) {
    super(context);
    this.presenter = presenter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  protected void onBusinessSuccess(BaseResponse res) {
    handleAmounts((AmountsListRes) res);
  }

  @Override
  protected void onBusinessError(String errCode, String errMsg) {
    if (presenter.view != null) {
      presenter.view.hideLoading();
      presenter.view.showToast2(errMsg);
    }
  }

  protected void handleAmounts(AmountsListRes res) {
    if (presenter.view != null) {
      presenter.view.hideLoading();
      // The loading indicator is hidden before branching, so it clears for both outcomes; only
      // errCode "9999" reaches showAmounts, and any other code shows the response's errMsg.
      if (TextUtils.equals("9999", res.errCode)) {
        presenter.view.showAmounts(res);
      } else {
        presenter.view.showToast2(res.errMsg);
      }
    }
  }
}
