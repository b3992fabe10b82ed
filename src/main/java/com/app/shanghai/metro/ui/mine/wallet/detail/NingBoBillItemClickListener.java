/*
 * Handles taps on the NingBo bill list. It reads the tapped element from the adapter's data, and
 * for a bill row it opens the detail screen with that bill from the fragment's activity.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.bean.PinnedHeaderEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

/**
 * Opens the bill detail screen for the tapped bill row.
 */
class NingBoBillItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final NingBoBillFragment fragment;

    NingBoBillItemClickListener(NingBoBillFragment fragment) {
        this.fragment = fragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Position i indexes the adapter's data list directly, the same list that holds both
        // headers and bills.
        PinnedHeaderEntity entity = (PinnedHeaderEntity) baseQuickAdapter.getData().get(i);
        // Date header rows (type 1) open nothing.
        if (entity.getItemType() != 1) {
            // The bill is passed on as Serializable, so a payload that is not Serializable throws
            // ClassCastException here.
            Navigator.startBillDetail(fragment.activity, (Serializable) entity.getData());
        }
    }
}
