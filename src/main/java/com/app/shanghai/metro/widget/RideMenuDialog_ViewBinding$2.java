/*
 * Click listener bound to tv_refresh_code. It forwards each click that passes its base class's
 * debouncing to RideMenuDialog.onViewClicked, which passes the view to the dialog's listener.
 */
package com.app.shanghai.metro.widget;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class RideMenuDialog_ViewBinding$2 extends DebouncingOnClickListener {
  final RideMenuDialog_ViewBinding this$0;

  final RideMenuDialog val$target;

  RideMenuDialog_ViewBinding$2(RideMenuDialog_ViewBinding this$0, RideMenuDialog val$target) {
    this.this$0 = this$0;
    this.val$target = val$target;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void doClick(View view) {
    // The view is passed on so the dialog's listener can tell which option was chosen.
    this.val$target.onViewClicked(view);
  }
}
