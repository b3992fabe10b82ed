/*
 * ButterKnife binding that finds the required RecyclerView recy_debit in the source view and
 * stores it in the activity's recyDebit field; unbind clears that field and the stored target.
 */
package com.app.shanghai.metro.ui.mine.wallet.debitmode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class DebitModeActivity_ViewBinding<T extends DebitModeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DebitModeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain a RecyclerView with this id.
    target.recyDebit = Utils.findRequiredViewAsType(source, R.id.recy_debit, "field 'recyDebit'", RecyclerView.class);
    // Never runs; only keeps a reference to ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyDebit = null;

    this.target = null;
  }
}
