/*
 * ButterKnife binding for PaySetDiaolog. The constructor finds the wheel and the cancel and
 * confirm buttons by id and attaches a click listener to each button; unbind detaches both
 * listeners and clears the references. Missing views make the constructor fail, and a second
 * unbind throws because target is already null.
 */
package com.app.shanghai.metro.ui.payset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class PaySetDiaolog_ViewBinding<T extends PaySetDiaolog> implements Unbinder {
  protected T target;

  /**
   * Both buttons are kept so unbind can remove the listeners set on them.
   */
  private View cancelButton;
  private View sureButton;
  @UiThread
  public PaySetDiaolog_ViewBinding(final T target, View source) {
    this.target = target;

    target.weelPaySet = Utils.findRequiredViewAsType(source, R.id.weel_PaySet, "field 'weelPaySet'", WheelPicker.class);
    cancelButton = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    cancelButton.setOnClickListener(new PaySetDiaologFirstClickListener(this,target));
    sureButton = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    sureButton.setOnClickListener(new PaySetDiaologSecondClickListener(this,target));
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }


  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.weelPaySet = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    sureButton.setOnClickListener(null);
    sureButton = null;
    this.target = null;
  }
}
