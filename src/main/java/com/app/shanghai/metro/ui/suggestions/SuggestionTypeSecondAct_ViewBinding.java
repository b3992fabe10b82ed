/*
 * ButterKnife view binding for SuggestionTypeSecondAct. The constructor looks up the recycler view
 * and the pull-to-refresh layout in source and stores them on the target, and unbind clears both
 * fields and drops the target.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;

public class SuggestionTypeSecondAct_ViewBinding<T extends SuggestionTypeSecondAct> implements Unbinder {
  protected T target;

  @UiThread
  public SuggestionTypeSecondAct_ViewBinding(T target, View source) {
    this.target = target;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 604962993, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullToRefresh = Utils.findRequiredViewAsType(source, 604962992, "field 'mPullToRefresh'", PullToRefreshLayout.class);
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.mRecyclerView = null;
    target.mPullToRefresh = null;
    this.target = null;
  }
}
