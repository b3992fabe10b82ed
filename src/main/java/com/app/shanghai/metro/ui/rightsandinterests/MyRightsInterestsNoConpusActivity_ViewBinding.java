/*
 * Fills the used-coupon screen's view fields, including layTop, from the shared layout and routes
 * the exchange button's clicks to the activity's onClick. Unlike the main screen's binding,
 * tvNoCoupons is bound as a field only, with no click listener. unbind nulls each field and
 * detaches the one listener, and a second call throws because target is already null.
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

public class MyRightsInterestsNoConpusActivity_ViewBinding<T extends MyRightsInterestsNoConpusActivity>
    implements
      Unbinder {
  protected T target;

  private View viewExchange;

  @UiThread
  public MyRightsInterestsNoConpusActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.editCouponCode = Utils.findRequiredViewAsType(source, R.id.editCouponCode, "field 'editCouponCode'", EditText.class);
    target.recyCoupons = Utils.findRequiredViewAsType(source, R.id.recyCoupons, "field 'recyCoupons'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    // Bound only as a field, so tapping the no-coupons text does nothing on this screen.
    target.tvNoCoupons = Utils.findRequiredViewAsType(source, R.id.tvNoCoupons, "field 'tvNoCoupons'", TextView.class);
    target.layTop = Utils.findRequiredViewAsType(source, R.id.layTop, "field 'layTop'", LinearLayout.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", PullToRefreshLayout.class);
    View view;
    // The exchange button has no field; it is looked up only to attach the listener, which unbind
    // later removes through viewExchange.
    view = Utils.findRequiredView(source, R.id.tvExchange, "method 'onClick'");
    viewExchange = view;
    view.setOnClickListener(new NoConpusClickListener(this,target));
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
    // target acts as the bound flag: it is non-null from construction until the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.editCouponCode = null;
    target.recyCoupons = null;
    target.layNoData = null;
    target.tvNoCoupons = null;
    target.layTop = null;
    target.pullToRefresh = null;

    viewExchange.setOnClickListener(null);
    viewExchange = null;

    this.target = null;
  }
}
