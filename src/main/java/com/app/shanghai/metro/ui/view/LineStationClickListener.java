/*
 * Handles a tap on a station entry in the line pager. It opens the line-station detail screen for
 * that station's line at the home view's current station, with direction flag 2.
 */
package com.app.shanghai.metro.ui.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.StationModel;

class LineStationClickListener
  implements View.OnClickListener
{
  /**
   * The adapter is held only to reach its home view, whose station name and context are read when
   * the tap happens.
   */
  final ArriveTimeHomeViewNew3.LinePagerAdapter adapter;
  final StationModel model;
  
  LineStationClickListener(ArriveTimeHomeViewNew3.LinePagerAdapter adapter, StationModel model)
  {
    this.adapter = adapter;
    this.model = model;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }
  
  @Override
  public void onClick(View view)
  {
    // Navigator.openLineStationDetail reads the keys lineNo, stName and upOrDown from this Bundle.
    // LineStationClickListener2 builds the same Bundle but puts 1.
    Bundle bundle = new Bundle();
    bundle.putString("lineNo", this.model.lineNo);
    bundle.putString("stName", this.adapter.homeView.stationName);
    bundle.putInt("upOrDown", 2);
    Navigator.openLineStationDetail(this.adapter.homeView.getContext(), bundle);
  }
}
