/*
 * ButterKnife debounced click listener that holds the view binding and the activity.
 * DebouncingOnClickListener filters rapid repeat clicks and calls doClick, which hands the clicked
 * view to CollectionActivity.onViewClicked.
 */
package com.app.shanghai.metro.ui.mine.collect;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class CollectionViewClickListenerA extends DebouncingOnClickListener {
  final CollectionActivity_ViewBinding binding;
  final CollectionActivity activity;

  CollectionViewClickListenerA(CollectionActivity_ViewBinding binding, CollectionActivity activity) {
    this.binding = binding;
    this.activity = activity;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
