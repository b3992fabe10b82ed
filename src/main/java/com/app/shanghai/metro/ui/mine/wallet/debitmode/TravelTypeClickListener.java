/*
 * Forwards a tap on a row of the travel-type list to the presenter: the adapter's item at that
 * position is cast to TravelTypeModel and passed to onTravelTypeSelected.
 */
package com.app.shanghai.metro.ui.mine.wallet.debitmode;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.TravelTypeModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

class TravelTypeClickListener implements BaseQuickAdapter.OnItemClickListener {
    final DebitModeActivity activity;

    TravelTypeClickListener(DebitModeActivity activity) {
        this.activity = activity;
        // Never runs; only keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on the adapter holding TravelTypeModel items, as the TravelTypeAdapter
        // set in DebitModeActivity.initView does.
        TravelTypeModel data = (TravelTypeModel) adapter.getItem(position);
        activity.presenter.onTravelTypeSelected(data);
    }
}
