/*
 * Binds LostFindMainActivity's recyclerView and mPullToRefresh fields to views found by id in a
 * source view; unbind clears them again.
 */
package com.app.shanghai.metro.ui.lostfound.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.metro.R;

public class LostFindMainActivity_ViewBinding<T extends LostFindMainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LostFindMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: an id that is missing from the layout, or a view of another type,
    // makes the constructor throw, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'mPullToRefresh'", PullToRefreshLayout.class);
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.mPullToRefresh = null;

    this.target = null;
  }
}
