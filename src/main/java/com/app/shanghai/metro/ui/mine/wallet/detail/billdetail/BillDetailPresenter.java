/*
 * Implements the bill-detail presenter: it shows the loading indicator, asks MetroDataService for
 * the flow detail of one transaction and leaves the reply to BillDetailSubscriber.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail.billdetail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

public class BillDetailPresenter
    extends BillDetailContract.Presenter {
  private MetroDataService apiService;

  public BillDetailPresenter(MetroDataService apiService) {
    this.apiService = apiService;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  void loadBillDetail(String alipayTransId) {
    view.showLoading();
    // The returned disposable is registered with addDisposable; the subscriber is given this
    // presenter so it can reach view when the reply arrives.
    addDisposable(apiService.fetchUserFlowDetail(alipayTransId, new BillDetailSubscriber(this, view.context())));
  }
}
