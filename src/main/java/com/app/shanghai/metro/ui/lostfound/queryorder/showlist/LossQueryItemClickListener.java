/*
 * Opens LossDetailActivity for a tapped report row. It reads fifteen fields from the applyInfo at
 * the tapped position in the activity's records and copies each one into an intent extra under a
 * fixed key.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.showlist;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.lostfound.queryorder.lossdetail.LossDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class LossQueryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final LossQueryListActivity activity;

  LossQueryItemClickListener(final LossQueryListActivity activity) {
    this.activity = activity;
    // Never executed; only keeps a reference to ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // position indexes activity.records, which showApplyList sets to the same list it gives the
    // adapter, so each row maps to the matching record.
    String reportid = activity.records.get(position).reportid;
    String status = activity.records.get(position).status;
    String createTime = activity.records.get(position).createTime;
    // The record's lostTime field is sent under the key lossTime, not lostTime, so the detail
    // screen has to read that key.
    String lossTime = activity.records.get(position).lostTime;
    String name = activity.records.get(position).name;
    String telephone = activity.records.get(position).telephone;
    String email = activity.records.get(position).email;
    String class1 = activity.records.get(position).class1;
    String class2 = activity.records.get(position).class2;
    String lossStationId = activity.records.get(position).lossStationId;
    String lossLineId = activity.records.get(position).lossLineId;
    String type = activity.records.get(position).type;
    String goodsDetails = activity.records.get(position).goodsDetails;
    String lost_begintime = activity.records.get(position).lost_begintime;
    String lost_endtime = activity.records.get(position).lost_endtime;
    // Each extra key must match what LossDetailActivity reads. Extras are stored by key, so the
    // order of the putExtra calls does not matter.
    Intent intent = new Intent(activity, LossDetailActivity.class);
    intent.putExtra("reportid", reportid);
    intent.putExtra("status", status);
    intent.putExtra("createTime", createTime);
    intent.putExtra("lossTime", lossTime);
    intent.putExtra("name", name);
    intent.putExtra("telephone", telephone);
    intent.putExtra("email", email);
    intent.putExtra("class1", class1);
    intent.putExtra("class2", class2);
    intent.putExtra("lossStationId", lossStationId);
    intent.putExtra("lossLineId", lossLineId);
    intent.putExtra("type", type);
    intent.putExtra("lost_begintime", lost_begintime);
    intent.putExtra("lost_endtime", lost_endtime);
    intent.putExtra("goodsDetails", goodsDetails);
    activity.startActivity(intent);

  }

}
