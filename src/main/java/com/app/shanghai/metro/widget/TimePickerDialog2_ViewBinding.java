/*
 * Connects TimePickerDialog2's five NumberPicker fields to the views in its layout and clears them
 * again on unbind. The constructor looks each id up in source and casts it; ButterKnife's Utils
 * throws if a view is missing or of another type, naming the field from the description string. No
 * click handlers are set here, since the dialog attaches its change listeners itself in initView.
 */
package com.app.shanghai.metro.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class TimePickerDialog2_ViewBinding<T extends TimePickerDialog2> implements Unbinder {
  protected T target;

  @UiThread
  public TimePickerDialog2_ViewBinding(T target, View source) {
    this.target = target;

    target.mYearSpinner = Utils.findRequiredViewAsType(source, R.id.year_spinner, "field 'mYearSpinner'", NumberPicker.class);
    target.mMonthSpinner = Utils.findRequiredViewAsType(source, R.id.month_spinner, "field 'mMonthSpinner'", NumberPicker.class);
    target.mDaySpinner = Utils.findRequiredViewAsType(source, R.id.day_spinner, "field 'mDaySpinner'", NumberPicker.class);
    target.mHourSpinner = Utils.findRequiredViewAsType(source, R.id.hour_spinner, "field 'mHourSpinner'", NumberPicker.class);
    target.mMinuteSpinner = Utils.findRequiredViewAsType(source, R.id.minute_spinner, "field 'mMinuteSpinner'", NumberPicker.class);
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mYearSpinner = null;
    target.mMonthSpinner = null;
    target.mDaySpinner = null;
    target.mHourSpinner = null;
    target.mMinuteSpinner = null;

    // Clearing target last lets the null check above catch a repeated unbind.
    this.target = null;
  }
}
