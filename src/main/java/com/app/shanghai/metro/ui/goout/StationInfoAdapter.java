/*
 * Binds each Station to an item_station_info row for BaseQuickAdapter, showing the station name
 * and its distance converted by StringUtils.meterToKilometer. convert only delegates to
 * convertStation, so a subclass can change how a row is filled by overriding convertStation alone.
 */
package com.app.shanghai.metro.ui.goout;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StationInfoAdapter extends BaseQuickAdapter<Station, BaseViewHolder> {
    public StationInfoAdapter(List<Station> data) {
        super(R.layout.item_station_info, data);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, Station item) {
        convertStation(holder, item);
    }

    protected void convertStation(BaseViewHolder holder, Station item) {
        holder.setText(R.id.tv_station_name, item.stName)
                .setText(R.id.tv_distance, StringUtils.meterToKilometer(item.distance));
    }
}
