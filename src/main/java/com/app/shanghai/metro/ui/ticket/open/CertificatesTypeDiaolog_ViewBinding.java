/*
 * Wires a CertificatesTypeDiaolog to its layout. It finds the wheel picker and the cancel and
 * confirm views, installs click listeners that route to the dialog's onViewClicked, and undoes all
 * of this in unbind.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;

public class CertificatesTypeDiaolog_ViewBinding<T extends CertificatesTypeDiaolog> implements Unbinder {
  protected T target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public CertificatesTypeDiaolog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups fail, quoting the description string, when the id is absent or the view
    // has the wrong type.
    target.weelPaySet = Utils.findRequiredViewAsType(source, R.id.wee_pay_set, "field 'weelPaySet'", WheelPicker.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    // Kept so unbind can detach the listener later.
    cancelView = view;
    view.setOnClickListener(new CertificatesTypeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new CertificatesTypeClickAction(this, target));
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works only once; a second call throws because target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the field and both listeners drops the references the views hold back to the
    // dialog.
    target.weelPaySet = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
