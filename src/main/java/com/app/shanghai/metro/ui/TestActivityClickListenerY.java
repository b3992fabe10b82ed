/*
 * Click listener on ButterKnife's debouncing base; every click that gets through is forwarded,
 * view included, to TestActivity.onViewClicked for the activity to handle.
 */
package com.app.shanghai.metro.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestActivityClickListenerY extends DebouncingOnClickListener {
  final TestActivity_ViewBinding binding;

  final TestActivity activity;

  TestActivityClickListenerY(TestActivity_ViewBinding binding, TestActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
