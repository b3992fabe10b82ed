/*
 * Records the pager's selected page in the home view's currentPosition. StationLoadCallback reads
 * that value to restore the same page after it installs a new adapter.
 */
package com.app.shanghai.metro.ui.view;

import android.support.v4.view.ViewPager;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class ArriveTimeHomeViewNew3PageListener
  implements ViewPager.OnPageChangeListener
{
  final ArriveTimeHomeViewNew3 view;
  
  ArriveTimeHomeViewNew3PageListener(ArriveTimeHomeViewNew3 view)
  {
    this.view = view;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }
  
  /**
   * Scroll progress and scroll state are not needed here. Only the final selection is tracked.
   */
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
  
  @Override
  public void onPageSelected(int position)
  {
    this.view.currentPosition = position;
  }
  
  @Override
  public void onPageScrollStateChanged(int state) {}
}
