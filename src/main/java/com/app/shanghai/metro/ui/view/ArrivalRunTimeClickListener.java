package com.app.shanghai.metro.ui.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.StationRunTime;

/**
 * Opens the line station detail for the captured run time's line. stName is read at tap time, so
 * it follows the home view's current station.
 */
class ArrivalRunTimeClickListener
  implements View.OnClickListener
{
  final ArriveTimeHomeViewNew3.ArrivalPagerAdapter adapter;
  final StationRunTime time;
  
  ArrivalRunTimeClickListener(ArriveTimeHomeViewNew3.ArrivalPagerAdapter paramArrivalPagerAdapter, StationRunTime paramStationRunTime)
  {
    this.adapter = paramArrivalPagerAdapter;
    this.time = paramStationRunTime;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    Bundle localBundle = new Bundle();
    localBundle.putString("lineNo", this.time.lineNo);
    localBundle.putString("stName", this.adapter.homeView.stationName);
    // ArrivalRunTimeClickListener2 differs only by passing 1 here.
    localBundle.putInt("upOrDown", 2);
    Navigator.openLineStationDetail(this.adapter.homeView.getContext(), localBundle);
  }
}
