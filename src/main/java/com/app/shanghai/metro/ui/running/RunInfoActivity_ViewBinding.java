/*
 * Connects a RunInfoActivity's view fields to the views of its layout and later clears them. The
 * constructor looks up the pull-to-refresh layout, the list and the header text by id inside
 * source. unbind sets those fields and its own target back to null, so it may be called only once.
 */
package com.app.shanghai.metro.ui.running;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.metro.R;

public class RunInfoActivity_ViewBinding<T extends RunInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RunInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or its view is not of the stated class;
    // the quoted field name appears in that error.
    target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'mPullToRefresh'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'mTvHeadName'", TextView.class);
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  /**
   * Subclasses that override this must call it, as CallSuper requires, so these fields are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPullToRefresh = null;
    target.mRecyclerView = null;
    target.mTvHeadName = null;

    this.target = null;
  }
}
