/*
 * Forwards clicks on a bound widget to ArriveTimeItemView3.onClick and passes the clicked view, so
 * that method can tell the widgets apart.
 */
package com.app.shanghai.metro.ui.view;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ArriveTimeItemView3ClickListener2
  extends DebouncingOnClickListener
{
  final ArriveTimeItemView3_ViewBinding binding;
  final ArriveTimeItemView3 view;
  
  ArriveTimeItemView3ClickListener2(ArriveTimeItemView3_ViewBinding binding, ArriveTimeItemView3 view)
  {
    this.binding = binding;
    this.view = view;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }
  
  /**
   * DebouncingOnClickListener calls this only for a click it lets through. Taps that arrive before
   * it re-enables clicks are dropped.
   */
  @Override
  public void doClick(View v)
  {
    this.view.onClick(v);
  }
}
