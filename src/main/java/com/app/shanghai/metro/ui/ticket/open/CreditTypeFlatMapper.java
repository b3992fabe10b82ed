/*
 * First stage of the chain in PayTypePresenter.queryCreditAuthLink. flatMap replaces the commonRes
 * from observeCommon with the travel-type request for the captured phone, and that request's
 * TravelTypeRes then flows on to CreditLinkMapper.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.TravelTypeRes;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class CreditTypeFlatMapper implements Function {
  final PayTypePresenter presenter;

  /**
   * Captured at construction, so every item passing this flatMap queries the same phone.
   */
  final String phone;

  CreditTypeFlatMapper(PayTypePresenter payTypePresenter, String phone) {
    this.presenter = payTypePresenter;
    this.phone = phone;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public Object apply( Object o) throws Exception {
    return fetchTravelTypes((commonRes) o);
  }

  public ObservableSource<TravelTypeRes> fetchTravelTypes(commonRes object) throws Exception {
    // Codes "9999" and "3501" start the same request. Any other code throws, ending the chain in
    // MetropayTypeObserver.onError with errMsg.
    if (TextUtils.equals("9999", object.errCode)) {
      return this.presenter.repository.observeTravelType(phone);
    } else if (TextUtils.equals("3501", object.errCode)) {
      return this.presenter.repository.observeTravelType(phone);
    } else {
      throw new Exception(object.getErrMsg());
    }
  }
}
