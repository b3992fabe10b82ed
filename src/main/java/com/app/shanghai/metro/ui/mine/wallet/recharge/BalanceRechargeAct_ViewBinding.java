/*
 * Butter Knife binding for BalanceRechargeAct. The constructor looks up the two RecyclerViews and
 * the pay button in the source view, stores them in the activity's fields, and routes pay-button
 * clicks through ButtonClickListener to onViewClicked. unbind reverses all of this and may run
 * only once.
 */
package com.app.shanghai.metro.ui.mine.wallet.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class BalanceRechargeAct_ViewBinding<T extends BalanceRechargeAct> implements Unbinder {
  protected T target;

  private View payButtonView;

  @UiThread
  public BalanceRechargeAct_ViewBinding(T target, View source) {
    this.target = target;

    target.mAmountsView = Utils.findRequiredViewAsType(source, R.id.list_amounts, "field 'mAmountsView'", RecyclerView.class);
    target.mPayWaysView = Utils.findRequiredViewAsType(source, R.id.list_pay_ways, "field 'mPayWaysView'", RecyclerView.class);
    // The pay button view is kept in a field because it is both cast into mTvGoToPay and given the
    // click listener, which unbind must later remove.
    payButtonView = Utils.findRequiredView(source, R.id.tv_go_to_pay, "field 'mTvGoToPay' and method 'onViewClicked'");
    target.mTvGoToPay = Utils.castView(payButtonView, R.id.tv_go_to_pay, "field 'mTvGoToPay'", Button.class);
    payButtonView.setOnClickListener(new ButtonClickListener(this, target));
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAmountsView = null;
    target.mPayWaysView = null;
    target.mTvGoToPay = null;

    payButtonView.setOnClickListener(null);
    payButtonView = null;

    this.target = null;
  }
}
