/*
 * Butter Knife binding for LossQueryListActivity. The constructor finds its five views in the
 * inflated layout: the list, the refresh container, the header, and the not-found text and image.
 * unbind clears them all. No click listeners are bound here, because row taps go through the
 * adapter's item-click listener.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.showlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.metro.R;

public class LossQueryListActivity_ViewBinding<T extends LossQueryListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LossQueryListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so every one of the five views must exist in activity_loss_query_list.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.mPullToRefresh, "field 'mPullToRefresh'", PullToRefreshLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvLossListShow = Utils.findRequiredViewAsType(source, R.id.tv_loss_list_show, "field 'tvLossListShow'", TextView.class);
    target.iv_lost_not_found = Utils.findRequiredViewAsType(source, R.id.iv_lost_not_found, "field 'iv_lost_not_found'", ImageView.class);
    // Never executed; only keeps a reference to ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mPullToRefresh = null;
    target.llTop = null;
    target.tvLossListShow = null;
    target.iv_lost_not_found = null;

    this.target = null;
  }
}
