package com.app.shanghai.metro.ui.messagetotal;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.UnreadSortCountModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MessageTotalActivity activity;

    ItemClickListener(MessageTotalActivity messageTotalActivity) {
        this.activity = messageTotalActivity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        UnreadSortCountModel info = (UnreadSortCountModel) baseQuickAdapter.getData().get(position);
        info.unReadNum = "0";
        Navigator.startMessageList(this.activity, info);
    }
}
