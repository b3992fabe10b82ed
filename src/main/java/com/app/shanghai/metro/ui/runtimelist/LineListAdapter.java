/*
 * Binds each line row: the line icon and name come from ResourceUtils by line number, the first
 * and end station names fill the two station texts, and one icon is visible only when breakDown is
 * set.
 */
package com.app.shanghai.metro.ui.runtimelist;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.TlineFirstLastStation;
import com.app.shanghai.metro.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

class LineListAdapter extends BaseQuickAdapter {

  final LineListRunActivity activity;

  LineListAdapter(LineListRunActivity target, int layoutResId) {
    super(layoutResId);
    activity = target;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  protected void convert(BaseViewHolder helper, Object item) {
    convertStation(helper, (TlineFirstLastStation) item);
  }

  protected void convertStation(BaseViewHolder helper, TlineFirstLastStation item) {
    helper.setImageResource(R.id.iv_line, ResourceUtils.getLineNumIcon(item.lineNo))
          .setText(R.id.tv_line_name, ResourceUtils.getLineName(item.lineNo))
          .setText(R.id.tv_first_station, item.firstStation)
          .setText(R.id.tv_last_station, item.endStation)
          .setVisible(R.id.iv_roadster, item.breakDown);
    // Line 04 is a loop line and has no separate end station
    if(item.lineNo.equals("04")){
        helper.setVisible(R.id.iv_arrow2,false)
              .setVisible(R.id.tv_last_station,false)
              .setText(R.id.tv_first_station,"环线");
    }else{
      // Restored for every other line because recycled rows may still carry the hidden state from
      // an earlier "04" row.
      helper.setVisible(R.id.iv_arrow2,true)
            .setVisible(R.id.tv_last_station,true);
    }
  }
}
