/*
 * Passes a click, once ButterKnife's debouncing base class has filtered rapid repeats, to
 * ArrivalRemindingActivity.onClick; the binding attaches it to btn_start.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class FirstClickListener extends DebouncingOnClickListener {
  final ArrivalRemindingActivity_ViewBinding binding;

  final ArrivalRemindingActivity activity;

  FirstClickListener(ArrivalRemindingActivity_ViewBinding b, ArrivalRemindingActivity t) {
    this.binding = b;
    this.activity = t;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void doClick(View v) {
    // The clicked view is handed on unchanged so the activity can branch on its id.
    activity.onClick(v);
  }
}
