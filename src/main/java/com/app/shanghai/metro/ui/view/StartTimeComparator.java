/*
 * Orders FirstLastTimeModel items by startTimeMillies, earliest first.
 */
package com.app.shanghai.metro.ui.view;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.FirstLastTimeModel;

import java.util.Comparator;

class StartTimeComparator
  implements Comparator
{
  final ArriveTimeHomeViewNew3 view;
  
  StartTimeComparator(ArriveTimeHomeViewNew3 view)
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
    return compareStartTime((FirstLastTimeModel)o1, (FirstLastTimeModel)o2);
  }
  
  public int compareStartTime(FirstLastTimeModel o1, FirstLastTimeModel o2)
  {
    // For starts of 5000 and 2000 the result is 3000, which is positive, so o1 sorts after o2.
    return (int)(o1.startTimeMillies - o2.startTimeMillies);
  }
}
