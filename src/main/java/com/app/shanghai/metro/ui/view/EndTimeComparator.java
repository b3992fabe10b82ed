/*
 * Orders FirstLastTimeModel items by endTimeMillies, latest first.
 */
package com.app.shanghai.metro.ui.view;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.FirstLastTimeModel;

import java.util.Comparator;

class EndTimeComparator
  implements Comparator
{
  final ArriveTimeHomeViewNew3 view;
  
  EndTimeComparator(ArriveTimeHomeViewNew3 view)
  {
    this.view = view;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }
  
  @Override
  public int compare(Object o1, Object o2)
  {
    // The raw Comparator passes plain Objects, so any element that is not a FirstLastTimeModel
    // throws ClassCastException here.
    return compareEndTime((FirstLastTimeModel)o1, (FirstLastTimeModel)o2);
  }
  
  public int compareEndTime(FirstLastTimeModel o1, FirstLastTimeModel o2)
  {
    // Subtracting o1 from o2 reverses the natural order: ends of 1000 and 3000 give 2000, which is
    // positive, so o1 sorts after o2.
    return (int)(o2.endTimeMillies - o1.endTimeMillies);
  }
}
