/*
 * Handles a tap on a line row: the row's station item is read from the adapter by position, and
 * only when its breakDown flag is set does it open the run-info screen for that line number; other
 * taps are ignored.
 */
package com.app.shanghai.metro.ui.runtimelist;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.TlineFirstLastStation;
import com.chad.library.adapter.base.BaseQuickAdapter;

class LineItemClickListener implements BaseQuickAdapter.OnItemClickListener {

  final LineListRunActivity activity;

  LineItemClickListener(LineListRunActivity target) {
    activity = target;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      TlineFirstLastStation station = (TlineFirstLastStation) adapter.getItem(position);
      if(station.breakDown){
          Navigator.openLineRunInfo(activity,station.lineNo);
      }
  }
}
