/*
 * Binds each Station to a row of item_station. The station name and distance go to text views, the
 * ll_item child is registered for child clicks, and the owning NearLineActivity draws the row's
 * line badges into ll_lines through renderLines.
 */
package com.app.shanghai.metro.ui.nearline;

import android.util.Log;
import android.widget.LinearLayout;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Station;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class StationAdapter extends BaseQuickAdapter<Station, BaseViewHolder> {

    final NearLineActivity activity;

    StationAdapter(NearLineActivity activity, int layoutResId, List<Station> data) {
        super(layoutResId, data);
        this.activity = activity;
        // Never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, Station station) {
        bindStation(holder, station);
    }

    protected void bindStation(BaseViewHolder holder, Station station) {
        holder.setText(R.id.tv_station, station.stName);
        holder.setText(R.id.tv_distance, station.distance);
        // Registering ll_item is what lets the adapter's OnItemChildClickListener fire for this
        // row; taps elsewhere in the row do not reach onStationClick.
        holder.addOnClickListener(R.id.ll_item);
        LinearLayout container = (LinearLayout) holder.getView(R.id.ll_lines);
        // Delegates to the activity, since badge inflation uses the activity's layout inflater.
        activity.renderLines(container, station.lineList);
    }
}
