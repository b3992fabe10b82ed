/*
 * Finishes the account-opening request from openXmAccount, which shows a loading indicator first.
 * Both a business error and a success hide that indicator again. On errCode "9999" the returned
 * appToken goes to the view's showStation. The stored context then goes to attachContext, which
 * initialises XMBRTLib and starts the code view.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.XmOpenAccountRsp;
import com.app.shanghai.metro.utils.StringUtils;

class OpenAccountObserver extends ViewRpcObserver {
  /**
   * This is the context given to openXmAccount, held until the response arrives. If it is null,
   * attachContext does nothing.
   */
  final Context context;
  
  final SJBusTicketPresenter presenter;
  
  OpenAccountObserver(SJBusTicketPresenter presenter, BaseView view, Context context) {
    super(view);
    this.presenter = presenter;
    this.context = context;
    if (Boolean.FALSE)
      Log.v("hackbyte ", ClassVerifier.class.toString()); 
  }
  
  @Override
  protected void onBusinessError(String code, String message) {
    this.presenter.getView().hideLoading();
  }
  
  @Override
  protected void onBusinessSuccess(BaseResponse response) {
    onOpenAccount((XmOpenAccountRsp)response);
  }
  
  protected void onOpenAccount(XmOpenAccountRsp xmOpenAccountRsp) {
    if (StringUtils.equals(xmOpenAccountRsp.errCode, "9999")) {
      this.presenter.getView().showStation(xmOpenAccountRsp.appToken);
      this.presenter.attachContext(this.context);
    } 
    // Reached whatever errCode is, so the loading indicator never stays up after a successful
    // call.
    this.presenter.getView().hideLoading();
  }
}
