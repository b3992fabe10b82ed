/*
 * Butter Knife binding for NearLineActivity: the constructor finds the RecyclerView in the source
 * view and stores it on the activity, and unbind clears that field and the target. Binding must
 * happen before initView reads mRecyclerView.
 */
package com.app.shanghai.metro.ui.nearline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class NearLineActivity_ViewBinding<T extends NearLineActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NearLineActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the layout has no view with this id or that view is not
    // a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_views, "field 'mRecyclerView'", RecyclerView.class);
    // Never runs; only keeps a reference to ClassVerifier
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
