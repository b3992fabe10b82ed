package com.app.shanghai.metro.ui.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.StationModel;

/**
 * Same as LineStationClickListener except that upOrDown is 1. lineNo comes from the captured
 * station model, and stName from the home view when tapped.
 */
class LineStationClickListener2
  implements View.OnClickListener
{
  final ArriveTimeHomeViewNew3.LinePagerAdapter adapter;
  final StationModel model;
  
  LineStationClickListener2(ArriveTimeHomeViewNew3.LinePagerAdapter paramLinePagerAdapter, StationModel paramStationModel)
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
    localBundle.putInt("upOrDown", 1);
    Navigator.openLineStationDetail(this.adapter.homeView.getContext(), localBundle);
  }
}
