/*
 * Binds CollectionLineDetailActivity's nine @BindView fields from the inflated layout. Each lookup
 * is required, so a view that is missing or has the wrong type fails at bind time with the field
 * name in the message. No listeners are set, so unbind only clears the fields and then the target,
 * and a second unbind throws IllegalStateException.
 */
package com.app.shanghai.metro.ui.mine.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class CollectionLineDetailActivity_ViewBinding<T extends CollectionLineDetailActivity> implements Unbinder {
  /**
   * Kept until unbind; once it is null the binding counts as cleared.
   */
  protected T target;

  @UiThread
  public CollectionLineDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Header, footer and notice views are not bound here; the activity finds them itself in
    // setUpRouteList.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.mTvGettingOffRemind = Utils.findRequiredViewAsType(source, R.id.tv_get_get_off_remind, "field 'mTvGettingOffRemind'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRouteCost = Utils.findRequiredViewAsType(source, R.id.tv_route_cost, "field 'tvRouteCost'", TextView.class);
    target.tvImage = Utils.findRequiredViewAsType(source, R.id.tv_image, "field 'tvImage'", TextView.class);
    target.tvStepNum = Utils.findRequiredViewAsType(source, R.id.tv_step_num, "field 'tvStepNum'", TextView.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'mTopLayout'", LinearLayout.class);
    if(Boolean.FALSE) Log.v("hackbyte ", ClassVerifier.class.toString());
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity must not use these views, because each field is now null.
    target.mRecyclerView = null;
    target.tvStartTime = null;
    target.tvName = null;
    target.mTvGettingOffRemind = null;
    target.tvTime = null;
    target.tvRouteCost = null;
    target.tvImage = null;
    target.tvStepNum = null;
    target.mTopLayout = null;

    this.target = null;
  }
}
