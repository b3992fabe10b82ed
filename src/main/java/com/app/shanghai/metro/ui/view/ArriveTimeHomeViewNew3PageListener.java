package com.app.shanghai.metro.ui.view;

import android.support.v4.view.ViewPager;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * Keeps currentPosition in step with the pager, so StationLoadCallback can restore the same page
 * after it sets a new adapter.
 */
class ArriveTimeHomeViewNew3PageListener
  implements ViewPager.OnPageChangeListener
{
  final ArriveTimeHomeViewNew3 view;
  
  ArriveTimeHomeViewNew3PageListener(ArriveTimeHomeViewNew3 paramArriveTimeHomeViewNew3)
  {
    this.view = paramArriveTimeHomeViewNew3;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }
  
  @Override
  public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {}
  
  @Override
  public void onPageSelected(int paramInt)
  {
    // Only the selection is tracked; scrolling and scroll state are ignored.
    this.view.currentPosition = paramInt;
  }
  
  @Override
  public void onPageScrollStateChanged(int paramInt) {}
}
