package com.app.shanghai.metro.ui.view;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.FirstLastTimeModel;

import java.util.Comparator;

/**
 * Orders FirstLastTimeModel items by startTimeMillies, earliest first.
 */
class StartTimeComparator
  implements Comparator
{
  final ArriveTimeHomeViewNew3 view;
  
  StartTimeComparator(ArriveTimeHomeViewNew3 paramArriveTimeHomeViewNew3)
  {
    this.view = paramArriveTimeHomeViewNew3;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }
  
  @Override
  public int compare(Object paramObject1, Object paramObject2)
  {
    return compareStartTime((FirstLastTimeModel)paramObject1, (FirstLastTimeModel)paramObject2);
  }
  
  public int compareStartTime(FirstLastTimeModel paramFirstLastTimeModel1, FirstLastTimeModel paramFirstLastTimeModel2)
  {
    // Starts of 1000 and 3000 give -2000, so the earlier one sorts first. Other element types
    // throw ClassCastException.
    return (int)(paramFirstLastTimeModel1.startTimeMillies - paramFirstLastTimeModel2.startTimeMillies);
  }
}
