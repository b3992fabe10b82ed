/*
 * Declares the contract for the bill-detail screen. The view side receives a user flow detail
 * response through showBillDetail. The presenter is bound to View2 through BasePresenter and must
 * implement loading a bill by its transaction id.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail.billdetail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.UserFlowDetailResq;

public interface BillDetailContract {
  public java.lang.Class STRING_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;
  
  interface View2 extends BaseView {
    java.lang.Class VIEW_STRING_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    /**
     * Called by BillDetailSubscriber only when the response's errCode equals "9999", and followed
     * at once by hideLoading on the same view.
     */
    void showBillDetail(UserFlowDetailResq detailResq);
  }

  abstract class Presenter extends BasePresenter<View2> {
    public Presenter() {
      if (Boolean.FALSE) {
        Log.v("hackbyte ", ClassVerifier.class.toString());
      }
    }

    //加载账单详情
    abstract void loadBillDetail(String alipayTransId);
  }
}
