/*
 * Passes clicks on the level diagram's back button to the activity's onClick, which finishes the
 * screen; the debouncing base class collapses rapid repeated clicks into one.
 */
package com.app.shanghai.metro.ui.stationleveldiagram;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

class StationLevelDiagramClickListener extends butterknife.internal.DebouncingOnClickListener {
  final StationLevelDiagramAct act;
  final StationLevelDiagramAct_ViewBinding binding;

  StationLevelDiagramClickListener(StationLevelDiagramAct_ViewBinding binding, StationLevelDiagramAct act) {
    this.binding = binding;
    this.act = act;
    // Never true; only keeps a reference to ClassVerifier
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void doClick(View view) {
    act.onClick(view);
  }
}
