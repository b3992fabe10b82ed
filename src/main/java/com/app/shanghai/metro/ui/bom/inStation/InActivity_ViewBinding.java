/*
 * Butter Knife binding that looks up InActivity's three TextViews by id in the source view and
 * clears them again on unbind.
 */
package com.app.shanghai.metro.ui.bom.inStation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class InActivity_ViewBinding<T extends InActivity> implements Unbinder {
  protected T target;

  @UiThread
  public InActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, so the layout must
    // contain all three.
    target.tvInStation = Utils.findRequiredViewAsType(source, R.id.tv_in_station, "field 'tvInStation'", TextView.class);
    target.tvInTime = Utils.findRequiredViewAsType(source, R.id.tv_in_time, "field 'tvInTime'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvInStation = null;
    target.tvInTime = null;
    target.tvCommit = null;

    this.target = null;
  }
}
