/*
 * Handles a tap on an arrival run-time entry. It opens the line-station detail screen for that
 * entry's line at the home view's current station, with direction flag 1.
 */
package com.app.shanghai.metro.ui.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.StationRunTime;

class ArrivalRunTimeClickListener2
  implements View.OnClickListener
{
  /**
   * The adapter is held only to reach its home view, whose station name and context are read when
   * the tap happens, not when the listener is built.
   */
  final ArriveTimeHomeViewNew3.ArrivalPagerAdapter adapter;
  final StationRunTime time;
  
  ArrivalRunTimeClickListener2(ArriveTimeHomeViewNew3.ArrivalPagerAdapter adapter, StationRunTime time)
  {
    this.adapter = adapter;
    this.time = time;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }
  
  @Override
  public void onClick(View view)
  {
    // Navigator.openLineStationDetail reads the keys lineNo, stName and upOrDown from this Bundle.
    // ArrivalRunTimeClickListener builds the same Bundle but puts 2.
    Bundle bundle = new Bundle();
    bundle.putString("lineNo", this.time.lineNo);
    bundle.putString("stName", this.adapter.homeView.stationName);
    bundle.putInt("upOrDown", 1);
    Navigator.openLineStationDetail(this.adapter.homeView.getContext(), bundle);
  }
}
