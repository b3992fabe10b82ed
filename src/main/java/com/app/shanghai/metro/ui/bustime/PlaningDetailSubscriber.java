/*
 * Receives the planning-detail RPC result for BusTimePresenter. RpcSubscriber calls
 * onBusinessSuccess with the response, which is cast to planingDetailRes and reported to the
 * presenter's view through onPlaningDetailLoaded. Business errors are ignored.
 */
package com.app.shanghai.metro.ui.bustime;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.planingDetailRes;

class PlaningDetailSubscriber extends RpcSubscriber {
  final BusTimePresenter presenter;

  PlaningDetailSubscriber(BusTimePresenter presenter, Context context) {
    super(context);
    this.presenter = presenter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  protected void onBusinessSuccess(BaseResponse response) {
    // The cast throws ClassCastException if the response is another BaseResponse subtype.
    showPlaningDetail((planingDetailRes)response);
  }

  protected void showPlaningDetail(planingDetailRes res) {
    // presenter.view is read when the result arrives, not when the query was started.
    presenter.view.onPlaningDetailLoaded();
  }

  @Override
  protected void onBusinessError(String code, String msg) {}
}
