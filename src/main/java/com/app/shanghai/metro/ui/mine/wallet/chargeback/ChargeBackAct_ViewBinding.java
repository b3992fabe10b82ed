/*
 * Butter Knife binding that finds the RecyclerView by id in the source view and assigns it to the
 * activity's recyChargeBack field; unbind clears that field again.
 */
package com.app.shanghai.metro.ui.mine.wallet.chargeback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class ChargeBackAct_ViewBinding<T extends ChargeBackAct> implements Unbinder {
  protected T target;

  @UiThread
  public ChargeBackAct_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView; the quoted field name is used
    // in that error message.
    target.recyChargeBack = Utils.findRequiredViewAsType(source, R.id.recy_chargeback, "field 'recyChargeBack'", RecyclerView.class);
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared below, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyChargeBack = null;
  }
}
