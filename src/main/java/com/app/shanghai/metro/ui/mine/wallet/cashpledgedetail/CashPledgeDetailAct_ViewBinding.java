/*
 * ButterKnife binding for CashPledgeDetailAct. The constructor looks up three TextViews by id in
 * the source view and stores them in the activity's fields, and unbind sets those fields back to
 * null. findRequiredViewAsType throws if an id is missing or its view has another type.
 */
package com.app.shanghai.metro.ui.mine.wallet.cashpledgedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class CashPledgeDetailAct_ViewBinding<T extends CashPledgeDetailAct> implements Unbinder {
  protected T target;

  @UiThread
  public CashPledgeDetailAct_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvCashMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_money, "field 'mTvCashMoney'", TextView.class);
    target.mTvCasePledgeInfo = Utils.findRequiredViewAsType(source, R.id.tv_case_pledge_info, "field 'mTvCasePledgeInfo'", TextView.class);
    target.mTvReturnCase = Utils.findRequiredViewAsType(source, R.id.tv_return_cace, "field 'mTvReturnCase'", TextView.class);
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared on the first call before the fields are, so a second unbind fails here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCashMoney = null;
    target.mTvCasePledgeInfo = null;
    target.mTvReturnCase = null;
  }
}
