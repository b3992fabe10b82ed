/*
 * Binds the activity's RecyclerView and PullToRefreshLayout fields to views found under the given
 * root view, and clears them again on unbind.
 */
package com.app.shanghai.metro.ui.messagetotal.messagelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.shanghai.library.refresh.PullToRefreshLayout;

public class MessageListActivity_ViewBinding<T extends MessageListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MessageListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and names
    // the field in its message.
    target.recyMsgList = Utils.findRequiredViewAsType(source, 604963208, "field 'recyMsgList'", RecyclerView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, 604962992, "field 'pullToRefresh'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyMsgList = null;
    target.pullToRefresh = null;

    this.target = null;
  }
}
