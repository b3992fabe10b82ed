/*
 * Wires a ReminderTimePickerDialog to its inflated layout. The constructor looks up two wheel
 * views and a text view by id and stores them in the dialog's fields. It then gives the commit and
 * cancel buttons listeners that call the dialog's onViewClicked. unbind reverses this by clearing
 * the fields and the listeners, and it may run only once.
 */
package com.app.shanghai.metro.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.wheel.MyWheelView;
import com.app.shanghai.metro.R;

public class ReminderTimePickerDialog_ViewBinding<T extends ReminderTimePickerDialog> implements Unbinder {
  protected T target;

  /**
   * The dialog has no field for the commit button, so it is kept here for unbind to detach its
   * listener.
   */
  private View confirmView;

  private View cancelView;

  @UiThread
  public ReminderTimePickerDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is absent or the view
    // has another type.
    target.mWheelHour = Utils.findRequiredViewAsType(source, R.id.wheel_hour, "field 'mWheelHour'", MyWheelView.class);
    target.mWheelMinute = Utils.findRequiredViewAsType(source, R.id.wheel_minute, "field 'mWheelMinute'", MyWheelView.class);
    target.mTvContentTime = Utils.findRequiredViewAsType(source, R.id.tv_content_time, "field 'mTvContentTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_picker_commit, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new ReminderTimePickerDialog_ViewBinding$1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_picker_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new ReminderTimePickerDialog_ViewBinding$2(this, target));
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWheelHour = null;
    target.mWheelMinute = null;
    target.mTvContentTime = null;

    // Clearing the listeners drops the dialog reference each of them holds.
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
