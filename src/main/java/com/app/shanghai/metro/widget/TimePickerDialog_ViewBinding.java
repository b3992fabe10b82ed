/*
 * Connects TimePickerDialog's hour and minute wheels to their views and sends taps on
 * tv_picker_cancel and tv_picker_commit to the dialog's onViewClicked. The First listener class
 * serves the cancel button and the Second serves the commit button. Both forward the clicked view,
 * and onViewClicked tells them apart by id. unbind detaches both listeners, clears the fields and
 * drops target.
 */
package com.app.shanghai.metro.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.wheel.MyWheelView;
import com.app.shanghai.metro.R;

public class TimePickerDialog_ViewBinding<T extends TimePickerDialog> implements Unbinder {
  protected T target;

  /**
   * Both button views are kept only so unbind can detach their listeners.
   */
  private View viewCancel;

  private View viewCommit;

  @UiThread
  public TimePickerDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mWheelHour = Utils.findRequiredViewAsType(source, R.id.wheel_hour, "field 'mWheelHour'", MyWheelView.class);
    target.mWheelMinute = Utils.findRequiredViewAsType(source, R.id.wheel_minute, "field 'mWheelMinute'", MyWheelView.class);
    // Cancel is registered first and gets the First listener; both listeners call the same method,
    // so the order only matters for which class serves which button.
    view = Utils.findRequiredView(source, R.id.tv_picker_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new TimePickerDialogFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_picker_commit, "method 'onViewClicked'");
    viewCommit = view;
    view.setOnClickListener(new TimePickerDialogSecondClickListener(this, target));
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Repeating unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWheelHour = null;
    target.mWheelMinute = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;

    this.target = null;
  }
}
