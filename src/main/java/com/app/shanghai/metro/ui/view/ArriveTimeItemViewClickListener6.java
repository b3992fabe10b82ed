/*
 * Forwards clicks on a bound widget to ArriveTimeItemView.onClick and passes the clicked view, so
 * that method can tell the widgets apart.
 */
package com.app.shanghai.metro.ui.view;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ArriveTimeItemViewClickListener6
  extends DebouncingOnClickListener
{
  final ArriveTimeItemView_ViewBinding binding;
  final ArriveTimeItemView view;
  
  ArriveTimeItemViewClickListener6(ArriveTimeItemView_ViewBinding binding, ArriveTimeItemView view)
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
