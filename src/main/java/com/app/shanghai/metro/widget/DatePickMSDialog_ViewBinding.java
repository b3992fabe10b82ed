/*
 * Connects the dialog's annotated fields and click handler to the views of an inflated layout, and
 * undoes that on unbind. The constructor looks up each wheel and radio button by id and routes
 * both buttons to onViewClicked. unbind later nulls those fields, removes the two listeners and
 * drops the target, so the binding can be cleared only once.
 */
package com.app.shanghai.metro.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.wheel.MyWheelView;
import com.app.shanghai.metro.R;

public class DatePickMSDialog_ViewBinding<T extends DatePickMSDialog> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  protected T target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View viewChoiceNow;

  private View viewChoiceConfirm;

  @UiThread
  public DatePickMSDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so a layout mismatch shows up at bind time.
    target.mWheelYear = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'mWheelYear'", MyWheelView.class);
    target.mWheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'mWheelMonth'", MyWheelView.class);
    target.mWheelDay = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'mWheelDay'", MyWheelView.class);
    target.mWheelHour = Utils.findRequiredViewAsType(source, R.id.wheel_hour, "field 'mWheelHour'", MyWheelView.class);
    target.mWheelMinute = Utils.findRequiredViewAsType(source, R.id.wheel_minute, "field 'mWheelMinute'", MyWheelView.class);
    target.mRbStartTime = Utils.findRequiredViewAsType(source, R.id.rb_start_time, "field 'mRbStartTime'", RadioButton.class);
    target.mRbArriveTime = Utils.findRequiredViewAsType(source, R.id.rb_arrive_time, "field 'mRbArriveTime'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.dtd_tv_choice_now, "method 'onViewClicked'");
    viewChoiceNow = view;
    // Both buttons share onViewClicked, which tells them apart by view id; the debouncing base
    // ignores clicks that arrive before the first is handled, so a quick double tap reports once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dtd_tv_choice_confim, "method 'onViewClicked'");
    viewChoiceConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of failing on views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWheelYear = null;
    target.mWheelMonth = null;
    target.mWheelDay = null;
    target.mWheelHour = null;
    target.mWheelMinute = null;
    target.mRbStartTime = null;
    target.mRbArriveTime = null;

    // Removing the listeners stops the views from holding references back to the dialog.
    viewChoiceNow.setOnClickListener(null);
    viewChoiceNow = null;
    viewChoiceConfirm.setOnClickListener(null);
    viewChoiceConfirm = null;

    this.target = null;
  }
}
