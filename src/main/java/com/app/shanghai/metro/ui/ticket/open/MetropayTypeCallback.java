/*
 * Handles the pay-type list that PayTypePresenter.fetchMetropayType requests for one code. It is
 * built on ViewRpcObserver with the view rather than a Context. With the view attached, loading is
 * hidden first, then errCode "9999" shows the list and any other code shows errMsg. A business
 * error shows errMsg as a toast.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.MetropayTypeRes;

class MetropayTypeCallback extends ViewRpcObserver {
  final PayTypePresenter presenter;

  MetropayTypeCallback(PayTypePresenter payTypePresenter, BaseView baseView) {
    super(baseView);
    this.presenter = payTypePresenter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void onBusinessSuccess(BaseResponse baseResponse) {
    handleMetropayTypeCallback((MetropayTypeRes) baseResponse);
  }

  @Override
  protected void onBusinessError(String errCode, String errMsg) {
    // The view check covers a response that arrives after the view has been detached from the
    // presenter.
    if (this.presenter.view != null) {
      this.presenter.view.hideLoading();
      this.presenter.view.showToast2(errMsg);
    }
  }

  public void handleMetropayTypeCallback(MetropayTypeRes typeRes) {
    if (this.presenter.view != null) {
      this.presenter.view.hideLoading();
      if (TextUtils.equals("9999", typeRes.errCode)) {
        this.presenter.view.showMetropayTypes(typeRes);
      } else {
        this.presenter.view.showMsg(typeRes.errMsg);
      }
    }
  }
}
