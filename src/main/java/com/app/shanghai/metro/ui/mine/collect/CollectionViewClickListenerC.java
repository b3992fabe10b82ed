/*
 * ButterKnife listener that extends DebouncingOnClickListener, so quick repeated clicks are
 * filtered out. Each accepted click's view goes to CollectionActivity.onViewClicked, which can
 * tell the sources apart by that view.
 */
package com.app.shanghai.metro.ui.mine.collect;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class CollectionViewClickListenerC extends DebouncingOnClickListener {
  final CollectionActivity_ViewBinding binding;
  final CollectionActivity activity;

  CollectionViewClickListenerC(CollectionActivity_ViewBinding binding, CollectionActivity activity) {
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
