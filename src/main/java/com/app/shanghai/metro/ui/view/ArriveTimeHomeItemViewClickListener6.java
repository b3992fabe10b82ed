/*
 * Forwards clicks on a bound widget to ArriveTimeHomeItemView.onClick and passes the clicked view,
 * so that method can tell the widgets apart.
 */
package com.app.shanghai.metro.ui.view;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ArriveTimeHomeItemViewClickListener6
  extends DebouncingOnClickListener
{
  final ArriveTimeHomeItemView_ViewBinding binding;
  final ArriveTimeHomeItemView view;
  
  ArriveTimeHomeItemViewClickListener6(ArriveTimeHomeItemView_ViewBinding binding, ArriveTimeHomeItemView view)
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
