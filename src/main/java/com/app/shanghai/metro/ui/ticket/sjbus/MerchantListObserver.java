/*
 * Handles the merchant-list response started by loadMerchantList. On errCode "9999" it shows the
 * merchants and then, in this order, lets the presenter reconcile the saved ticket type and check
 * the city by location. Business errors are ignored.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.MerchantListResp;

class MerchantListObserver extends ViewRpcObserver {
  final SJBusTicketPresenter presenter;
  
  MerchantListObserver(SJBusTicketPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
    if (Boolean.FALSE)
      Log.v("hackbyte ", ClassVerifier.class.toString()); 
  }
  
  @Override
  protected void onBusinessError(String code, String message) {}
  
  @Override
  protected void onBusinessSuccess(BaseResponse response) {
    onMerchantList((MerchantListResp)response);
  }
  
  protected void onMerchantList(MerchantListResp merchantListResp) {
    if ("9999".equals(merchantListResp.errCode)) {
      ((SJBusContract.SJBusView)this.presenter.getView()).showQrMarchants(merchantListResp.data);
      // This runs before checkCityTicket, so a TicketType that was removed for a missing merchant
      // is already cleared when updateTicketByLocation reads it after the location fix.
      this.presenter.syncTicketType(merchantListResp.data);
      this.presenter.checkCityTicket(merchantListResp.data);
    } 
  }
}
