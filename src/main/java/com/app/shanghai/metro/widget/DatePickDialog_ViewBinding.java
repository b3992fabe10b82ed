/*
 * Puts the views of a DatePickDialog's layout into its annotated fields and routes taps on
 * tv_clear and tv_copy to onViewClicked. Every lookup is required, so a missing id or a view of
 * the wrong type fails during binding rather than later. unbind undoes all of this and may run
 * only once.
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

public class DatePickDialog_ViewBinding<T extends DatePickDialog> implements Unbinder {
    protected T target;
    /**
     * Kept so unbind can detach the click listeners set in the constructor.
     */
    private View clearView;
    private View copyView;

    @UiThread
    public DatePickDialog_ViewBinding(final T target, View source) {
        this.target = target;

        target.mWheelYear = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'mWheelYear'", MyWheelView.class);
        target.mWheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'mWheelMonth'", MyWheelView.class);
        target.mWheelDay = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'mWheelDay'", MyWheelView.class);
        target.mWheelHour = Utils.findRequiredViewAsType(source, R.id.wheel_hour, "field 'mWheelHour'", MyWheelView.class);
        target.mWheelMinute = Utils.findRequiredViewAsType(source, R.id.wheel_minute, "field 'mWheelMinute'", MyWheelView.class);
        target.mRbStartTime = Utils.findRequiredViewAsType(source, R.id.rb_start_time, "field 'mRbStartTime'", RadioButton.class);
        target.mRbArriveTime = Utils.findRequiredViewAsType(source, R.id.rb_arrive_time, "field 'mRbArriveTime'", RadioButton.class);
        clearView = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
        // The debouncing listener drops a repeat tap that arrives before the first one is
        // processed, so a quick double tap reaches onViewClicked once.
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        copyView = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
        copyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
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
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mWheelYear = null;
        target.mWheelMonth = null;
        target.mWheelDay = null;
        target.mWheelHour = null;
        target.mWheelMinute = null;
        target.mRbStartTime = null;
        target.mRbArriveTime = null;

        // Removing the listeners stops the views from keeping the dialog reachable through the
        // anonymous classes that captured it.
        clearView.setOnClickListener(null);
        clearView = null;
        copyView.setOnClickListener(null);
        copyView = null;

        this.target = null;
    }
}
