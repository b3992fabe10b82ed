/*
 * Wires TieUpSuccessActivity's views: tvPhone goes into the activity's field, while btnNext is
 * looked up only to attach a TieUpSuccessClick listener and is kept in nextView. unbind undoes
 * both.
 */
package com.app.shanghai.metro.ui.mine.account.tieup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;

public class TieUpSuccessActivity_ViewBinding<T extends TieUpSuccessActivity> implements Unbinder {
  protected T target;

  private View nextView;

  @UiThread
  public TieUpSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    View view;
    // findRequiredView throws if the layout lacks btnNext, even though no activity field holds it.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new TieUpSuccessClick(this, target));
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Setting target to null at the end of unbind makes any second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPhone = null;

    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
