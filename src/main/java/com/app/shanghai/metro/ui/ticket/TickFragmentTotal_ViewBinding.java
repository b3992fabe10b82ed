/*
 * ButterKnife binding for TickFragmentTotal. The constructor finds view_pager in the source view
 * and stores it in the fragment's viewPager field. unbind clears that field and the target
 * reference, so it may run only once; a second call throws IllegalStateException.
 */
package com.app.shanghai.metro.ui.ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;

public class TickFragmentTotal_ViewBinding<T extends TickFragmentTotal> implements Unbinder {
  protected T target;

  @UiThread
  public TickFragmentTotal_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a ViewPager, and its
    // message names the field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // never runs; only keeps ClassVerifier referenced
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;

    this.target = null;
  }
}
