/*
 * Receives the result of the notices request: a successful response is cast to GetNoticesRes and
 * its notice list is handed to the presenter's view, while a business error shows its message;
 * both paths first check that the presenter still has a view.
 */
package com.app.shanghai.metro.ui.running;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.GetNoticesRes;

class NoticesCallback extends ViewRpcObserver {

  final RunInfoPresenterImpl presenter;

  NoticesCallback(RunInfoPresenterImpl presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  protected void onBusinessSuccess(BaseResponse response) {
    handleNotices((GetNoticesRes) response);
  }

  protected void handleNotices(GetNoticesRes res) {
    // Reads presenter.view when the response arrives, so nothing is shown if the view has been
    // detached since the request was made.
    if(presenter.view != null){
      presenter.view.showNotices(res.noticeList);
    }
  }

  @Override
  protected void onBusinessError(String err_code, String err_msg) {
    if(presenter.view != null){
      presenter.view.showToast2(err_msg);
    }
  }
}
