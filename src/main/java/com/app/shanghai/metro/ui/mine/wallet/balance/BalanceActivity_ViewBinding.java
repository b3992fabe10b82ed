/*
 * Butter Knife binding that finds BalanceActivity's views in a source view, stores them in the
 * activity's fields and connects the three clickable views to listeners that call the activity's
 * onClick. The required lookups make a missing id fail while binding. unbind reverses all of this:
 * it clears the fields, removes the listeners and drops the target, and calling it a second time
 * throws.
 */
package com.app.shanghai.metro.ui.mine.wallet.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.shanghai.metro.R;

public class BalanceActivity_ViewBinding<T extends BalanceActivity> implements Unbinder {
  protected T target;

  private View viewLayMrkertingAmount;

  private View viewBtnWithdraw;

  private View viewTvDetails;

  @UiThread
  public BalanceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvmMrkertingAmount = Utils.findRequiredViewAsType(source, R.id.tv_mrkerting_amount, "field 'tvmMrkertingAmount'", TextView.class);
    target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tvRefundStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_mrkerting_amount, "field 'layMrkertingAmount' and method 'onClick'");
    target.layMrkertingAmount = Utils.castView(view, R.id.lay_mrkerting_amount, "field 'layMrkertingAmount'", LinearLayout.class);
    // The marketing row is both a bound field and a click source, so one lookup serves both roles.
    // The withdraw and details views are kept only so unbind can detach their listeners.
    viewLayMrkertingAmount = view;
    view.setOnClickListener(new MarketingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onClick'");
    viewBtnWithdraw = view;
    view.setOnClickListener(new WithdrawClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_details, "method 'onClick'");
    viewTvDetails = view;
    view.setOnClickListener(new DetailsClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target also marks whether the views are bound: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBalance = null;
    target.tvmMrkertingAmount = null;
    target.tvRefundStatus = null;
    target.layMrkertingAmount = null;

    viewLayMrkertingAmount.setOnClickListener(null);
    viewLayMrkertingAmount = null;
    viewBtnWithdraw.setOnClickListener(null);
    viewBtnWithdraw = null;
    viewTvDetails.setOnClickListener(null);
    viewTvDetails = null;

    this.target = null;
  }
}
