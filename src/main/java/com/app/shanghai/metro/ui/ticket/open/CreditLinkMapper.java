/*
 * Second stage of the RxJava chain built in PayTypePresenter.queryCreditAuthLink. It maps each
 * TravelTypeRes from CreditTypeFlatMapper into one String, and MetropayTypeObserver receives that
 * String on the main thread.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.TravelTypeModel;
import com.app.shanghai.metro.output.TravelTypeRes;
import com.app.shanghai.metro.utils.StringUtils;

import io.reactivex.functions.Function;

class CreditLinkMapper implements Function {
  final PayTypePresenter presenter;

  CreditLinkMapper(PayTypePresenter payTypePresenter) {
    this.presenter = payTypePresenter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public Object apply( Object o) throws Exception {
    return extractCreditAuthLink((TravelTypeRes) o);
  }

  // Returns the auth link of the first CREDIT travel type, or "" if there is none.
  public String extractCreditAuthLink(TravelTypeRes travelTypeRes
  ) throws Exception {
    // Throwing inside map ends the stream with onError, so MetropayTypeObserver shows this errMsg
    // instead of a link.
    if (!StringUtils.equals(travelTypeRes.errCode, "9999")) {
      throw new Exception(travelTypeRes.getErrMsg());
    }
    // Only the first CREDIT entry counts: with two, the second's link is never returned.
    for (TravelTypeModel model : travelTypeRes.travelTypeList) {
      if (TextUtils.equals("CREDIT", model.code)) {
        return model.creditAuthLink;
      }
    }
    return "";
  }
}
