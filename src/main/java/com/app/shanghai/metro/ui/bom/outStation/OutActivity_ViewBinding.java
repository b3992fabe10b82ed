/*
 * ButterKnife binding for the five TextViews of OutActivity: the constructor finds each by id in
 * source, and unbind clears them. A missing id or a view of the wrong type makes construction
 * throw.
 */
package com.app.shanghai.metro.ui.bom.outStation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class OutActivity_ViewBinding<T extends OutActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind, which is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public OutActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvInStation = Utils.findRequiredViewAsType(source, R.id.tvInStation, "field 'tvInStation'", TextView.class);
    target.tvInTime = Utils.findRequiredViewAsType(source, R.id.tvInTime, "field 'tvInTime'", TextView.class);
    target.tvOutStation = Utils.findRequiredViewAsType(source, R.id.tvOutStation, "field 'tvOutStation'", TextView.class);
    target.tvOutTime = Utils.findRequiredViewAsType(source, R.id.tvOutTime, "field 'tvOutTime'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'tvCommit'", TextView.class);
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  /**
   * Throws IllegalStateException if bindings were already cleared; subclasses overriding this must
   * call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvInStation = null;
    target.tvInTime = null;
    target.tvOutStation = null;
    target.tvOutTime = null;
    target.tvCommit = null;

    this.target = null;
  }
}
