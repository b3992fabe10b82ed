/*
 * Picking a row ends the picker with RESULT_OK and puts the Station in the result Intent, where
 * the caller's onActivityResult can read it.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.app.shanghai.metro.output.Station;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Returns the tapped station to the train-details screen under "station".
 */
class DownStationItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SelectDownStationActivity activity;

    DownStationItemClickListener(SelectDownStationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the adapter's current data, so the position must still match the list that was
        // shown when the tap happened.
        Station station = (Station) adapter.getData().get(position);
        Intent data = new Intent();
        data.putExtra("station", station);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
