package com.app.shanghai.metro.ui.view;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.FirstLastTimeModel;

import java.util.Comparator;

/**
 * Orders FirstLastTimeModel items by endTimeMillies, latest first.
 */
class EndTimeComparator
  implements Comparator
{
  final ArriveTimeHomeViewNew3 view;
  
  EndTimeComparator(ArriveTimeHomeViewNew3 paramArriveTimeHomeViewNew3)
  {
    this.view = paramArriveTimeHomeViewNew3;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }
  
  @Override
  public int compare(Object paramObject1, Object paramObject2)
  {
    return compareEndTime((FirstLastTimeModel)paramObject1, (FirstLastTimeModel)paramObject2);
  }
  
  public int compareEndTime(FirstLastTimeModel paramFirstLastTimeModel1, FirstLastTimeModel paramFirstLastTimeModel2)
  {
    // The operands are reversed: ends of 1000 and 3000 give 2000, so the later end sorts first.
    return (int)(paramFirstLastTimeModel2.endTimeMillies - paramFirstLastTimeModel1.endTimeMillies);
  }
}
