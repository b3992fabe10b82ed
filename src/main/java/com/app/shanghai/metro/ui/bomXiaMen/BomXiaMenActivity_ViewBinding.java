/*
 * Butter Knife binding for BomXiaMenActivity. It attaches a debouncing click listener to each of
 * the two replace buttons, and both listeners call the activity's onClick. No field on the
 * activity is bound.
 */
package com.app.shanghai.metro.ui.bomXiaMen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class BomXiaMenActivity_ViewBinding<T extends BomXiaMenActivity> implements Unbinder {
  protected T target;

  private View replaceInView ;

  private View replaceOutView ;

  @UiThread
  public BomXiaMenActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using this description, if the button is missing from the layout,
    // so the screen fails as soon as it is bound.
    view = Utils.findRequiredView(source, R.id.bv_replace_ticket_in, "method 'onClick'");
    replaceInView = view;
    view.setOnClickListener(new BomXiaMenActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bv_replace_ticket_out, "method 'onClick'");
    replaceOutView = view;
    view.setOnClickListener(new BomXiaMenActivityOnClickListener(this, target));
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // With no bound fields on the target, unbind only detaches the two listeners; a second call
    // throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    replaceInView.setOnClickListener(null);
    replaceInView = null;
    replaceOutView.setOnClickListener(null);
    replaceOutView = null;

    this.target = null;
  }
}
