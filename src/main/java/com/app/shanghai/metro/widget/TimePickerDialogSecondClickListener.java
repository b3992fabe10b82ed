/*
 * Forwards clicks on the time picker's commit button, as wired by TimePickerDialog_ViewBinding, to
 * TimePickerDialog.onViewClicked. Its DebouncingOnClickListener base calls doClick only for clicks
 * it does not filter out as rapid repeats.
 */
package com.app.shanghai.metro.widget;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class TimePickerDialogSecondClickListener extends DebouncingOnClickListener {
    final TimePickerDialog_ViewBinding binding;
    final TimePickerDialog target;

    TimePickerDialogSecondClickListener(TimePickerDialog_ViewBinding timePickerDialog_ViewBinding, TimePickerDialog target) {
        this.binding = timePickerDialog_ViewBinding;
        this.target = target;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View p0) {
        // onViewClicked matches p0's id against tv_picker_commit and reports getTimeString before
        // dismissing.
        this.target.onViewClicked(p0);
    }
}
