/*
 * Saves the list order when a drag ends and does nothing at drag start or while a drag moves.
 */
package com.app.shanghai.metro.ui.mine.wallet.chargeback;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.chad.library.adapter.base.listener.OnItemDragListener;

class ChargeBackDragListener implements OnItemDragListener {
    final ChargeBackAct activity;

    ChargeBackDragListener(ChargeBackAct activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {
        //保存顺序
        activity.presenter.saveTypeOrder(activity.adapter.getData());
    }
}
