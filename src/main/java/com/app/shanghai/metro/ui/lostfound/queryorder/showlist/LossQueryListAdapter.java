/*
 * BaseQuickAdapter subclass that fills each report row with its report id, creation time and a
 * status label. The status string comes from the activity's resources, and its text colour is
 * picked by the status code.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.showlist;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.applyInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class LossQueryListAdapter extends BaseQuickAdapter<applyInfo, BaseViewHolder> {
  final LossQueryListActivity activity;

  /**
   * The activity passes its listData here and later swaps in results through setNewData.
   */
  LossQueryListAdapter(final LossQueryListActivity activity, int layouId, List list) {
    super(layouId, list);
    this.activity = activity;
    // Never executed; only keeps a reference to ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  protected void convert(BaseViewHolder helper, applyInfo item) {
    // BaseQuickAdapter calls convert for each row it binds; all the work is delegated to bindItem.
    bindItem(helper, item);
  }

  protected void bindItem(BaseViewHolder helper, applyInfo item) {
    helper.setText(R.id.tv_loss_order_id, item.reportid);
    helper.setText(R.id.tv_loss_order_createTime, item.createTime);
    // Codes 00 to 50 each map to their own string resource. 00, 10 and 20 share one ARGB text
    // colour, and 30, 40 and 50 share another. Any other code is shown as raw text, for example
    // "60" appears as 60, and the view keeps whatever colour it already had.
    if("00".equals(item.status)){
      helper.setText(R.id.tv_loss_order_status, activity.getString(R.string.loss_query_order_status00));
      helper.setTextColor(R.id.tv_loss_order_status, 0xFFFA3164);
    }else if("10".equals(item.status)){
      helper.setText(R.id.tv_loss_order_status,activity.getString(R.string.loss_query_order_status10));
      helper.setTextColor(R.id.tv_loss_order_status, 0xFFFA3164);
    }else if("20".equals(item.status)){
      helper.setText(R.id.tv_loss_order_status,activity.getString(R.string.loss_query_order_status20));
      helper.setTextColor(R.id.tv_loss_order_status, 0xFFFA3164);
    }else if("30".equals(item.status)){
      helper.setText(R.id.tv_loss_order_status,activity.getString(R.string.loss_query_order_status30));
      helper.setTextColor(R.id.tv_loss_order_status, 0xFF565DA4);
    }else if("40".equals(item.status)){
      helper.setText(R.id.tv_loss_order_status,activity.getString(R.string.loss_query_order_status40));
      helper.setTextColor(R.id.tv_loss_order_status, 0xFF565DA4);
    }else if("50".equals(item.status)){
      helper.setText(R.id.tv_loss_order_status,activity.getString(R.string.loss_query_order_status50));
      helper.setTextColor(R.id.tv_loss_order_status, 0xFF565DA4);
    }else {
      helper.setText(R.id.tv_loss_order_status,item.status);
    }

  }
}
