/*
 * Binds each station's name into a row and compares it with the activity's stationName on every
 * bind. A later change to stationName shows only once the list is redrawn.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import android.support.v4.content.ContextCompat;

import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One row a station; the station the reminder starts from is shown in the accent colour.
 */
class DownStationAdapter extends BaseQuickAdapter<Station, BaseViewHolder> {
    /**
     * Supplies both the context for colours and the stationName to match against.
     */
    final SelectDownStationActivity activity;

    DownStationAdapter(SelectDownStationActivity activity, int layoutResId, List<Station> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Station item) {
        helper.setText(R.id.tv_station_name, item.stName);
        // Matching is by name, not by object, so every row with the same stName gets the accent
        // colour.
        boolean current = StringUtils.equals(item.stName, activity.stationName);
        helper.setTextColor(R.id.tv_station_name, ContextCompat.getColor(activity,
                current ? R.color.text_deep_orange : R.color.text_common));
    }
}
