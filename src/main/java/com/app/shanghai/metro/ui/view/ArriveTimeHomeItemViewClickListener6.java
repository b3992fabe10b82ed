package com.app.shanghai.metro.ui.view;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * Debounced handler that feeds the shared ArriveTimeHomeItemView onClick after filtering repeat
 * taps.
 */
class ArriveTimeHomeItemViewClickListener6
  extends DebouncingOnClickListener
{
  final ArriveTimeHomeItemView_ViewBinding binding;
  final ArriveTimeHomeItemView view;
  
  ArriveTimeHomeItemViewClickListener6(ArriveTimeHomeItemView_ViewBinding paramArriveTimeHomeItemView_ViewBinding, ArriveTimeHomeItemView paramArriveTimeHomeItemView)
  {
    this.binding = paramArriveTimeHomeItemView_ViewBinding;
    this.view = paramArriveTimeHomeItemView;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }
  
  @Override
  public void doClick(View paramView)
  {
    // The view argument is all that distinguishes this handler's taps.
    this.view.onClick(paramView);
  }
}
