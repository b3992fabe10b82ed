/*
 * Binds InfoListAct's three view fields to views found by id inside a source view, and clears them
 * again on unbind. The constructor needs the layout already inflated, since every lookup is
 * required. unbind works once: it nulls target, so a second call throws IllegalStateException.
 */
package com.app.shanghai.metro.ui.infolist;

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
import com.app.shanghai.metro.widget.SlidingTabStrip;

public class InfoListAct_ViewBinding<T extends InfoListAct> implements Unbinder {
  protected T target;

  @UiThread
  public InfoListAct_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // field name goes into that failure message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabStrip.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'mPullToRefresh'", PullToRefreshLayout.class);
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mRecyclerView = null;
    target.mPullToRefresh = null;

    this.target = null;
  }
}
