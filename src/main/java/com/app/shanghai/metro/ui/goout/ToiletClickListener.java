/*
 * Debounced click listener that hands the clicked view to TripFragmentNew.onClick, where the id
 * picks the action; TripFragmentNew_ViewBinding attaches it to the view stored as viewToilet,
 * which onClick turns into a nearby search for "toilet".
 */
package com.app.shanghai.metro.ui.goout;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ToiletClickListener extends DebouncingOnClickListener {
  final TripFragmentNew_ViewBinding binding;

  final TripFragmentNew fragment;

  ToiletClickListener(TripFragmentNew_ViewBinding binding, TripFragmentNew fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
    if (Boolean.FALSE) Log.v("hackbyte ", ClassVerifier.class.toString());
  }

  @Override
  public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
