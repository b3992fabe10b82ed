/*
 * Connects the views in a DatePickYMDDialog's layout to its fields and routes both button clicks
 * to onViewClicked, and unbind undoes all of it. The constructor looks each id up in source. It
 * keeps the two button views in their own fields so unbind can detach their listeners once the
 * dialog's fields are cleared.
 */
package com.app.shanghai.metro.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.shanghai.library.widget.wheel.MyWheelView;
import com.app.shanghai.metro.R;

public class DatePickYMDDialog_ViewBinding<T extends DatePickYMDDialog> implements Unbinder {
  protected T target;

  private View viewBtNo;

  private View viewBtYes;

  @UiThread
  public DatePickYMDDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mWheelYear = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'mWheelYear'", MyWheelView.class);
    target.mWheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'mWheelMonth'", MyWheelView.class);
    target.mWheelDay = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'mWheelDay'", MyWheelView.class);
    target.mWheelHour = Utils.findRequiredViewAsType(source, R.id.wheel_hour, "field 'mWheelHour'", MyWheelView.class);
    target.mWheelMinute = Utils.findRequiredViewAsType(source, R.id.wheel_minute, "field 'mWheelMinute'", MyWheelView.class);
    target.mRbStartTime = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'mRbStartTime'", RadioButton.class);
    target.mRbArriveTime = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'mRbArriveTime'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.bt_no, "method 'onViewClicked'");
    viewBtNo = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap is reported once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_yes, "method 'onViewClicked'");
    viewBtYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWheelYear = null;
    target.mWheelMonth = null;
    target.mWheelDay = null;
    target.mWheelHour = null;
    target.mWheelMinute = null;
    target.mRbStartTime = null;
    target.mRbArriveTime = null;

    // Removing the listeners stops the buttons from keeping the dialog referenced.
    viewBtNo.setOnClickListener(null);
    viewBtNo = null;
    viewBtYes.setOnClickListener(null);
    viewBtYes = null;

    this.target = null;
  }
}
