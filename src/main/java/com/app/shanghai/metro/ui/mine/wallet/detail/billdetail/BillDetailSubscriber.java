/*
 * Receives the bill-detail RPC reply for BillDetailPresenter. RpcSubscriber routes a business
 * success to onBusinessSuccess, which casts the response and forwards it to the view, and a
 * business error to onBusinessError, which shows the message. Both paths read presenter.view and
 * do nothing while it is null.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail.billdetail;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.UserFlowDetailResq;

class BillDetailSubscriber
    extends RpcSubscriber {
  final BillDetailPresenter presenter;

  BillDetailSubscriber(BillDetailPresenter presenter, Context context) {
    super(context);
    this.presenter = presenter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  protected void onBusinessSuccess(BaseResponse res) {
    handleBillDetail((UserFlowDetailResq) res);
  }

  @Override
  protected void onBusinessError(String errCode, String errMsg) {
    // A null view means no screen is attached, so the error is dropped rather than shown.
    if (presenter.view != null) {
      presenter.view.showToast2(errMsg);
      presenter.view.hideLoading();
    }
  }

  protected void handleBillDetail(UserFlowDetailResq res) {
    if (presenter.view != null) {
      // Only errCode "9999" leads to showBillDetail and hideLoading; the response was cast
      // unchecked in onBusinessSuccess, so it must be a UserFlowDetailResq.
      if (TextUtils.equals(res.errCode, "9999")) {
        presenter.view.showBillDetail(res);
        presenter.view.hideLoading();
      }
    }
  }
}
