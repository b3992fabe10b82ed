/*
 * Handles child-view clicks in the riding record list, such as taps on the root_layout that the
 * adapters register, and keeps a reference to its fragment.
 */
package com.app.shanghai.metro.ui.ridingrecord;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 乘车记录列表中子视图的点击监听，目前不做处理。
 */
class RidingRecordChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final RidingRecordFragment fragment;

    RidingRecordChildClickListener(RidingRecordFragment fragment1) {
        fragment = fragment1;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
    }
}
