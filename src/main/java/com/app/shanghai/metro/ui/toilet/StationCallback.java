/*
 * Receives the station-facility reply that ToiletPresenter.loadToilets requests, and passes it to
 * the presenter's view. A business success is cast to StationBaseRes and shown only when its
 * errCode equals "9999"; with any other code nothing is shown. A business error shows its message
 * through the view.
 */
package com.app.shanghai.metro.ui.toilet;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.StationBaseRes;
import com.app.shanghai.metro.utils.StringUtils;

class StationCallback extends ViewRpcObserver {
  final ToiletPresenter presenter;
  StationCallback(ToiletPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
    // Never runs; only keeps a reference to ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override protected void onBusinessSuccess(BaseResponse value) {
      // The cast throws ClassCastException if the service delivers any other BaseResponse subtype.
      handleResponse((StationBaseRes) value);
  }

  protected void handleResponse(StationBaseRes result) {
    if(StringUtils.equals(result.errCode, "9999")) {
      presenter.view.showFacilities(result);
    }
  }

  @Override
  protected void onBusinessError(String errCode, String errMsg) {
    presenter.view.showMsg(errMsg);
  }

}
