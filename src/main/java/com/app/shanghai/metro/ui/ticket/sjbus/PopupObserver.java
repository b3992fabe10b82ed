/*
 * Shows the server's popup text once for each distinct template. A good response's template is
 * shown through the view's showTime and stored under "tickNewCityTips", so the same text is
 * skipped next time. Errors are ignored.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.PopupResp;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.app.shanghai.metro.utils.StringUtils;

class PopupObserver extends ViewRpcObserver {
  final SJBusTicketPresenter presenter;
  
  PopupObserver(SJBusTicketPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
    if (Boolean.FALSE)
      Log.v("hackbyte ", ClassVerifier.class.toString()); 
  }
  
  @Override
  protected void onBusinessError(String code, String message) {}
  
  @Override
  protected void onBusinessSuccess(BaseResponse response) {
    onPopupLoaded((PopupResp)response);
  }
  
  protected void onPopupLoaded(PopupResp popupResp) {
    // All three conditions must hold: errCode "9999", a non-empty template, and a template that
    // differs from the stored one. Example: stored "A" and received "A" shows nothing; received
    // "B" shows B and stores it.
    if (StringUtils.equals(popupResp.errCode, "9999") && !TextUtils.isEmpty(popupResp.popupTemplate) && !StringUtils.equals(SharePreferenceUtils.getString("tickNewCityTips"), popupResp.popupTemplate)) {
      this.presenter.getView().showTime(popupResp.popupTemplate);
      SharePreferenceUtils.putString("tickNewCityTips", popupResp.popupTemplate);
    } 
  }
}
