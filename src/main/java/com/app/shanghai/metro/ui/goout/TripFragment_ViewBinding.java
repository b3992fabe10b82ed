/*
 * Binds four views of TripFragment from the inflated layout into its fields; findRequiredView
 * throws when an id is missing, using the quoted description in the message. No click listeners
 * are attached, so unbind only nulls the four fields and the target, and a repeated unbind throws.
 */
package com.app.shanghai.metro.ui.goout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;

public class TripFragment_ViewBinding<T extends TripFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TripFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, 604962977, "field 'mTvTitle'", TextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, 604963629, "field 'mToolBar'", LinearLayout.class);
    // No type check here: findRequiredView returns a plain View, which is assigned as it is.
    target.mLine = Utils.findRequiredView(source, 604963297, "field 'mLine'");
    target.mPullToRefresh = Utils.findRequiredViewAsType(source, 604962992, "field 'mPullToRefresh'", PullToRefreshLayout.class);
    if (Boolean.FALSE) Log.v("hackbyte ", ClassVerifier.class.toString());
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mToolBar = null;
    target.mLine = null;
    target.mPullToRefresh = null;

    this.target = null;
  }
}
