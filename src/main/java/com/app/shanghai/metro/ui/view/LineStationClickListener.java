package com.app.shanghai.metro.ui.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.StationModel;

/**
 * Opens the line station detail for the captured station's line. stName is taken from the home
 * view at tap time, not at construction.
 */
class LineStationClickListener
  implements View.OnClickListener
{
  final ArriveTimeHomeViewNew3.LinePagerAdapter adapter;
  final StationModel model;
  
  LineStationClickListener(ArriveTimeHomeViewNew3.LinePagerAdapter paramLinePagerAdapter, StationModel paramStationModel)
  {
    this.adapter = paramLinePagerAdapter;
    this.model = paramStationModel;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    Bundle localBundle = new Bundle();
    localBundle.putString("lineNo", this.model.lineNo);
    localBundle.putString("stName", this.adapter.homeView.stationName);
    // LineStationClickListener2 is identical except that it passes 1 here.
    localBundle.putInt("upOrDown", 2);
    Navigator.openLineStationDetail(this.adapter.homeView.getContext(), localBundle);
  }
}
