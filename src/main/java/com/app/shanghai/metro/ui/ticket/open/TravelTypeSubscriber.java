/*
 * Handles the travel-type list that PayTypePresenter.fetchAmounts requests for a user ID after
 * showing loading. While the view is attached, loading is hidden first, then errCode "9999" hands
 * the TravelTypeRes to showTravelTypes and any other code shows errMsg. A business error shows a
 * toast.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.TravelTypeRes;

class TravelTypeSubscriber extends RpcSubscriber {
  final PayTypePresenter presenter;

  TravelTypeSubscriber(PayTypePresenter payTypePresenter, Context context) {
    super(context);
    this.presenter = payTypePresenter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void onBusinessSuccess(BaseResponse baseResponse) {
    handleTravelTypes((TravelTypeRes) baseResponse);
  }

  @Override
  protected void onBusinessError(String errCode, String errMsg) {
    // With no view, the response is dropped and nothing is shown.
    if (presenter.view != null) {
      this.presenter.view.hideLoading();
      this.presenter.view.showToast2(errMsg);
    }
  }

  public void handleTravelTypes(TravelTypeRes typeRes) {
    if (presenter.view != null) {
      this.presenter.view.hideLoading();
      if (TextUtils.equals("9999", typeRes.errCode)) {
        this.presenter.view.showTravelTypes(typeRes);
      } else {
        this.presenter.view.showMsg(typeRes.errMsg);
      }
    }
  }
}
