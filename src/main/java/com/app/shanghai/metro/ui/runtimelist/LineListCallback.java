/*
 * Turns the line-list response into view updates: on success the station list is shown only when
 * errCode equals "9999", and on a business error the message is shown; the loading indicator is
 * hidden on every path.
 */
package com.app.shanghai.metro.ui.runtimelist;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.TlineFirstLastStationRsp;

class LineListCallback extends ViewRpcObserver {

  final LineListPresenterImpl presenter;

  LineListCallback(LineListPresenterImpl presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  protected void onBusinessSuccess(BaseResponse response) {
    handleResponse((TlineFirstLastStationRsp) response);
  }

  protected void handleResponse(TlineFirstLastStationRsp res) {
    if("9999".equals(res.errCode)){
      // Any other errCode leaves the list as it was, with no message.
      presenter.view.showLines(res.tlineFirstLastStation);
    }
    // Runs whether or not the list was shown, undoing the showLoading call made before the
    // request.
    presenter.view.hideLoading();
  }

  @Override
  protected void onBusinessError(String err_code, String err_msg) {
    presenter.view.showMsg(err_msg);
    presenter.view.hideLoading();
  }
}
