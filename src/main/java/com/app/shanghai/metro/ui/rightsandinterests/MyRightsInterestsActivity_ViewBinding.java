/*
 * Fills the activity's view fields from the inflated layout and routes clicks on the no-coupons
 * text and the exchange button to the activity's onClick. The constructor looks up each required
 * view and fails if one is missing or of the wrong type. unbind reverses this by nulling the
 * fields and detaching both listeners. unbind can run only once: a second call finds target null
 * and throws.
 */
package com.app.shanghai.metro.ui.rightsandinterests;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.metro.R;

public class MyRightsInterestsActivity_ViewBinding<T extends MyRightsInterestsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach its listener; tvNoCoupons serves both as a bound field and as a
   * click source.
   */
  private View viewTvNoCoupons;

  private View viewExchange;

  @UiThread
  public MyRightsInterestsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.editCouponCode = Utils.findRequiredViewAsType(source, R.id.editCouponCode, "field 'editCouponCode'", EditText.class);
    target.recyCoupons = Utils.findRequiredViewAsType(source, R.id.recyCoupons, "field 'recyCoupons'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    View view;
    // One lookup serves both the field cast and the click listener, which is why its error text
    // names both uses.
    view = Utils.findRequiredView(source, R.id.tvNoCoupons, "field 'tvNoCoupons' and method 'onClick'");
    target.tvNoCoupons = Utils.castView(view, R.id.tvNoCoupons, "field 'tvNoCoupons'", TextView.class);
    viewTvNoCoupons = view;
      view.setOnClickListener(new MyRightsInterestsTvClickListener(this,target));
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", PullToRefreshLayout.class);
    // The exchange button has no field in the activity; it is looked up only to attach the
    // listener, and viewExchange keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.tvExchange, "method 'onClick'");
    viewExchange = view;
      view.setOnClickListener(new MyRightsInterestsExchangeClickListener(this,target));
    // Never runs; keeps a reference to ClassVerifier
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  /*************************************************
   unbind
   **************************************************/
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.editCouponCode = null;
    target.recyCoupons = null;
    target.layNoData = null;
    target.tvNoCoupons = null;
    target.pullToRefresh = null;

    // Detaching the listeners drops their references to the activity and to this binding.
    viewTvNoCoupons.setOnClickListener(null);
    viewTvNoCoupons = null;
    viewExchange.setOnClickListener(null);
    viewExchange = null;

    this.target = null;
  }
}
