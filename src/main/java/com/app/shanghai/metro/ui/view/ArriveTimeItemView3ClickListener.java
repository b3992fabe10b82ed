package com.app.shanghai.metro.ui.view;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * Debounced tap handler for an ArriveTimeItemView3; butterknife's base class drops rapid repeat
 * taps before doClick is reached.
 */
class ArriveTimeItemView3ClickListener
  extends DebouncingOnClickListener
{
  final ArriveTimeItemView3_ViewBinding binding;
  final ArriveTimeItemView3 view;
  
  ArriveTimeItemView3ClickListener(ArriveTimeItemView3_ViewBinding paramArriveTimeItemView3_ViewBinding, ArriveTimeItemView3 paramArriveTimeItemView3)
  {
    this.binding = paramArriveTimeItemView3_ViewBinding;
    this.view = paramArriveTimeItemView3;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }
  
  @Override
  public void doClick(View paramView)
  {
    // The tapped view is passed on unchanged.
    this.view.onClick(paramView);
  }
}
