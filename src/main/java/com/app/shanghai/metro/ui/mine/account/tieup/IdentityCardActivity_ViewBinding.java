/*
 * Wires IdentityCardActivity's views. It finds editId and btnNext in the inflated layout, stores
 * them in the activity's fields and puts a debouncing click listener on the button. unbind
 * reverses all of this.
 */
package com.app.shanghai.metro.ui.mine.account.tieup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;

public class IdentityCardActivity_ViewBinding<T extends IdentityCardActivity> implements Unbinder {
  protected T target;

  private View nextView;

  @UiThread
  public IdentityCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.editId = Utils.findRequiredViewAsType(source, R.id.editId, "field 'editId'", EditText.class);
    View view;
    // The view is also kept in nextView, so unbind can still remove its listener after
    // target.btnNext is cleared.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new IdentityClickListener(this, target));
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails this check, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editId = null;
    target.btnNext = null;

    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
