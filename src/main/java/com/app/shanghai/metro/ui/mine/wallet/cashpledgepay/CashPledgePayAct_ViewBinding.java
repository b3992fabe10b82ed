/*
 * ButterKnife binding for CashPledgePayAct. The constructor finds nine views by id, stores them in
 * the activity's fields and wires the submit view to onViewClicked through a SubmitClickListener.
 * unbind nulls every field, detaches that listener and drops the stored submit view. Each lookup
 * throws if its id is missing or holds another view type.
 */
package com.app.shanghai.metro.ui.mine.wallet.cashpledgepay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class CashPledgePayAct_ViewBinding<T extends CashPledgePayAct> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener that was set on it.
   */
  private View submitView;

  @UiThread
  public CashPledgePayAct_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvRechargeValue = Utils.findRequiredViewAsType(source, R.id.tv_recharge_value, "field 'mTvRechargeValue'", TextView.class);
    target.mTvRechargeTips = Utils.findRequiredViewAsType(source, R.id.tv_recharge_tips, "field 'mTvRechargeTips'", TextView.class);
    // Fetched untyped first, because the same view both hosts the listener and, after castView,
    // fills the TextView field.
    submitView = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(submitView, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    // The listener holds this binding and the activity, and forwards debounced clicks to
    // onViewClicked.
    submitView.setOnClickListener(new SubmitClickListener(this,target));
    target.mPledgeLayout = Utils.findRequiredViewAsType(source, R.id.fl_pledge, "field 'mPledgeLayout'", FrameLayout.class);
    target.mTravelTypeLayout = Utils.findRequiredViewAsType(source, R.id.fl_travel_type, "field 'mTravelTypeLayout'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_recharge_price, "field 'mRecyclerView'", RecyclerView.class);
    target.tvPreferential = Utils.findRequiredViewAsType(source, R.id.tv_preferential, "field 'tvPreferential'", TextView.class);
    target.tvPreferentialTop = Utils.findRequiredViewAsType(source, R.id.tv_preferential_top, "field 'tvPreferentialTop'", TextView.class);
    target.flPreferentialTop = Utils.findRequiredViewAsType(source, R.id.fl_preferential_top, "field 'flPreferentialTop'", FrameLayout.class);
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled before the fields, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRechargeValue = null;
    target.mTvRechargeTips = null;
    target.mTvSubmit = null;
    target.mPledgeLayout = null;
    target.mTravelTypeLayout = null;
    target.mRecyclerView = null;
    target.tvPreferential = null;
    target.tvPreferentialTop = null;
    target.flPreferentialTop = null;

    // Clearing the listener drops its references to the activity and to this binding.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
