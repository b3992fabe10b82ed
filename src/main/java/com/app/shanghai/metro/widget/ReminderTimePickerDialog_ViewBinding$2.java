/*
 * Click listener for the reminder picker's cancel button; after the debouncing done by its
 * ButterKnife base class, it hands each click to the dialog's onViewClicked.
 */
package com.app.shanghai.metro.widget;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ReminderTimePickerDialog_ViewBinding$2 extends DebouncingOnClickListener {
  final ReminderTimePickerDialog_ViewBinding this$0;

  final ReminderTimePickerDialog val$target;

  ReminderTimePickerDialog_ViewBinding$2(ReminderTimePickerDialog_ViewBinding this$0, ReminderTimePickerDialog val$target) {
    this.this$0 = this$0;
    this.val$target = val$target;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed on unchanged, and the commit button's listener forwards to the
    // same method.
    this.val$target.onViewClicked(view);
  }
}
