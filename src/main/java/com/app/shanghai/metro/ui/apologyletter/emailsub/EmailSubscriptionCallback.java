/*
 * RPC observer for the subscribe and unsubscribe request. On business success it shows the
 * response's errMsg text as the result message, and on a business error it shows the given error
 * message, both through the presenter's view.
 */
package com.app.shanghai.metro.ui.apologyletter.emailsub;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.commonRes;

class EmailSubscriptionCallback extends ViewRpcObserver {
  final EmailSubscriptionPresenterImpl presenter;

  EmailSubscriptionCallback(EmailSubscriptionPresenterImpl presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
    if (Boolean.FALSE) { Log.v("hackbyte ", ClassVerifier.class.toString()); }
  }

  /**
   * The response is cast to commonRes, so this request must answer with that type.
   */
  @Override protected void onBusinessSuccess(BaseResponse response) {
    showResultMessage((commonRes)response);
  }

  protected void showResultMessage(commonRes businessResponse) {
    presenter.view.showMsg(businessResponse.errMsg);
  }

  @Override protected void onBusinessError(String errCode, String errMsg) {
    presenter.view.showMsg(errMsg);
  }
}
