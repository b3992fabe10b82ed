/*
 * Forwards clicks on the exchange button to the activity's onClick, after Butter Knife's
 * debouncing base class has dropped repeat clicks that arrive too quickly. doClick reads only the
 * activity field.
 */
package com.app.shanghai.metro.ui.rightsandinterests;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

 class MyRightsInterestsExchangeClickListener extends DebouncingOnClickListener {

  final MyRightsInterestsActivity activity;

  final MyRightsInterestsActivity_ViewBinding binding;

  MyRightsInterestsExchangeClickListener(MyRightsInterestsActivity_ViewBinding binding, MyRightsInterestsActivity activity) {
      this.binding = binding;this.activity = activity;
      // Never runs; keeps a reference to ClassVerifier
      if (Boolean.FALSE) {
          Log.v("hackbyte ", ClassVerifier.class.toString());
      }
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
