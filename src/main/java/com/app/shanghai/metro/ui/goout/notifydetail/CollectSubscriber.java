/*
 * Handles a collect-change RPC result for the presenter. On business success it casts the response
 * to collectStationRes, hides the loading state, and either tells the view the change succeeded or
 * shows an error dialog. Each path checks that presenter.view is still set, so late results after
 * the view is gone do nothing.
 */
package com.app.shanghai.metro.ui.goout.notifydetail;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.collectStationRes;

class CollectSubscriber extends RpcSubscriber {
  final TripRemindDetailPresenter presenter;

  CollectSubscriber(TripRemindDetailPresenter trip_presenter, Context context) {
    super(context);
    this.presenter = trip_presenter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  protected void onBusinessSuccess(BaseResponse response) {
    // The cast assumes a collectStationRes response; a different type throws ClassCastException.
    onModifyResult((collectStationRes) response);
  }

  protected void onModifyResult(collectStationRes response) {
    if (presenter.view != null) {
      presenter.view.hideLoading();
      if (TextUtils.equals("9999", response.errCode)) {
       // Only errCode "9999" gets here; onCancelRemindSuccess shows a toast and posts an event but
       // leaves the screen open.
       presenter.view.onCancelRemindSuccess(response);
      } else {
        ErrorDialogs.showErrorDialog(presenter.view.context(), response.errCode);
      }
    }
  }

  @Override
  protected void onBusinessError(String code, String message) {
    if (presenter.view != null) {
      presenter.view.hideLoading();
      // Shows only the message text; loading is hidden first so the spinner does not outlive the
      // failure.
      presenter.view.showToast2(message);
    }
  }
}
