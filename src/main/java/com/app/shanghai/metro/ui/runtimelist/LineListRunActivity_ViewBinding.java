/*
 * Connects the activity's recyLineList field to the list view of its layout. The constructor looks
 * it up by id in source and throws if it is missing or not a RecyclerView. unbind clears the field
 * and its own target, and throws if called a second time.
 */
package com.app.shanghai.metro.ui.runtimelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class LineListRunActivity_ViewBinding<T extends LineListRunActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LineListRunActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recyLineList = Utils.findRequiredViewAsType(source, R.id.recy_line_list, "field 'recyLineList'", RecyclerView.class);
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyLineList = null;

    this.target = null;
  }
}
